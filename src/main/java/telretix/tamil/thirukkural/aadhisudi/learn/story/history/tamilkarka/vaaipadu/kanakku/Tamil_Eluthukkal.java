/*
 * Lesson viewer that builds its content at run time from the "eluthu_type" extra. onCreate picks
 * one string list from TamilLessonText for that type and passes each entry to addItem. addItem
 * splits the entry at "_" into a kind and its content, then appends styled white TextViews to
 * contentLayout. Entries of kind "Example" go on to addExample, which draws a themed box with one
 * row per comma-separated part. eluthuType also tunes text sizes and alignment in both builders,
 * so it must be set before any entry is added.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import ads.ThemeHelper;
import app.tamil.lesson.data.TamilLessonText;
import app.ui.screens.EluthukkalClickListener;

public class Tamil_Eluthukkal extends AppCompatActivity {

    public TamilLessonText contentData;
    public LinearLayout contentLayout;
    /**
     * Stays "" when the intent has no extras; then no list matches and the screen shows no
     * entries.
     */
    public String eluthuType="";
    /**
     * exampleLayout is replaced on each addExample call, so it refers only to the most recent
     * example box.
     */
    public RelativeLayout toolVaaipaduLayout,exampleLayout,rootTamilLayout;
    public ImageView shareImage;
    public Animation danceAnimation = null;
    public LinearLayout bannerLayout;


    /**
     * The entry must contain at least one "_": a string without one splits into a single element,
     * and reading str[1] throws. Anything after a second "_" is dropped, so "Header_A_B" shows
     * only "A". The outer TextView is appended at the end for every kind. For "sHeaderub" and
     * "Example" it is appended with no text set, after the views those branches add.
     */
    public void addItem(String startWithandText) {
        TextView text = new TextView(getApplicationContext());
        text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // each line is "<kind>_<content>"
        String[] str = startWithandText.split("_");
        String startWith = str[0];
        String content = str[1];

        if(startWith.equals("Header")) {
            text.setTextSize(20);
            text.setText(content);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#ffffff"));
            LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            l1.setMargins(10,30,10,30);
            text.setLayoutParams(l1);
        } else if(startWith.equals("sHeaderub")) {
            // Each comma-separated part becomes its own line. The first is 18sp and fully
            // centered; the rest are 16sp and centered horizontally. For example,
            // "sHeaderub_Title,one,two" yields three lines with "Title" largest.
            String[] subHeaders = content.split(",");
            for(int i = 0; i < subHeaders.length; i++) {
                TextView t = new TextView(this);
                t.setTextSize(16);
                t.setGravity(Gravity.CENTER_HORIZONTAL);
                t.setTextColor(Color.parseColor("#ffffff"));
                if(i == 0) {
                    t.setGravity(Gravity.CENTER);
                    t.setTextSize(18);
                }
                t.setText(subHeaders[i]);
                contentLayout.addView(t);
            }
        } else if(startWith.equals("Example")) {

            addExample(content);
        } else if(startWith.equals("Writer")) {

            // Reuses the layout params set at the top and aligns the view to the end of the
            // column, so the themed box sits at the end edge.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) text.getLayoutParams();
            layoutParams.gravity = Gravity.END;
            text.setLayoutParams(layoutParams);

            ThemeHelper.applyBackSquareView(this,text);
            text.setPadding(10,10,10,10);
            text.setText(content);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextSize(16);
            text.setTextColor(Color.parseColor("#ffffff"));
        }else if(startWith.equals("sscHeader")) {
            text.setText(content);
            text.setTextSize(18);
            text.setTextColor(Color.parseColor("#ffffff"));
        }  else {

            // Plain body lines are centered at 18sp for tamil_valthu and tamil_desiyagetham, and
            // left at their default alignment at 16sp otherwise.
            if(eluthuType.equals("tamil_valthu") || eluthuType.equals("tamil_desiyagetham")){
                text.setGravity(Gravity.CENTER_HORIZONTAL);
                text.setTextSize(18);
            } else {
                text.setTextSize(16);
            }


            text.setText(content);
            text.setPadding(10,10,10,10);
            text.setTextColor(Color.parseColor("#ffffff"));
        }

        contentLayout.addView(text);
    }

    /**
     * Stacks a black ImageView capped at 50px and a vertical themed column inside a centered
     * RelativeLayout, then appends the box to contentLayout. The column fills the width only for
     * tamil_desiyagetham; for other types it wraps its widest row.
     */
    public void addExample(String example) {
        exampleLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams rootLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        exampleLayout.setLayoutParams(rootLp);
        exampleLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(this);
        imageView.setMaxWidth(50);
        imageView.setMaxHeight(50);
        imageView.setBackgroundColor(Color.parseColor("#000000"));
        LinearLayout exampleItems = new LinearLayout(this);
        if(eluthuType.equals("tamil_desiyagetham")){
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            exampleItems.setLayoutParams(l);
        } else {
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            exampleItems.setLayoutParams(l);
        }

        exampleItems.setOrientation(LinearLayout.VERTICAL);
        ThemeHelper.applyBackSquareView(this,exampleItems);

        exampleLayout.addView(imageView);
        exampleLayout.addView(exampleItems);


        String[] split = example.split(",");
        for(int i = 0; i <split.length; i++) {
            TextView t = new TextView(this);
            t.setTextSize(16);
            t.setPadding(20, 10, 10, 10);
            t.setTextColor(Color.parseColor("#ffffff"));
            if(eluthuType.equals("english_letters")) {
                t.setTextSize(40);
                t.setGravity(Gravity.CENTER);
            }
            // Checked after the english_letters rule, so the first part always ends up 23sp and
            // centered. With "Example_A,apple,ant" on english_letters, "A" is 23sp and the other
            // two are 40sp.
            if (i == 0) {
                t.setGravity(Gravity.CENTER);
                t.setTextSize(23);
            }

            t.setText(split[i]);
            exampleItems.addView(t);

        }
        contentLayout.addView(exampleLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamil__eluthukkal);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must be bound before any addItem call, since every builder appends into it.
        contentLayout = (LinearLayout) findViewById(R.id.rl);

        rootTamilLayout = (RelativeLayout) findViewById(R.id.root_lay_tamil);
        toolVaaipaduLayout=(RelativeLayout)findViewById(R.id.tool_lay_vaaipadu);

        // Colors the root with no second layout; the later call repeats this with
        // toolVaaipaduLayout.
        ThemeHelper.applyLayoutColors(this,rootTamilLayout,null);



        shareImage = findViewById(R.id.share_img);
        danceAnimation = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);


        shareImage.setOnClickListener(new EluthukkalClickListener(this));



        ThemeHelper.applyLayoutColors(this,rootTamilLayout,toolVaaipaduLayout);


        contentData = new TamilLessonText();

        Bundle b = getIntent().getExtras();
        // If the extras lack the "eluthu_type" key, getString returns null and the equals checks
        // below throw. Every menu entry that opens this screen puts the key.
        if(b!= null){
            eluthuType = b.getString("eluthu_type");
        }

        // Each type fills the screen from one list, in list order. tamil_valthu uses
        // tamilThaiVazhthuVerses, tamil_desiyagetham uses songLyrics, uyir_elluthu uses
        // vowelLessons, mei_elluthu uses consonantLessons, autha_elluthu uses aythamLessons and
        // english_letters uses alphabetLessons.
        if(eluthuType.equals("tamil_valthu")){
            for (int i = 0; i < contentData.tamilThaiVazhthuVerses.size(); i++) {
                addItem(contentData.tamilThaiVazhthuVerses.get(i));
            }
        }
        if(eluthuType.equals("tamil_desiyagetham")){
            for (int i = 0; i < contentData.songLyrics.size(); i++) {
                System.out.println("------i : "+i);
                addItem(contentData.songLyrics.get(i));
            }
        }
        if(eluthuType.equals("national_symbol")){
            for (int i = 0; i < contentData.vowelLessons.size(); i++) {
                addItem(contentData.vowelLessons.get(i));
            }
        }
        if(eluthuType.equals("uyir_elluthu")){
            for (int i = 0; i < contentData.vowelLessons.size(); i++) {
                addItem(contentData.vowelLessons.get(i));
            }
        }
        if(eluthuType.equals("mei_elluthu")){
            for (int i = 0; i < contentData.consonantLessons.size(); i++) {
                addItem(contentData.consonantLessons.get(i));
            }
        }
        if(eluthuType.equals("autha_elluthu")){
            for (int i = 0; i < contentData.aythamLessons.size(); i++) {
                addItem(contentData.aythamLessons.get(i));
            }
        }
        if(eluthuType.equals("english_letters")){
            for (int i = 0; i < contentData.alphabetLessons.size(); i++) {
                addItem(contentData.alphabetLessons.get(i));
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // As on the menu screen, the banner is shown and the interstitial reloaded on every
        // resume.
        bannerLayout = this.findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,bannerLayout);
        // interstitial ad
        AdHelper.loadMainInterstitial(this);
    }
}

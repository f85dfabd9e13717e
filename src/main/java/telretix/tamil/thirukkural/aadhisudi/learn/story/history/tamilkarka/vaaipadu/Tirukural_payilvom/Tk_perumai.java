/*
 * Builds a text screen at runtime from ReferenceTables.lessonTopics, turning each entry into a
 * centred header, a boxed subheader or an indented body line inside tk_perumai_lay. onCreate must
 * bind the layouts before its loop, because add_menu_row and addNewRow append to tk_perumai_lay.
 * Back presses leave through click_tocall_ad. That method shows the shared interstitial when one
 * is loaded and otherwise just finishes. onResume shows the banner and reloads that interstitial
 * each time.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdHelper;
import ads.ThemeHelper;

import app.content.ReferenceTables;
import app.kural.ui.FinishActivityListener;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

public class Tk_perumai extends AppCompatActivity {
    public RelativeLayout Content_lay, Root_lay;
    public LinearLayout tk_perumai_lay, baner_lay;
    /**
     * Created with the activity; only its lessonTopics list is read, once, in onCreate.
     */
    public ReferenceTables tirukkural_arram = new ReferenceTables();

    @Override
    public void onBackPressed() {
        click_tocall_ad();
    }

   /**
    * With a loaded interstitial, the ad is shown and a FinishActivityListener built on this
    * activity is attached to it. Otherwise the activity simply finishes.
    */
   public void click_tocall_ad(){
        if (AdHelper.mainInterstitialAd.isLoaded()) {
            AdHelper.mainInterstitialAd.show();
            AdHelper.mainInterstitialAd.setAdListener(new FinishActivityListener(Tk_perumai.this));
        } else {

            finish();
        }
   }

 /**
  * Each entry is a kind and a text joined by an underscore. "Header_X" gives a centred 23sp line,
  * "subHeader_X" a boxed row, and any other kind an 18sp line padded 50px from the left. Only the
  * piece after the first underscore is shown, so "Header_a_b" shows just "a". An entry with no
  * underscore makes splitStr[1] throw ArrayIndexOutOfBoundsException.
  */
 public void add_menu_row(String str) {
     TextView txt = new TextView(this);
     String[] splitStr = str.split("_");
     txt.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
     // The kind match is case-sensitive, so "header_X" falls through to the body-line branch.
     if (splitStr[0].equals("Header")){

         txt.setTextSize(23);
         txt.setText(splitStr[1]);

         txt.setGravity(Gravity.CENTER);
         txt.setTextColor(Color.parseColor("#ffffff"));
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                 ViewGroup.LayoutParams.MATCH_PARENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT
         );
         params.setMargins(10, 30, 10, 30); // Adjust the margin values as needed
         txt.setLayoutParams(params);
         tk_perumai_lay.addView(txt);
     }else if (splitStr[0].equals("subHeader")){
         // addNewRow appends the boxed title itself. txt, with no text set, is then added after
         // it.
         addNewRow(splitStr[1]);
         tk_perumai_lay.addView(txt);
     }else {
         txt.setText(splitStr[1]);
         txt.setTextSize(18);
         txt.setPadding(50, 10, 10, 10);
         txt.setTextColor(Color.parseColor("#ffffff"));
         tk_perumai_lay.addView(txt);
     }




    }

    /**
     * Wraps the title in two layers. The outer layer is a full-width row that centres its child.
     * Inside it is a fixed 400 by 150 pixel box, styled by ThemeHelper.applyBackSquareView,
     * holding the centred 18sp white title. The row is appended to tk_perumai_lay after any rows
     * added earlier.
     */
    public void addNewRow(String title) {
        RelativeLayout rl_new_row = new RelativeLayout(this);
        LinearLayout.LayoutParams footer_rep = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        rl_new_row.setLayoutParams(footer_rep);
        rl_new_row.setGravity(Gravity.CENTER);
        RelativeLayout relativeLayout = new RelativeLayout(this);
        LinearLayout.LayoutParams footer_rep1 = new LinearLayout.LayoutParams(400,150 );

        relativeLayout.setLayoutParams(footer_rep1);
        relativeLayout.setGravity(Gravity.CENTER);

        ThemeHelper.applyBackSquareView(this, relativeLayout);
        rl_new_row.addView(relativeLayout);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);

        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setText(title);
        relativeLayout.addView(textView);
        tk_perumai_lay.addView(rl_new_row);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tk_perumai);
        Content_lay = (RelativeLayout) findViewById(R.id.content_lay_tk);
        Root_lay = (RelativeLayout) findViewById(R.id.root_lay_tk);
        tk_perumai_lay = (LinearLayout) findViewById(R.id.tk_perumai_lay);
        baner_lay = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        ThemeHelper.applyLayoutColors(this, Content_lay, Root_lay);

        // Rows are appended in list order, so the order of lessonTopics is the order on screen; an
        // empty list leaves the container empty.
        for (int i = 0; i < tirukkural_arram.lessonTopics.size(); i++) {
            add_menu_row(tirukkural_arram.lessonTopics.get(i));
        }

        }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, so the interstitial that click_tocall_ad checks is
        // reloaded after each resume.
        AdHelper.showBanner(this, baner_lay);
        AdHelper.loadMainInterstitial(this);

    }
}

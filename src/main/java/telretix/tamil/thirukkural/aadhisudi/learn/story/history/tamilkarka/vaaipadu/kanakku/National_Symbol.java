/*
 * Shows a list of national symbols, each with a title, a name and a drawable picture. onCreate
 * parses TamilLessonText.nationalSymbols into the static symbol_items list. It then hands that
 * list to SymbolAdapter, which builds every row from it by position. Rows alternate the picture
 * between the left and right side by index. An animated share icon passes its clicks to
 * NationalSymbolClickListener, and onResume shows the banner ad.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import ads.AdHelper;
import ads.ThemeHelper;

import app.tamil.lesson.data.TamilLessonText;
import app.ui.screens.NationalSymbolClickListener;

import java.util.ArrayList;

public class National_Symbol extends AppCompatActivity {

    public RelativeLayout Content_lay;
    public RelativeLayout Root_lay;
    public LinearLayout baner_lay;
    public ListView nsym_listview;

    public ImageView share_img;
    public Animation  shareAnim  = null;

    /**
     * Static, so it is shared by every instance and outlives the activity. onCreate clears it
     * before refilling, so reopening the screen does not duplicate entries.
     */
    public static ArrayList<SymbolItem> symbol_items = new ArrayList<SymbolItem>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_national__symbol);

        Content_lay = (RelativeLayout) findViewById(R.id.content_lay_nsym);
        TextView title_txt = (TextView) findViewById(R.id.nsym_title_name);
        Root_lay = (RelativeLayout) findViewById(R.id.root_lay_nsym);
        nsym_listview = (ListView) findViewById(R.id.nsym_list_view);

        share_img = (ImageView) findViewById(R.id.share_img);
        // The animation starts once in onCreate and is bound to share_img for the life of this
        // view.
        shareAnim = AnimationUtils.loadAnimation(this, R.anim.dance_animation);
        share_img.startAnimation(shareAnim);

        share_img.setOnClickListener(new NationalSymbolClickListener(this));


        ThemeHelper.applyLayoutColors(this,Content_lay,Root_lay);

        TamilLessonText books = new TamilLessonText();
        String arr[];

        symbol_items.clear();
        for (int i = 0; i < books.nationalSymbols.size(); i++) {
            // Each entry must be "title,name,image". With fewer than three comma parts, arr[2]
            // throws, and any fourth part is ignored. For example, "A,B,c" gives title A, name B
            // and drawable name c, while a title containing a comma shifts every field one place.
            arr = books.nationalSymbols.get(i).split(",");
            symbol_items.add(new SymbolItem(arr[0],arr[1],arr[2]));
        }

        National_Symbol.SymbolAdapter adapter = new National_Symbol.SymbolAdapter();
        // The adapter reads symbol_items on each layout pass. Setting it after the list is filled
        // means the first layout sees every entry; later changes to the list would need
        // notifyDataSetChanged.
        nsym_listview.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the banner is shown here; this screen loads no interstitial.
        baner_lay = (LinearLayout) findViewById(R.id.Baner_ad_lay);

        AdHelper.showBanner(this,baner_lay);

    }


    public class SymbolAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return symbol_items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, boxed, not the SymbolItem, so callers must index
            // symbol_items themselves.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflter = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View vi = inflter.inflate(R.layout.nsym_list_design, null);
            final RelativeLayout nsym_list_root = (RelativeLayout) vi.findViewById(R.id.nsym_root_lay);
            LinearLayout img_lay_left = (LinearLayout) vi.findViewById(R.id.img_lay_left);
            LinearLayout img_lay_right = (LinearLayout) vi.findViewById(R.id.img_lay_right);
            LinearLayout content_lay = (LinearLayout) vi.findViewById(R.id.content_lay);
            ImageView img_left_img = (ImageView) vi.findViewById(R.id.img_left_img);
            ImageView img_right_img = (ImageView) vi.findViewById(R.id.img_right_img);
            TextView img_leftname = (TextView) vi.findViewById(R.id.txt_imglef_name);
            TextView img_rightname = (TextView) vi.findViewById(R.id.txt_imgrig_name);
            TextView title_txt = (TextView) vi.findViewById(R.id.title_txt);

            ThemeHelper.applyBackSquareView(National_Symbol.this,nsym_list_root);
              ThemeHelper.applyRectangleTheme(National_Symbol.this,content_lay);

            // Even positions show the picture on the left and odd ones on the right: position 0
            // left, 1 right, 2 left.
            if (i%2==0){

                img_lay_left.setVisibility(View.VISIBLE);
                img_lay_right.setVisibility(View.GONE);

                img_leftname.setText(symbol_items.get(i).name);
                // getIdentifier looks up imageName among this package's drawables and returns 0
                // when no drawable has that name.
                img_left_img.setImageResource(getResources().getIdentifier(symbol_items.get(i).imageName, "drawable", getPackageName()));

            }else {

                img_lay_left.setVisibility(View.GONE);
                img_lay_right.setVisibility(View.VISIBLE);

                img_rightname.setText(symbol_items.get(i).name);
                img_right_img.setImageResource(getResources().getIdentifier(symbol_items.get(i).imageName, "drawable", getPackageName()));

            }

            // The title is set on every row, whichever side holds the picture.
            title_txt.setText(symbol_items.get(i).title);



            return vi;
        }

    }

    // One symbol's title, name and drawable resource name for the list

    public static class SymbolItem {

        public String title = "";

        public String name = "";

        public String imageName = "";



        /**
         * Stores the three parsed strings as given. The adapter later uses imageName as a drawable
         * name to look up, not as a resource id.
         */
        public SymbolItem(String title, String name, String img_name) {

            this.title = title;

            this.name = name;

            this.imageName = img_name;

        }

    }


}

/*
 * Shows a Tamil letter table as a `ListView` whose rows come from the static list
 * `TamilLessonText.uyirMeiChart`, one comma-separated string per row split into 13 text cells. Row
 * 0 is styled as a header, with every cell given the rectangle theme. Every other row keeps only
 * its first cell in that style and draws the remaining twelve as translucent squares. A row whose
 * first field is the marker "uyir_mei_icon" hides that cell and shows an image tinted with the
 * saved theme colours. `onCreate` wires the views, an animated share button and the adapter.
 * `onResume` adds the banner and loads the interstitial.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.kanakku;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import app.ui.screens.ElluthuTableClickListener;

public class Tamil_elluthu_table extends AppCompatActivity {

    /**
     * Loaded in `onCreate` and started once on the share image; it stays null until then.
     */
    public Animation danceAnimation = null;
    public ListView tableList;
    public TableAdapter adapter;
    public TamilLessonText lessonText;
    public ImageView shareImage;
    public RelativeLayout toolLayout, rootLayout;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tamil_elluthu_table);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );


        toolLayout = (RelativeLayout) findViewById(R.id.tool_lay_elluthu);
        rootLayout = (RelativeLayout) findViewById(R.id.root_lay_elluthu);
        tableList = (ListView) findViewById(R.id.table_list);
        // The adapter reads `uyirMeiChart` through the class, not through this instance.
        lessonText = new TamilLessonText();

        shareImage = (ImageView) findViewById(R.id.share_img);

        danceAnimation = AnimationUtils.loadAnimation(this,R.anim.dance_animation);
        shareImage.startAnimation(danceAnimation);
        shareImage.setOnClickListener(new ElluthuTableClickListener(this));

        // Colours the root and toolbar layouts from the current theme before the list draws.
        ThemeHelper.applyLayoutColors(this,rootLayout,toolLayout);

        adapter = new TableAdapter();
        // Setting the adapter makes the list call `getView` once for each visible row, which reads
        // the chart and theme preferences each time.
        tableList.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        bannerLayout = (LinearLayout) findViewById(R.id.Baner_ad_lay);
        AdHelper.showBanner(this,bannerLayout);

        AdHelper.loadMainInterstitial(this);
    }

    public class TableAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // The row count is the chart size; an empty chart gives an empty table.
            return TamilLessonText.uyirMeiChart.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, boxed as an Integer, rather than the row string.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Every position gets the same id, the chart size; with 5 rows, each row reports id 5.
            return TamilLessonText.uyirMeiChart.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View cellDesign;
            LayoutInflater inflater = (LayoutInflater) Tamil_elluthu_table.this.getSystemService(LAYOUT_INFLATER_SERVICE);
            // A new cell is inflated on every call and `convertView` is ignored. Because of this,
            // the GONE and VISIBLE changes made for the marker row never carry over into a
            // recycled row.
            cellDesign = inflater.inflate(R.layout.tamil_elluthu_table_design,parent,false);

            ImageView cellImage = (ImageView) cellDesign.findViewById(R.id.elluthu_cell_img1);
            TextView cell1 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt1);
            TextView cell2 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt2);
            TextView cell3 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt3);
            TextView cell4 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt4);
            TextView cell5 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt5);
            TextView cell6 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt6);
            TextView cell7 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt7);
            TextView cell8 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt8);
            TextView cell9 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt9);
            TextView cell10 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt10);
            TextView cell11 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt11);
            TextView cell12 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt12);
            TextView cell13 = (TextView) cellDesign.findViewById(R.id.elluthu_cell_txt13);

            String text = TamilLessonText.uyirMeiChart.get(position);
            // Each entry needs at least 13 comma-separated fields, or the indexing below throws
            // `ArrayIndexOutOfBoundsException`; fields past the 13th are ignored. `split` drops
            // trailing empty strings, so "a,b" followed by eleven more commas yields only 2 fields
            // and also throws.
            String[] textElluthu = text.split(",");
            cell1.setText(textElluthu[0]);
            cell2.setText(textElluthu[1]);
            cell3.setText(textElluthu[2]);
            cell4.setText(textElluthu[3]);
            cell5.setText(textElluthu[4]);
            cell6.setText(textElluthu[5]);
            cell7.setText(textElluthu[6]);
            cell8.setText(textElluthu[7]);
            cell9.setText(textElluthu[8]);
            cell10.setText(textElluthu[9]);
            cell11.setText(textElluthu[10]);
            cell12.setText(textElluthu[11]);
            cell13.setText(textElluthu[12]);

            // this marker cell shows the image instead of text
            if(textElluthu[0].equals("uyir_mei_icon")){
                // Runs after `setText`, so the marker word is wiped and its cell removed from the
                // layout while the image takes its place.
                cell1.setText("");
                cell1.setVisibility(View.GONE);
                cellImage.setVisibility(View.VISIBLE);
            }


            // The theme index is re-read from preferences for every row. It must be a valid index
            // into both `toolbarColors` and `strokeColors`, or the `get` calls below throw.
            ThemeHelper.themeIndex = ThemeHelper.preferences.getInt(Tamil_elluthu_table.this,"my_theme");
            GradientDrawable background = (GradientDrawable) getResources().getDrawable(R.drawable.round_square);
            // The border is 2 pixels wide in the toolbar colour, and the fill comes from the
            // stroke colour list. `Color.parseColor` throws `IllegalArgumentException` if either
            // string is not a colour it can parse.
            background.setStroke(2, Color.parseColor(ThemeHelper.toolbarColors.get(ThemeHelper.themeIndex)));
            background.setColor(Color.parseColor(ThemeHelper.strokeColors.get(ThemeHelper.themeIndex)));
            cellImage.setBackgroundDrawable(background);

            // Row 0 is the header row, so all 13 of its cells get the rectangle theme.
            if(position == 0){
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell1);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell1);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell2);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell3);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell4);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell5);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell6);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell7);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell8);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell9);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell10);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell11);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell12);
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell13);
            }else{
                // For data rows, only the first column keeps the header look; columns 2 to 13 get
                // the translucent square.
                ThemeHelper.applyRectangleTheme(Tamil_elluthu_table.this,cell1);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell2);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell3);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell4);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell5);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell6);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell7);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell8);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell9);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell10);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell11);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell12);
                ThemeHelper.applyBackSquareTranslucentView(Tamil_elluthu_table.this,cell13);
            }

            // The inflated cell is returned with no tag or holder, so each call repeats every
            // `findViewById` lookup.
            return cellDesign;
        }
    }
}

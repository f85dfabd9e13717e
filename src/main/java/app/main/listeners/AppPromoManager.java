/*
 * Builds a swipeable carousel that promotes other apps not yet installed on the device. Five
 * parallel lists describe each app at the same index. populate filters them into the static
 * promoApps list of promoItem records and then attaches an AppPromoPagerAdapter to the given
 * ViewPager. The adapter builds one card per promoApps entry, and StoreLinkClickListener reads the
 * same list by page position, so populate must run before the pager shows any page.
 */
package app.main.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.AdHelper;
import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.R;

import java.util.ArrayList;
import java.util.Arrays;

public class AppPromoManager {

    /**
     * appNames, logoNames, rating, packagename and text must all stay the same length and order.
     * populate reads index i from every list, so an entry added to only one list pairs the wrong
     * values or throws IndexOutOfBoundsException.
     */
    public ArrayList<String> appNames = new ArrayList<>(Arrays.asList(

            "வா வ விளையாடு", "2048 Puzzle", "Word Search"));

    /**
     * Each value is resolved as a drawable resource name when a card is bound, so it must match a
     * drawable in this app's package.
     */
    public ArrayList<String> logoNames = new ArrayList<>(Arrays.asList("tws_logo", "tzfe_logo", "ews_logo"));

    public ArrayList<String> rating = new ArrayList<>(Arrays.asList("5.0 *", "5.0 *", "4.9 *"));

    /**
     * The loop in populate takes its bounds from this list.
     */
    public ArrayList<String> packagename = new ArrayList<>(Arrays.asList("coolwayapps.tamil.learn.word.puzzle.game.wordsearch",
            "telretix.game.puzzle.number.kids_2048",
            "com.coolwayapps.english.learn.word.search.game.hunt"));


    public ArrayList<String> text = new ArrayList<>(Arrays.asList("வார்த்தை வருடல் விளையாட்டு குழந்தைகள் மற்றும் பெரியவர்கள் விளையாட இங்கே கிளிக் செய்யுங்கள் !!",
            "எண்களை கொண்டு இப்படியும் விளையாடலாமா ? 2048 விளையாட இங்கே கிளிக் செய்யுங்கள் !!",
            "ஆங்கில சொற்களை எளிய முறையில் கற்க மற்றும் விளையாட இங்கே கிளிக் செய்யுங்கள் !!"

    ));

    /**
     * This list is static, so it is shared by every AppPromoManager instance and read directly by
     * the adapter and by StoreLinkClickListener.
     */
    public static ArrayList<AppPromoManager.promoItem> promoApps = new ArrayList<>();
    public AppPromoPagerAdapter pagerAdapter;


    public void populate(Context context, ViewPager viewPager) {
        // Clearing first means a repeated call rebuilds the list instead of appending duplicates.
        promoApps.clear();
        // only promote apps that are not installed yet
        for (int i = 0; i < packagename.size(); ++i) {
            // Installed apps are skipped. If all three are installed, the list is empty, getCount
            // returns 0 and the pager has no pages.
            if (!ThemeHelper.isPackageInstalled(packagename.get(i), context)) {
                promoItem promoApp = new promoItem(appNames.get(i), logoNames.get(i), rating.get(i), packagename.get(i), text.get(i));
                promoApps.add(promoApp);
            }
        }

        // The adapter is created only after the list is filled, because getCount reads promoApps
        // directly.
        pagerAdapter = new AppPromoPagerAdapter(context);
        viewPager.setAdapter(pagerAdapter);
        // Turning off clipToPadding and adding 60 px of side padding lets the neighbouring cards
        // show at the edges. The 15 px page margin separates them. These values are pixels, not
        // dp.
        viewPager.setClipToPadding(false);
        viewPager.setPadding(60, 0, 60, 0);
        viewPager.setPageMargin(15);
    }

    /**
     * Each page uses its own root view as its key: instantiateItem returns the inflated layout,
     * isViewFromObject compares by identity and destroyItem removes that same view.
     */
    public class AppPromoPagerAdapter extends PagerAdapter {
        public Context context;
        public Animation blinkAnim, zoomAnim;

        public AppPromoPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return promoApps.size();
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup collection, int position) {
            LayoutInflater inflater = LayoutInflater.from(collection.getContext());
            View layout = inflater.inflate(R.layout.fragment_app_promo_fragment, collection,
                    false);

            LinearLayout ratingLayout = layout.findViewById(R.id.rating_lay);

            TextView appNameTxt = layout.findViewById(R.id.app_name_txt);
            TextView rating_value_txt = layout.findViewById(R.id.rating_value_txt);
            TextView app_detail_txt = layout.findViewById(R.id.app_detail_txt);
            TextView install_now_txt = layout.findViewById(R.id.install_now_txt);
            ImageView logo = layout.findViewById(R.id.app_logo_img);

            blinkAnim = AnimationUtils.loadAnimation(context, R.anim.blink);
            zoomAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_anim);

            appNameTxt.startAnimation(blinkAnim);
            install_now_txt.startAnimation(zoomAnim);
            ratingLayout.startAnimation(AdHelper.pulseAnimation());

            RelativeLayout installLayout = layout.findViewById(R.id.install_alert_lay);
            ThemeHelper.applyRectangleTheme(context, installLayout);
            ThemeHelper.applyToolbarRectangle(context, install_now_txt);
            installLayout.setOnClickListener(new StoreLinkClickListener(this, position));

            ThemeHelper.applyRectangleTheme(context, installLayout);
            ThemeHelper.applyToolbarRectangle(context, install_now_txt);

            appNameTxt.setText(promoApps.get(position).title);
            rating_value_txt.setText(promoApps.get(position).rating);
            app_detail_txt.setText(promoApps.get(position).description);
            // The drawable id is looked up at runtime from the item's iconName string.
            logo.setImageResource(context.getResources().getIdentifier(promoApps.get(position).iconName, "drawable", context.getPackageName()));

            collection.addView(layout);
            return layout;
        }


    }


    /**
     * Plain record for one promoted app, built by populate from one index of the parallel lists.
     */
    public class promoItem {
        public String title, iconName, rating, packageName, description;

        public promoItem(String title, String iconName, String rating, String packageName, String description) {
            this.title = title;
            this.iconName = iconName;
            this.rating = rating;
            this.packageName = packageName;
            this.description = description;
        }
    }

}

/*
 * When the font dialog closes, makes sure the "Fonts" preference holds a font, refreshes the main
 * activity's views and applies that font asset to thirteen label TextViews. The preference stores
 * an asset path, which is read back after any fallback is written.
 */
package app.main.listeners;

import android.content.DialogInterface;
import android.graphics.Typeface;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Extra.MyTextView;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class FontDismissListener implements android.content.DialogInterface.OnDismissListener {
    public final MainActivity activity;

    public FontDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialogInterface) {
        String currentFont = activity.preferences.getString(activity, "Fonts");
        
        // An empty value means no font has been chosen yet. The first entry of
        // MyTextView.fontFiles is stored instead, so createFromAsset below receives a real asset
        // path.
        if (currentFont.equals("")) {
            activity.preferences.putString(activity, "Fonts", MyTextView.fontFiles.get(0));
        }
        
        activity.refreshViews();
        
        // The path is read again here so it picks up the fallback written above. createFromAsset
        // throws if the path does not name an asset.
        Typeface selectedFont = Typeface.createFromAsset(
                activity.getAssets(), 
                activity.preferences.getString(activity, "Fonts")
        );
        
        activity.labelText1.setTypeface(selectedFont);
        activity.labelText2.setTypeface(selectedFont);
        activity.labelText3.setTypeface(selectedFont);
        activity.labelText4.setTypeface(selectedFont);
        activity.labelText7.setTypeface(selectedFont);
        activity.labelText5.setTypeface(selectedFont);
        activity.labelText6.setTypeface(selectedFont);
        activity.labelText8.setTypeface(selectedFont);
        activity.labelText9.setTypeface(selectedFont);
        activity.labelText10.setTypeface(selectedFont);
        activity.labelText11.setTypeface(selectedFont);
        activity.labelText12.setTypeface(selectedFont);
        activity.labelText13.setTypeface(selectedFont);
    }
}

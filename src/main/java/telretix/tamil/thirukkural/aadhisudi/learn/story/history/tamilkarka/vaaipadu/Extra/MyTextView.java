/*
 * A TextView that sets its typeface from an asset font as soon as it is built, using the file name
 * saved under the "Fonts" preference, or the first entry of fontFiles when that value is empty.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Extra;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ads.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class MyTextView extends TextView {

    public PreferenceHelper   preferenceHelper = new PreferenceHelper();
    /**
     * The list is static and shared by every instance; index 0 is the default font file.
     */
    public static ArrayList<String> fontFiles  = new ArrayList<>(
            Arrays.asList("TAMHN0BT.TTF","tamil_collect_a.TTF","tamil_collect_b.TTF",
                    "tamil_collect_c.TTF","tamil_collect_d.TTF"));

    public MyTextView(Context context) {
        super(context);
        loadFont();
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadFont();
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadFont();
    }

    /**
     * Called from all three constructors. A stored name is passed straight to createFromAsset as
     * an asset path, so it must match a font file in the app's assets or the load fails.
     */
    public final void loadFont() {

        System.out.println("--------------Fonts init() : "+preferenceHelper.getString(getContext(),"Fonts"));

        if(preferenceHelper.getString(getContext(),"Fonts").equals("")) {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontFiles.get(0));
            setTypeface(myTypeface);
        } else {
            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), preferenceHelper.getString(getContext(), "Fonts"));
            setTypeface(myTypeface);
        }
    }
}

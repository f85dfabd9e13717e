package util;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.ThemeHelper;

/**
 * Small text and layout helpers shared by the content pages.
 */
public class TamilTextHelper {

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder joinWithText(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static String[] splitAndStyle(int w, int h, TextView v, String s, String sep) {
        v.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        return s.split(sep);
    }

    public static LinearLayout.LayoutParams prepareRow(int w, int h, LinearLayout row, int orientation, Fragment f) {
        row.setOrientation(orientation);
        ThemeHelper.applyBackSquareView(f.getActivity(), row);
        return new LinearLayout.LayoutParams(w, h);
    }

    public static String[] splitIntoRow(LinearLayout.LayoutParams lp, LinearLayout row, RelativeLayout parent, LinearLayout row2, String s, String sep) {
        row.setLayoutParams(lp);
        parent.addView(row);
        return s.split(sep);
    }

    public static int nextPartIndex(TextView t, String part, LinearLayout row, TextView t2, int i, int step) {
        t.setText(part);
        row.addView(t);
        return i + step;
    }
}

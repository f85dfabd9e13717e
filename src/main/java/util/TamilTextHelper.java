/*
 * Static one-step helpers for building rows of text views. None keeps state. Each one applies
 * sizes or adds a view, then returns a value the caller feeds into its next step: split parts,
 * fresh layout params or the next index.
 */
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

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder joinWithText(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Sizes the view, then splits the text. The separator is a regular expression for
     * String.split, so "." or "|" must be escaped. Trailing empty parts are dropped, so "a,b,,"
     * gives two parts.
     */
    public static String[] splitAndStyle(int width, int height, TextView view, String text, String separator) {
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return text.split(separator);
    }

    /**
     * The returned params are new and are not applied to row here; splitIntoRow applies them.
     */
    public static LinearLayout.LayoutParams prepareRow(int width, int height, LinearLayout row, int orientation, Fragment fragment) {
        row.setOrientation(orientation);
        ThemeHelper.applyBackSquareView(fragment.getActivity(), row);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Sets params on row, attaches row to parent, then splits text with the same
     * regular-expression rules as splitAndStyle.
     */
    public static String[] splitIntoRow(LinearLayout.LayoutParams params, LinearLayout row, RelativeLayout parent, LinearLayout row2, String text, String separator) {
        row.setLayoutParams(params);
        parent.addView(row);
        return text.split(separator);
    }

    /**
     * Adds view to row with its text set, then returns index + step. For example, index 2 with
     * step 3 returns 5.
     */
    public static int nextPartIndex(TextView view, String part, LinearLayout row, TextView view2, int index, int step) {
        view.setText(part);
        row.addView(view);
        return index + step;
    }
}

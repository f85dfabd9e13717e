/*
 * Passes the fragment's current shareText to ThemeHelper.shareText with the hosting activity, so
 * it shares whatever refreshContent last built.
 */
package app.kural.ui;

import android.view.View;

import ads.ThemeHelper;

public class ShareClickListener implements View.OnClickListener {
    public final KuralFragment fragment;

    public ShareClickListener(KuralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ThemeHelper.shareText(fragment.getActivity(), fragment.shareText);
    }
}

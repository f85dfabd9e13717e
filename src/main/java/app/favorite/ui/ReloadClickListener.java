/*
 * Handles a tap by passing the given LeaderFragment's shareText field, together with that
 * fragment's activity, to ThemeHelper.shareText.
 */
package app.favorite.ui;

import android.view.View;

import ads.ThemeHelper;

public class ReloadClickListener implements View.OnClickListener {
    public final LeaderFragment fragment;

    public ReloadClickListener(LeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ThemeHelper.shareText(this.fragment.getActivity(), this.fragment.shareText);
    }
}

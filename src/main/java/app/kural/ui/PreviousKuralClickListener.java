/*
 * Steps back one kural within the same fragment by lowering its index and redrawing in place. At
 * index 0 the click is ignored.
 */
package app.kural.ui;

import android.view.View;

public class PreviousKuralClickListener implements View.OnClickListener {
    public final KuralFragment fragment;

    public PreviousKuralClickListener(KuralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.index > 0) {
            fragment.index--;
            fragment.refreshContent();
        }
    }
}

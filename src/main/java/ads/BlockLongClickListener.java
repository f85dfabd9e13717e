/*
 * Consumes every long press by returning true, so the view's default long-press handling never
 * runs.
 */
package ads;

import android.view.View;

public final class BlockLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}

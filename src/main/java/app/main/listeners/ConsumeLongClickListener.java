package app.main.listeners;

import android.view.View;

/**
 * Returning true consumes long presses so the view's default long-press behaviour does not run.
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true; // Consumes the long click event
    }
}

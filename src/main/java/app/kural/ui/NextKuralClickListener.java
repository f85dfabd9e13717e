/*
 * Raises TK.chapterIndex by one and hands control to the host through the kural callback. On the
 * last chapter, at index questions.size() - 1, the click does nothing.
 */
package app.kural.ui;

import android.view.View;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Tirukural_payilvom.TK;

public class NextKuralClickListener implements View.OnClickListener {
    public final KuralFragment fragment;

    public NextKuralClickListener(KuralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (TK.chapterIndex < ChapterListFragment.questions.size() - 1) {
            TK.chapterIndex++;
            fragment.callback.call();
        }
    }
}

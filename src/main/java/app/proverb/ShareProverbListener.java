/*
 * Builds share text from the current proverb's Tamil text and words, one per line, then adds a
 * fixed message and the main activity's share suffix. The result goes to the theme helper for
 * sharing.
 */
package app.proverb;

import android.view.View;

import ads.ThemeHelper;
import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class ShareProverbListener implements View.OnClickListener {
    public final ProverbViewFragment owner;

    public ShareProverbListener(ProverbViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String share_data = ProverbMainFragment.proverbs.get(owner.position).tamilProverb + "\n" + ProverbMainFragment.proverbs.get(owner.position).words;

share_data = share_data + "\n\nஇது போன்ற பல பழமொழிகளை கற்றுக்கொள்ள விரும்புகிறீர்களா\n\n" +
        MainActivity.shareSuffix;
        ThemeHelper.shareText(owner.getActivity(),share_data);

    }
}

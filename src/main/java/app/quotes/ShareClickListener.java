/*
 * Builds share text from the quote at the pager fragment's position in the shared list. The text
 * is the quote, a dash and the person's name, then a Tamil invitation line and the app link,
 * passed to ThemeHelper.shareText.
 */
package app.quotes;

import android.view.View;

import ads.ThemeHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.MainActivity;

public class ShareClickListener implements View.OnClickListener {

    public final QuoteViewFragment fragment;

    public ShareClickListener(QuoteViewFragment quoteViewFragment) {
        this.fragment = quoteViewFragment;
    }

    @Override
    public void onClick(View v) {
        String text= FavoriteFragment.quotes.get(fragment.position).quotesText+"\n- "+FavoriteFragment.quotes.get(fragment.position).personName
                +"\n\nஇது போன்ற பல பொன்மொழிகளை கற்றுக்கொள்ள விரும்புகிறீர்களா\n\n"+ MainActivity.appLink;
        ThemeHelper.shareText(fragment.getActivity(),text);
    }
}

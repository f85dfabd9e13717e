/*
 * Leaves the progress bar showing while the page loads; when WebView reports progress 100, it
 * hides the bar and makes the WebView visible. Lower values change nothing, so neither view
 * changes during loading.
 */
package ads;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ProgressWebChromeClient extends WebChromeClient {

    public final ProgressBar progressBar;
    public final WebView webView;

    public ProgressWebChromeClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}

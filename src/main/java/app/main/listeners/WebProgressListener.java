/*
 * Web chrome client that keeps the WebView hidden behind a progress bar until loading reports 100
 * percent, then swaps the two views.
 */
package app.main.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class WebProgressListener extends WebChromeClient {
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebProgressListener(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Intermediate progress values change nothing. A later page load does not show the
        // progress bar again.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }
}

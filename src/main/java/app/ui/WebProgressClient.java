/*
 * Copies the page load progress, from 0 to 100, onto the web screen's progress bar.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.id.gudang.love.solusi.base.GudangWebViewActivity;

/**
 * Moves the web screen's progress bar with the page, and hides it once the page is loaded.
 */
public class WebProgressClient extends WebChromeClient {
    public GudangWebViewActivity activity;

    public WebProgressClient(GudangWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // Only exactly 100 hides the bar. A later lower value, as when the next page starts, makes
        // it visible again.
        activity.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
    }
}

/*
 * Sends every URL the detail screen's web view is about to load through the screen's static link
 * handler first. The view then decides whether to load the URL itself.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.id.gudang.love.solusi.base.GudangRincianActivity;

/**
 * The detail screen's web view client: every link goes through GudangRincianActivity.openLink,
 * which sends store links to the store; only web links load in the view.
 */
public class RincianWebViewClient extends WebViewClient {
    public GudangRincianActivity activity;

    public RincianWebViewClient(GudangRincianActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        GudangRincianActivity.openLink(activity, url);
        // Any URL starting with "http" (https too) returns false, so the view also loads it. Every
        // other scheme returns true and never loads in the view.
        return !url.startsWith("http");
    }
}

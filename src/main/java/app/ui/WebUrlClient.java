/*
 * Loads each requested URL into the same view itself and returns true, so the system does not
 * handle that navigation a second time.
 */
package app.ui;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page inside the web view instead of handing them to a browser.
 */
public class WebUrlClient extends WebViewClient {
    public Context context;

    public WebUrlClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}

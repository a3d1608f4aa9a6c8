/*
 * Keeps navigation inside the same WebView: each requested URL is loaded into it, and returning
 * true stops the system from opening it elsewhere.
 */
package app.settings;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InAppWebViewClient extends WebViewClient {

    public InAppWebViewClient(SettingsFragment settingsFragment) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView wv, String url) {
        wv.loadUrl(url);
        return true;
    }
}

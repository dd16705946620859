/*
 * Every constructor calls init, so the view gets the same web settings whether it is built in code
 * or inflated from XML.
 */
package pelvovex.com.randao.www.pelvovex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView ready for the app's H5 pages: JavaScript and DOM storage on, pages fitted to the width,
 * and links opened inside the view. Screens may replace the clients.
 */
public class OptionWebView extends WebView {

    public OptionWebView(Context context) {
        super(context);
        init();
    }

    public OptionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OptionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode scales pages that are wider than the view
        // down to fit its width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient makes the view load clicked links itself instead of passing them
        // to another app.
        setWebViewClient(new WebViewClient());
    }
}

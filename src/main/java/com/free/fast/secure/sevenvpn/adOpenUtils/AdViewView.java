package com.free.fast.secure.sevenvpn.adOpenUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The open-ad page: a WebView that keeps the page's links inside itself.
 */
public class AdViewView extends WebView {
    public AdViewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}

/*
 * A page view that turns address-bar text into a URL and loads it in place. navigate picks among a
 * full URL, a bare address and a search, and show reveals a new tab's view. Scrolling behaviour
 * comes from the NestedScrollWebView base.
 */
package com.obvotor.hidephoto.video.locker.browser;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.webkit.WebViewClient;

import app.ui.NestedScrollWebView;

/**
 * A browser tab's page view. Pages open inside it (not in another app), and scrolling is shared
 * with a collapsing toolbar through NestedScrollWebView.
 */
public class WebView extends NestedScrollWebView {
    private static final String SEARCH_URL = "https://www.google.com/search?q=";

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.webViewStyle);
        setWebViewClient(new WebViewClient());
    }

    /**
     * Opens what was typed in the address bar: a full URL as it is, an address without scheme
     * ("example.com/page") over https, and anything else as a web search.
     */
    public void navigate(String input) {
        String text = input.trim();
        String url;
        if (URLUtil.isNetworkUrl(text)) {
            url = text;
        } else if (!text.contains(" ") && Patterns.WEB_URL.matcher(text).matches()) {
            url = "https://" + text;
        } else {
            url = SEARCH_URL + Uri.encode(text);
        }
        // Every input reaches loadUrl; an empty one falls through to a search with an empty query.
        loadUrl(url);
    }

    /** Shows this page view and gives it the focus (a new tab's content). */
    public void show() {
        setVisibility(VISIBLE);
        requestFocus();
    }
}

/*
 * Limits a WebView so that it follows no navigation on its own and abandons any load that reports
 * a certificate error.
 */
package com.velromex.heybang.cate;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import android.webkit.WebViewClient;

public final class AllUrlsOverrideWebClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning true tells the WebView not to load the requested URL, and nothing here loads
        // it instead.
        return true;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load that raised the SSL error instead of continuing it.
        handler.cancel();
    }
}

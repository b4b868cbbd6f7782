/*
 * Supplies a WebViewClient whose SSL error callback only forwards to the platform default, which
 * cancels the page load when a certificate error occurs.
 */
package com.velromex.heybang.framework.core;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SslProceedWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
    }
}

/*
 * Drives the WebView on CateOrderDetailActivity. The page stays hidden behind a mask until loading
 * finishes, any TLS certificate error stops the load, and link navigation inside the page is
 * swallowed.
 */
package com.velromex.heybang.cate;

import android.graphics.Color;
import app.binding.PanelBinding;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import android.webkit.WebViewClient;

public final class CateOrderDetailWebViewClient extends WebViewClient {

    public final CateOrderDetailActivity activity;


    public CateOrderDetailWebViewClient(CateOrderDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Reveals the WebView and clears the mask only once a page finishes, so partial loads stay
        // out of sight.
        activity.binding.webView.setVisibility(View.VISIBLE);
        activity.binding.maskView.setBackgroundColor(Color.TRANSPARENT);
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling tells the WebView not to proceed, so a page with a certificate error is not
        // loaded at all.
        handler.cancel();
    }


    // Blocks every navigation away from the loaded page.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return true;
    }
}

/*
 * Shows a map page in a web view. The URL comes from the "param1" extra in onBindCompleted. The
 * web view's lifecycle observer is attached in onPostInit, and the client is set and the URL
 * loaded on first resume.
 */
package com.velromex.heybang.cate;

import app.binding.WebPageBinding3;

import com.velromex.heybang.framework.core.BaseActivity;

public class CateDeliveryMapActivity extends BaseActivity<WebPageBinding3> {

    public static final int DEFAULT_INT = 0;

    public String mapUrl = null;

    @Override
    public final void onPostInit() {
        getLifecycle().addObserver(binding.webView.getLifecycleObserver());
    }

    @Override
    public final void onBindCompleted() {
        this.mapUrl = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // The client is installed before loadUrl, so the first navigation already goes through it.
        binding.webView.setWebViewClient(new AllUrlsOverrideWebClient());
        binding.webView.loadUrl(this.mapUrl);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // Posting defers LayoutAdjustRunnable to a later pass on the UI thread, after the appbar
        // is attached.
        binding.appbar.post(new LayoutAdjustRunnable(this, 3));
    }
}

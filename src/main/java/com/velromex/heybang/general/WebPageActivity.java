/*
 * Shows a web page inside the app. onBindCompleted reads the title from "param1" and the URL from
 * "param2", and initViews sets the title and loads the URL into the WebView after updating the
 * bottom bar's visibility.
 */
package com.velromex.heybang.general;

import app.binding.WebPageBinding2;

import com.velromex.heybang.framework.core.BaseActivity;

import app.media3.WindowHelper;

public class WebPageActivity extends BaseActivity<WebPageBinding2> {
    public String pageTitle = null;
    public String pageUrl = null;

    @Override
    public final void onBindCompleted() {
        pageTitle = (String) getIntentSerializable("param1");
        pageUrl = (String) getIntentSerializable("param2");
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setTitleText(pageTitle);
        this.binding.webView.loadUrl(pageUrl);
    }
}

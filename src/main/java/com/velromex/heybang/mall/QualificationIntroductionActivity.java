/*
 * Shows a qualification's description as HTML in a web view, taking the QualificationModel from
 * intent extra "param1".
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.QualificationModel;

import app.binding.WebPageBinding;
import app.helper.AppUtils;

public class QualificationIntroductionActivity extends BaseActivity<WebPageBinding> {
    public QualificationModel qualification = null;

    @Override
    public final void onBindCompleted() {
        qualification = (QualificationModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // qualification must already be set by onBindCompleted, since it is read without a check.
        // An empty description leaves the web view without content; otherwise the wrapped HTML is
        // loaded with no base URL.
        final String description = qualification.getDescription();
        if (!TextUtils.isEmpty(description)) {
            binding.webView.loadDataWithBaseURL(null, AppUtils.wrapHtmlFrame(description), "text/html", "UTF-8", null);
        }
    }
}

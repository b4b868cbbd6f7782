/*
 * Web-view screen for a bulletin or article. onBindCompleted picks its source in order. First
 * comes a non-empty param1 code. Next, an http url extra is loaded straight into the web view,
 * with the name extra as its title. Otherwise the url extra or the intent data is read as a Uri,
 * and its path gives the code. onFirstResume then fetches the article for that code, with the
 * reply going to ActivityCallback 28.
 */
package com.velromex.heybang.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.binding.WebViewBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ActivityCallback;
import app.util3.AppUtils2;

/**
 * desc   : 消息公告
 */
public class BulletinActivity extends BaseActivity<WebViewBinding> {

    /**
     * Set only when no param1 code is present and the url extra is absent or not http.
     */
    public Uri uri = null;
    /**
     * Article code sent in the request, taken from param1 or derived from the Uri path.
     */
    public String code = null;
    public ServerHolder viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(BulletinActivity.this, ServerHolder.class);
    }

    @Override
    public final void onBindCompleted() {
        // Assigns code and stops here when param1 is non-empty, so the url and data extras are
        // never read.
        if (!TextUtils.isEmpty((code = (String) getIntentSerializable("param1")))) {
            return;
        }
        Intent intent = this.getIntent();
        if (intent != null) {
            String httpUrl = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(httpUrl)) {
                // Any url starting with "http", https included, is loaded as a page; other strings
                // are parsed as a Uri to derive a code.
                if (httpUrl.startsWith("http")) {
                    String bulletinName = intent.getStringExtra("name");
                    if (!TextUtils.isEmpty(bulletinName)) {
                        // Strips the 《 and 》 brackets from the title, so 《Terms》 becomes Terms.
                        bulletinName = bulletinName.replace("《", "").replace("》", "");
                        binding.appbar.setTitle(bulletinName);
                    }
                    binding.webView.loadUrl(httpUrl);
                    return;
                }
                uri = Uri.parse(httpUrl);
            } else {
                // With no url extra, falls back to the intent's data Uri, which may be null.
                uri = intent.getData();
            }
        }
        if (null != uri) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
                // The path minus its leading slash, upper-cased, becomes the code: "/notice" gives
                // NOTICE. A path of "/" gives an empty code, which onFirstResume treats as
                // missing.
                code = path.substring(1).toUpperCase();
            }
        }
    }

    @Override
    public final void onFirstResume() {
        // Whenever code is empty, no request is made; a toast is shown unless an http "url" was loaded.
        if (TextUtils.isEmpty(code)) {
            Intent intent = this.getIntent();
            String httpUrl = intent != null ? intent.getStringExtra("url") : null;
            if (TextUtils.isEmpty(httpUrl) || !httpUrl.startsWith("http")) {
                AppUtils.showToast(BulletinActivity.this, R.string.tips_invalid_msg_code1, Toast.LENGTH_SHORT);
            }
        } else {
            // The code is passed through OkhttpDownloadUtil.encodeOrEmpty before it goes into the
            // request.
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").fetchArticleByType(OkhttpDownloadUtil.encodeOrEmpty(code)))
                    .observe(this, new ActivityCallback(28, this, false));
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

}

/*
 * Routes an incoming link to a store screen and then closes itself. onCreate reads the link host
 * and the storeId, storeName and storeLogo query parameters. It opens the shop homepage or the
 * order-meal page when the host and the required parameters match, and finishes in every case. The
 * window is set to draw under the status bar before any routing.
 */
package com.velromex.heybang.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import app.lock.ActivityNavigator;

public class TransitionalPageActivity extends Activity {

    public String host = null;
    public String storeId = null;
    public String storeName = null;
    public String storeLogo = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 让布局延伸到状态栏下方
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        View decor = getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decor.setSystemUiVisibility(flags);
        // 解析链接并跳转
        synchronized (this) {
            final Intent intent = getIntent();
            // A missing intent or data leaves host null, so neither branch matches and the
            // activity just finishes.
            if (intent != null) {
                final Uri data = intent.getData();
                if (data != null) {
                    host = data.getHost();
                    // 从链接参数中读取 storeId、storeName 和 storeLogo
                    storeId = data.getQueryParameter("storeId");
                    storeName = data.getQueryParameter("storeName");
                    storeLogo = data.getQueryParameter("storeLogo");
                }
            }
            // The first host needs only storeId; the second needs all three values. For example, a
            // link on the second host without storeLogo opens nothing.
            if ("hyb.mall.store".equals(host) && !TextUtils.isEmpty(storeId)) {
                // 跳转到商家商品页面
                ActivityNavigator.openShopHomepage(storeId);
            } else if ("hyb.cate.store".equals(host) && !TextUtils.isEmpty(storeId) && !TextUtils.isEmpty(storeName) && !TextUtils.isEmpty(storeLogo)) {
                // 跳转到商家点餐页面
                ActivityNavigator.openOrderMeal(storeId, storeName, storeLogo);
            }
            // 结束中转页面
            finish();
        }
    }
}

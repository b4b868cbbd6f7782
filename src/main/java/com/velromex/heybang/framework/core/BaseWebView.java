package com.velromex.heybang.framework.core;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import app.web.WebChromeHandler;

/**
 * 网页
 */
public class BaseWebView extends WebView implements DefaultLifecycleObserver {

    /**
     * 基础构建方法
     * @param context 环境
     */
    public BaseWebView(final Context context) {
        super(context);
        // Each constructor runs configureSettings, so views inflated from XML and views built in
        // code get the same settings and clients.
        configureSettings();
    }

    /***
     * 基础构建方法
     * @param context 环境
     * @param attrs 属性
     */
    public BaseWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    /***
     * 基础构建方法
     * @param context 环境
     * @param attrs 属性
     * @param defaultStyle 默认样式
     */
    public BaseWebView(final Context context, final AttributeSet attrs, final int defaultStyle) {
        super(context, attrs, defaultStyle);
        configureSettings();
    }

    /**
     * Returns this view so it can be added to a Lifecycle; the owner's events then reach the
     * overrides below.
     */
    public LifecycleObserver getLifecycleObserver() {
        return this;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        super.onResume();
        // resumeTimers and pauseTimers act on every WebView in the process, not only this one, so
        // pausing one view also stops timers in others.
        super.resumeTimers();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        super.onPause();
        super.pauseTimers();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // After the owner's destroy, this view must not be used again.
        super.destroy();
    }

    @Override
    public final void onPause() {
        // The direct onPause and onResume also pair with the timer calls, so callers outside the
        // lifecycle get the same effect.
        super.onPause();
        super.pauseTimers();
    }

    @Override
    public final void onResume() {
        super.onResume();
        super.resumeTimers();
    }

    /**
     * 配置参数设置
     */
    public final void configureSettings() {
        // 设置网页参数
        WebSettings settings = getSettings();
        // 渲染优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 插件状态
        settings.setPluginState(WebSettings.PluginState.ON);
        // 设置 js
        settings.setJavaScriptEnabled(true);
        // 允许 js 自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置文件访问
        settings.setAllowFileAccess(true);
        // 内容访问
        settings.setAllowContentAccess(true);
        // 从 File 域中访问内容
        settings.setAllowFileAccessFromFileURLs(false);
        // 允许通用 JavaScript 从文件访问
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 布局设置
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 宽视口
        settings.setUseWideViewPort(true);
        // 使用概览模式加载
        settings.setLoadWithOverviewMode(true);
        // 缩放控制组件
        settings.setDisplayZoomControls(false);
        // 内置缩放控制
        settings.setBuiltInZoomControls(false);
        // 支持缩放
        settings.setSupportZoom(true);
        // DOM 存储启用
        settings.setDomStorageEnabled(true);
        // 不加载混合模式内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 媒体播放要求用户手势
        settings.setMediaPlaybackRequiresUserGesture(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 禁用定位
        settings.setGeolocationEnabled(false);
        // 不阻止网络图片
        settings.setBlockNetworkImage(false);
        // 默认文本编码
        settings.setDefaultTextEncodingName("utf-8");
        // 标准字体家族
        settings.setStandardFontFamily("sans-serif");
        // 文本缩放
        settings.setTextZoom(100);

        // 设置客户端
        setWebViewClient(new SslProceedWebViewClient());
        // 设置 js 处理
        setWebChromeClient(new WebChromeHandler(this, 1));
    }

    /**
     * 解析是否为 js://webview 形式的调用，是则以空结果确认
     * @param url 地址
     * @param result 返回数据
     * @return 是否解析成功
     */
    public static boolean isNativeBridgeUrl(String url, JsResult result) {
        Uri uri = Uri.parse(url);
        if ("js".equals(uri.getScheme()) && "webview".equals(uri.getAuthority())) {
            // A prompt is confirmed with an empty string so the page's prompt call returns; any
            // other JsResult is neither confirmed nor cancelled here.
            if (result instanceof JsPromptResult) {
                String ret = "";
                ((JsPromptResult) result).confirm(ret);
            }
            // True tells the caller that the message was handled as a bridge call.
            return true;
        }
        return false;
    }

    /**
     * isNativeBridgeUrl, under the name the chrome client calls for a JS dialog's message.
     */
    public static boolean interceptJsDialog(String message, JsResult result) {
        return isNativeBridgeUrl(message, result);
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        // Only delegates to WebView; configureSettings installs its client through this method.
        super.setWebViewClient(client);
    }

    @Override
    public void setWebChromeClient(final WebChromeClient client) {
        super.setWebChromeClient(client);
    }
}

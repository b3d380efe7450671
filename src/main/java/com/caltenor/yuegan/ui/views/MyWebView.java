/*
 * A vertical WebView that turns on JavaScript, pinch zoom and wide-viewport layout, turns caching
 * off, and opens an image viewer when a page image is tapped. After each page finishes loading,
 * MyWebViewClient runs a script that gives every img element a click handler calling the
 * JavaScript object registered as imageClick. That object, JsImageBridge, passes the image source
 * to ImagePannelManager together with whatever share listener is set on the view at the moment of
 * the tap.
 */
package com.caltenor.yuegan.ui.views;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.yuegan.module.image.ImagePannelManager;
import com.caltenor.yuegan.module.image.ImageViewPannel;

@SuppressLint({"SetJavaScriptEnabled"})
public class MyWebView extends com.lzy.widget.vertical.VerticalWebView {
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(11)
    private void initScrollAndZoom() {
        getSettings();
        //隐藏水平及垂直滚动条
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        //设置界面支持手势缩放
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            getSettings().setBuiltInZoomControls(true);
            getSettings().setDisplayZoomControls(false);
        }
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes each load fetch from the network instead of reusing cached content.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        initScrollAndZoom();
        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        // The bridge is registered during construction, so it is in place for the pages loaded
        // afterwards, whose injected handlers call window.imageClick.
        addJsBridge();
    }

    private void addJsBridge() {
        this.addJavascriptInterface(new JsImageBridge(getContext()), "imageClick");
    }

    private void injectImageClickScript() {
        // Only the img elements present when the script runs get a handler, and each one passes
        // its own src to window.imageClick.click.
        String startIndex = "javascript:(function(){var imgs=document.getElementsByTagName(\"img\");"
                + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imageClick.click(this.src);}}})()";
        this.loadUrl(startIndex);
    }

    // Read on every tap rather than captured at load, so changing it affects later taps on the
    // current page.
    private ImageViewPannel.ShareListener imageShareListener;

    /**
     * Share button of the image viewer that a tapped image opens; null shows the viewer without
     * one.
     */
    public void setImageShareListener(ImageViewPannel.ShareListener listener) {
        imageShareListener = listener;
    }

    class JsImageBridge {
        Context context;

        public JsImageBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void click(String src) {
            ImagePannelManager.getInstance().show(ActivityHolder.getInstance().getActivity(), src, imageShareListener);
        }
    }

    private class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs on every finished load, so each new page gets fresh handlers.
            injectImageClickScript();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}

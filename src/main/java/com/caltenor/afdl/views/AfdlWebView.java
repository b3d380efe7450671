/*
 * Provides a WebView that configures itself on construction and routes link handling through an
 * optional listener before applying its own scheme rules. The page progress and title are
 * forwarded to the same listener. Dial, mail and app links are opened as intents through the host
 * activity. Because of that, attachActivity must be called before such links are followed. The
 * release method detaches and destroys the view, and detaching it from a window pauses it.
 */
package com.caltenor.afdl.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class AfdlWebView extends WebView {
    private static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Each prefix is compared with startsWith, so links must use exactly this lowercase form to
     * match.
     */
    private final String wtaiPrefix="wtai://wp/";
    private final String wtaiCallPrefix = wtaiPrefix + "mc;";
    private final String wtaiSendPrefix = wtaiPrefix + "sd;";
    private final String wtaiAppPrefix = wtaiPrefix + "ap;";
    private final String telScheme = "tel:";
    private final String mailtoScheme = "mailto:";
    private final String weixinScheme = "weixin://";
    private final String taobaoScheme = "taobao://";
    private WebViewListener webViewListener;
    private Activity hostActivity;
    private Context context;

    public AfdlWebView(Context context) {
        super(context);
        initWebView(context);
    }

    public AfdlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }

    public AfdlWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView(context);
    }

    /**
     * The download listener reads the context field only when a download starts, so assigning that
     * field after registration still works.
     */
    private void initWebView(Context context) {
        this.setLayoutParams(FULL_SCREEN_PARAMS);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        configureView();
        configureCache(context);
        setupDownloadListener();

        setWebChromeClient(new AfdlWebChromeClient());
        setWebViewClient(new AfdlWebViewClient());
        this.context = context;
    }

    /**
     * Returns true when the link was handled here and the WebView must not load it. Returns false
     * to let the WebView load it itself.
     */
    private boolean handleUrl(String url) {
        if (url.startsWith(wtaiPrefix)) {
            if (url.startsWith(wtaiCallPrefix)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telScheme + url.substring(wtaiCallPrefix.length())));
                hostActivity.startActivity(intent);
                return true;
            } else if (url.startsWith(wtaiSendPrefix)) {
                // The send and app forms, and any other wtai link, fall through to normal loading.
                return false;
            } else if (url.startsWith(wtaiAppPrefix)) {
                return false;
            }
        } else {
            if (url.startsWith(telScheme)) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                hostActivity.startActivity(intent);
                return true;
            } else if (url.startsWith(mailtoScheme)) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                hostActivity.startActivity(intent);
                return true;
            } else if (url.startsWith(weixinScheme)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    hostActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    openWeixinFallback(hostActivity);
                }
                return true;
            } else if (url.startsWith(taobaoScheme)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    hostActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    openTaobaoFallback(hostActivity);
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Any failure to open the fallback page is only printed, so a broken link never crashes the
     * page.
     */
    private void openWeixinFallback(Activity activity) {
        if (activity == null)
            return;
        try {
            Uri uri = Uri.parse("http://weixin.qq.com");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openTaobaoFallback(Activity activity) {
        if (activity == null)
            return;
        try {
            Uri uri = Uri.parse("http://h5.m.taobao.com");
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configureView() {
        WebSettings settings = getSettings();
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // With built-in zoom on and the display controls off, pinch zoom works without showing
        // on-screen zoom buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getSettings().setBuiltInZoomControls(true);
            getSettings().setDisplayZoomControls(false);
        }
    }

    private void configureCache(Context context) {
        getSettings().setDomStorageEnabled(true);
        // The limit is given in bytes, 8388608 being 8 MiB. The cache is kept in the app's cache
        // directory.
        getSettings().setAppCacheMaxSize(8388608L);

        String cachePath = context.getCacheDir().getAbsolutePath();
        getSettings().setAppCachePath(cachePath);
        getSettings().setAllowFileAccess(true);
        getSettings().setAppCacheEnabled(true);
    }

    private void setupDownloadListener() {
        // Downloads are not fetched by the WebView. Instead, the URL is handed to whatever
        // activity can view it.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
    }

    /**
     * A missing parent makes the cast throw, and that error is ignored so that destroy still runs.
     */
    public void release() {
        try {
            ((ViewGroup) getParent()).removeView(this);
        } catch (Exception e) {
        }

        try {
            removeAllViews();
        } catch (Exception e) {
        }

        destroy();
    }

    public void attachActivity(Activity hostActivity, WebViewListener listener) {
        this.hostActivity = hostActivity;
        this.webViewListener = listener;
    }

    /**
     * Looks up onPause or onResume by name and invokes it on this view. Any reflection failure is
     * silently ignored, so the call has no effect.
     */
    @SuppressWarnings("rawtypes")
    public void setPaused(boolean paused) {
        try {
            Class webViewClass = Class.forName("android.webkit.WebView");
            Method method = webViewClass.getMethod(paused ? "onPause" : "onResume", (Class[]) null);
            method.invoke(this, (Object[]) null);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window pauses the page's scripts and timers. The view is not destroyed here,
        // so it can be reattached.
        setPaused(true);
    }

    private class AfdlWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Falls back to the default handling unless the listener handled the error.
            boolean handled = webViewListener != null && webViewListener.handleSslError(view, handler, error);
            if (!handled)
                super.onReceivedSslError(view, handler, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The listener gets the first chance at each link. When it claims the link, the
            // built-in scheme handling is skipped.
            if (webViewListener != null &&
                    webViewListener.shouldInterceptUrl(url))
                return true;
            return handleUrl(url);
        }
    }

    private class AfdlWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The progress value runs from 0 to 100 and is forwarded on every change.
            if (webViewListener != null)
                webViewListener.onProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (webViewListener != null)
                webViewListener.onTitleReceived(title);
        }
    }

    /**
     * A listener that returns false from shouldInterceptUrl or handleSslError leaves the decision
     * to the built-in handling.
     */
    public interface WebViewListener {
        void onTitleReceived(String title);

        void onProgress(int progress);

        boolean shouldInterceptUrl(String uri);
        
        boolean handleSslError(WebView webView, SslErrorHandler handler, SslError error);
    }
}

package com.caltenor.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.caltenor.afdl.views.AfdlWebView;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.yuegan.guide.DeepLinkRouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WebViewActivity extends TBaseTitleBarActivity implements AfdlWebView.WebViewListener{

    public static final String WEBVIEW_URL_KEY = "WEBVIEW_URL_KEY";
    public static final String WEBVIEW_TITLE_KEY = "WEBVIEW_TITLE_KEY";
    /**
     * Intent extra names for the user id (an int) and the session (a String).
     */
    public static final String REQUEST_INT_TYPE = "REQUEST_INT_TYPE";
    public static final String REQUEST_STRING_TYPE = "REQUEST_STRING_TYPE";
    private AfdlWebView webView;
    private String sessionId;
    private int uid;
    /**
     * Created during construction on the main thread, so work posted from the JavaScript bridge
     * runs there.
     */
    private Handler handler = new Handler();

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WEBVIEW_URL_KEY, url);
        intent.putExtra(WEBVIEW_TITLE_KEY, title);
        // The user id and session are read when the screen is started, not when the page loads.
        intent.putExtra(REQUEST_INT_TYPE, ApiFactory.getInstance().getUid());
        intent.putExtra(REQUEST_STRING_TYPE, ApiFactory.getInstance().getSessionId());
        activity.startActivity(intent);
    }

    public static void startForResult(Fragment fragment, String url, String title, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra(WEBVIEW_URL_KEY, url);
        intent.putExtra(WEBVIEW_TITLE_KEY, title);
        intent.putExtra(REQUEST_INT_TYPE, ApiFactory.getInstance().getUid());
        intent.putExtra(REQUEST_STRING_TYPE, ApiFactory.getInstance().getSessionId());
        fragment.startActivityForResult(intent, requestCode);
    }

    private boolean handleRecordVideo(String url) {
        boolean recordVideo = false;
        // Only an exact match counts; the same url with a query string or a trailing slash is not
        // intercepted.
        if (url.equals("ovt://record_video")) {
            Intent intent = new Intent();
            // Sends back an empty intent, so the caller learns only that the page finished, and
            // the four fixed urls cannot be told apart.
            setResult(Activity.RESULT_OK, intent);
            finish();
            recordVideo = true;
        }
        return recordVideo;
    }

    private boolean handleTaskVideoTeacher(String url) {
        boolean taskVideoTeacher = false;
        if (url.equals("ovt://task_video_teacher")) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
            taskVideoTeacher = true;
        }
        return taskVideoTeacher;
    }

    private boolean handleVerify(String url) {
        boolean verify = false;
        if (url.equals("ovt://verify")) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
            verify = true;
        }
        return verify;
    }

    private boolean handleHomeWork(String url) {
        boolean homeWork = false;
        if (url.equals("ovt://homeWork")) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
            homeWork = true;
        }
        return homeWork;
    }

    private void releaseWebView() {
        // Stops and releases the view once, then drops the reference so later calls see null.
        if(webView!=null){
            webView.stopLoading();
            webView.release();
            webView = null;
        }
        System.exit(0);
    }

    private String buildUrl() {
        sessionId = getIntent().getStringExtra(REQUEST_STRING_TYPE);
        // A missing or empty session becomes "0", so the url and the bridge always have a session
        // value.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = "0";
        }
        // A missing user id defaults to 0.
        uid = getIntent().getIntExtra(REQUEST_INT_TYPE, 0);
        String url = getIntent().getStringExtra(WEBVIEW_URL_KEY);
        StringBuilder sb = new StringBuilder();
        // Example with uid 7, session abc and version 2.0: "page?a=1" becomes
        // "page?a=1&version=2.0&uid=7&session=abc&platform=android", and "page" becomes
        // "page?version=2.0&uid=7&...". If the version lookup fails, the version part is empty,
        // which leaves "page?&uid=7...".
        if (url.contains("?")) {
            sb.append("&")
                    .append(getVersionQuery());
        } else {
            url += "?";
            sb.append(getVersionQuery());
        }
        // Each check is a plain substring test on the whole url, so any occurrence of the name
        // anywhere in the url skips that parameter.
        if (!url.contains("uid=")) {
            sb.append("&uid=")
                    .append(uid);
        }
        if (!url.contains("session")) {
            try {
                // The session is URL-encoded; UTF-8 is always available, so the catch exists only
                // to satisfy the checked exception.
                sb.append("&session=" + URLEncoder.encode(sessionId,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!url.contains("platform")) {
            sb.append("&platform=android");
        }
        String query = sb.toString();
        url += query;
        return url;
    }

    private String getVersionQuery() {
        String version = "";
        try {
            version = "version=" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    private void requestUserInfo() {
        // JavaScript interface methods run on a background thread, and the web view must be used
        // on the main thread, so the call is posted to the handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadUserInfo();
            }
        });
    }

    @Override
    public void onProgress(int progress) {
        // Loading is hidden at progress 81 and above; a page that never reports more than 80 keeps
        // the dialog showing.
        if(progress>80){
            hideLoading();
        }
    }

    @Override
    public void onTitleReceived(String title) {
        setCenterHtml(title);
    }

    @Override
    public boolean handleSslError(WebView view, SslErrorHandler handler, SslError error) {
        return false;
    }

    public class UserInfoBridge {
        /**
         * Page script reaches this as userInfo.GetUserInfo(), because the bridge is registered
         * under the name userInfo.
         */
        @JavascriptInterface
        public void GetUserInfo() {
            requestUserInfo();
        }
    }

    @Override
    public boolean shouldInterceptUrl(String url) {
        // The checks short-circuit, so the first match wins, and the deep-link router is consulted
        // only when none of the four fixed urls matched.
        return handleRecordVideo(url) || handleTaskVideoTeacher(url) || handleVerify(url) || handleHomeWork(url)
                || DeepLinkRouter.getInstance().handleDeepLink(url);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterHtml(getIntent().getStringExtra(WEBVIEW_TITLE_KEY));
        webView = new AfdlWebView(this);
        // -1 is MATCH_PARENT for both width and height, so the web view fills the content frame.
        fragmentContent.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webView.attachActivity(this,this);
        showLoading();
        // Registered before loadUrl, because a JavaScript interface only becomes visible to pages
        // loaded after it is added.
        webView.addJavascriptInterface(new UserInfoBridge(), "userInfo");
        String webUrl = buildUrl();
        webView.loadUrl(webUrl);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is no
        // history left.
        if(webView!=null){
            if(webView.canGoBack()){
                webView.goBack();
            }else{
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    /**
     * Calls the page's GetUserInfo function; for example, uid 7 and session a'b produce
     * javascript:GetUserInfo(7,'a\'b').
     */
    void loadUserInfo() {
        //执行JS中的方法
        webView.loadUrl("javascript:GetUserInfo(" + uid + ",'" + escapeJsString(sessionId) + "')");
    }

    // 转义后再放入单引号的 JS 字符串
    private static String escapeJsString(String value) {
        // Backslashes are doubled before quotes are escaped; in the reverse order, the backslash
        // added for each quote would be doubled as well. String.valueOf turns a null value into
        // the text "null".
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

}

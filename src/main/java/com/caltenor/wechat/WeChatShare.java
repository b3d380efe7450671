/*
 * Connects the app's social layer to the WeChat SDK for login, sharing and payment through one
 * eagerly created singleton. configure must run first: it creates and registers the IWXAPI and
 * stores it both in api, which pay uses, and in the inherited authResult, which login2 uses. Login
 * sends an authorization request; the code from the answering SendAuth.Resp goes to
 * fetchAccessToken, which exchanges it over Retrofit on a background task and reports the outcome
 * to SnsManager. Sharing first resolves an image file (none, a local path, or a Glide download),
 * then builds a thumbnail on an IO thread and sends the message on the main thread.
 */
package com.caltenor.wechat;

import retrofit2.Retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.caltenor.afdl.sns.ShareData;
import com.caltenor.afdl.sns.SnsConfig;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.afdl.sns.platform.ShareCallback;
import com.caltenor.afdl.sns.platform.SnsConstants;
import com.caltenor.afdl.sns.platform.SnsPlatform;
import com.caltenor.afdl.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 微信社交
 */
public class WeChatShare extends SnsPlatform {

    /**
     * Set only by configure; it stays null until then, so pay and getApi depend on configure
     * having run.
     */
    private IWXAPI api;
    /**
     * Created when the class loads; the private constructor leaves this as the only instance.
     */
    private static WeChatShare instance = new WeChatShare();
    /**
     * Holds only the callback from the most recent pay call, and it is not cleared after a result
     * arrives.
     */
    private WeChatPayCallback payCallback;

    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        return instance;
    }

    private enum ErrorCode {
        ERR_OK, //成功
        ERR_HTTP, //网络原因错误
        ERR_JSON, //json解析错误
        ERR_OTHER, //其它错误
    }

    /**
     * Outcome of the token exchange; status starts as ERR_OTHER and parse or the HTTP failure path
     * overwrites it.
     */
    private class AuthResult {
        public ErrorCode status = ErrorCode.ERR_OTHER;
        public String accessToken;
        public int expiresIn;
        public String openId;
        public String unionId;
        public int errCode;
        public String errMsg;

        /**
         * The presence of access_token alone decides between the success and error shapes; for
         * example {"errcode":1,"errmsg":"x"} ends with status ERR_JSON, errCode 1 and errMsg "x".
         */
        public void parse(String json) {

            // A null or empty body counts as a JSON failure, leaving errCode 0 and errMsg null.
            if (json == null || json.length() <= 0) {
                status = ErrorCode.ERR_JSON;
                return;
            }

            try {
                JSONObject object = new JSONObject(json);

                if (object.has("access_token")) {
                    accessToken = object.getString("access_token");
                    expiresIn = object.getInt("expires_in");
                    // If openid is missing, the next line throws and the catch overwrites this
                    // ERR_OK with ERR_JSON.
                    status = ErrorCode.ERR_OK;
                    openId = object.getString("openid");
                    // unionid is optional in the response, so it becomes null when absent.
                    unionId = object.optString("unionid", null);
                } else {
                    // An error body without errcode or errmsg throws here and is also reported as
                    // ERR_JSON.
                    errCode = object.getInt("errcode");
                    errMsg = object.getString("errmsg");
                    status = ErrorCode.ERR_JSON;
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = ErrorCode.ERR_JSON;
            }
        }
    }

    /**
     * Each instance performs one exchange for one code; AsyncTask runs doInBackground off the main
     * thread and delivers the result to onPostExecute on the main thread.
     */
    private class AccessTokenTask extends AsyncTask<Void, Void, AuthResult> {

        private String code;

        public AccessTokenTask(String code) {
            this.code = code;
        }

        @Override
        protected AuthResult doInBackground(Void... params) {

            AuthResult result = new AuthResult();

            String url;
            url = String
                    .format("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code&appid=%s&secret=%s&code=%s",
                            appId, appSecret, code);

            // setRetrofit must have been called before login completes, otherwise this exception
            // is thrown on the background thread and no auth callback is made.
            if (retrofit == null) {
                throw new IllegalArgumentException("please give you retrofit client ");
            }
            WeChatApi api = retrofit.create(WeChatApi.class);
            retrofit2.Call<ResponseBody> call = api.getAccessToken(appId, appSecret, code);
            try {
                // Retrofit returns a null body for non-2xx responses, so HTTP error statuses also
                // end up as ERR_HTTP through the IOException below.
                ResponseBody body = call.execute().body();
                if (body == null) {
                    throw new IOException("empty response body");
                }
                String response = body.string();
                result.parse(response);
            } catch (IOException e) {
                e.printStackTrace();
                result.status = ErrorCode.ERR_HTTP;
            }

            return result;
        }

        @Override
        protected void onPostExecute(AuthResult authResult) {
            handleResult(authResult);
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * On failure errMsg and errCode come from the JSON error body, or are null and 0 when the
         * request itself failed.
         */
        protected void handleResult(AuthResult result) {
            if (result.status == ErrorCode.ERR_OK)
                SnsManager.getInstance().onAuthSuccess(SnsManager.SnsType.SNS_TYPE_WECHAT,
                        result.openId, result.unionId, result.accessToken, result.expiresIn);
            else
                SnsManager.getInstance().onAuthError(SnsManager.SnsType.SNS_TYPE_WECHAT, result.errMsg,
                        result.errCode);
        }
    }

    private Retrofit retrofit;

    /**
     * Supplies the client used for the token exchange; it must be set before fetchAccessToken.
     */
    public void setRetrofit(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void configure(Context context, SnsConfig config) {
        super.configure(context, config);
        // Signature checking is disabled; the same instance is also stored in authResult so that
        // login2 can cast it back to IWXAPI.
        api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);
        authResult = api;
    }

    /**
     * Both overloads ignore their argument and return the instance from configure, or null before
     * it.
     */
    public IWXAPI getApi(Activity activity) {
        return api;
    }

    public IWXAPI getApi(Context context) {
        return api;
    }

    @Override
    protected void doShare(Activity activity, ShareData data, String file) {
        WXMediaMessage.IMediaObject imageObject = null;
        // An image URL containing "courseDetailPage" is sent as a mini-program page path instead
        // of an image; otherwise the file path is shared as an image, and that path may be null.
        if (!TextUtils.isEmpty(data.getImageUrl())
                && data.getImageUrl().contains("courseDetailPage")) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.path = data.getImageUrl();
            miniProgramObj.webpageUrl = "http://static.example/MINI_PROGRAM_ORIGINAL_ID_430.jpg";
            miniProgramObj.userName = "MINI_PROGRAM_ORIGINAL_ID";

            imageObject = miniProgramObj;
        } else {
            WXImageObject imageObj = new WXImageObject();
            imageObj.imagePath = file;

            imageObject = imageObj;
        }

        // The message is built here on the calling thread; its thumbData is filled in later on the
        // IO thread before onNext sends it.
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        msg.title = "超级乐大师";
        msg.description = "超级乐大师";

        //判断api对象

        if (shareResult == null)
            shareResult = getApi(activity);
        //切换到子线程
        Observable
                .create(new Observable.OnSubscribe<byte[]>() {
                    // Runs on an IO thread because Glide's get() blocks until the bitmap is
                    // loaded.
                    @Override
                    public void call(Subscriber<? super byte[]> subscriber) {
                        byte[] imageByte = null;
                        // Without a file, the inherited appIconBytes serve as the thumbnail.
                        if (!TextUtils.isEmpty(file)) {
                            ByteArrayOutputStream os = new ByteArrayOutputStream();
                            Bitmap tb = null;
                            try {
                                // The thumbnail is scaled to 60 by 60 and compressed as JPEG at
                                // quality 100.
                                tb = (Bitmap) Glide.with(context)
                                        .load(file)
                                        .asBitmap()
                                        .into(60, 60)
                                        .get();
                                tb.compress(Bitmap.CompressFormat.JPEG, 100, os);
                                imageByte = os.toByteArray();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any load or compress failure falls back to the app icon bytes.
                                imageByte = appIconBytes;
                            } finally {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (tb != null) {
                                    tb.recycle();
                                }
                            }

                            // If this full-size load fails, the 60 by 60 bytes built above are
                            // replaced with the app icon.
                            try {
                                // 以原始尺寸再加载一次图片
                                tb = (Bitmap) Glide.with(context)
                                        .load(file)
                                        .asBitmap()
                                        .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                        .get();
                                msg.thumbData = imageByte;
                            } catch (Exception e) {
                                e.printStackTrace();
                                imageByte = appIconBytes;
                            } finally {
                                try {
                                    os.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                if (tb != null) {
                                    tb.recycle();
                                }
                            }

                        } else {
                            imageByte = appIconBytes;
                        }
                        // Set before onNext so the message sent on the main thread already carries
                        // its thumbnail.
                        msg.thumbData = imageByte;
                        subscriber.onNext(imageByte);
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())//在子线程处理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<byte[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error from the stream is reported with DEFAULT_CODE and the
                        // exception's message.
                        SnsManager.getInstance()
                                .onError(SnsManager.SnsType.SNS_TYPE_WECHAT, SnsConstants.DEFAULT_CODE,
                                        e.getMessage());
                    }

                    @Override
                    public void onNext(byte[] bytes) {
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction id.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        // Defaults to a chat session; only the timeline platform switches the
                        // scene below.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        //微信朋友圈
                        if (data.getPlatform() == SharePlatform.SHARE_PLATFORM_WECHAT_TIMELINE) {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        ((IWXAPI) shareResult).sendReq(req);
                    }
                });
    }

    @Override
    public Object share(Activity activity, ShareData data, ShareCallback callback) {
        // share2 always returns null, so callers of share receive null.
        return share2(activity, data, callback);
    }

    @Override
    public Object login(Activity activity, SnsListener snsListener) {
        return login2(activity, snsListener);
    }

    @Override
    public void logout() {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void handleActivityResultWithCallback(int requestCode, int resultCode, Intent data, SnsListener snsListener) {
    }

    /**
     * A null or empty code is ignored silently, so SnsManager gets neither a success nor an error
     * callback.
     */
    public void fetchAccessToken(SendAuth.Resp resp) {
        //用code获取access_token
        if (!TextUtils.isEmpty(resp.code)) {

            AccessTokenTask task = new AccessTokenTask(resp.code);
            // AsyncTask.execute must be called from the main thread.
            task.execute();
        }
    }

    /**
     * Forwards to the callback from the latest pay call; with no callback set the result is
     * dropped.
     */
    public void onPayResult(PayResp payResp) {
        if (payCallback != null) {
            payCallback.onPayResp(payResp);
        }
    }

    /**
     * 支付
     */
    public void pay(String extData, String partnerId, String prepayId, String nonceStr,
                    String timeStamp, String sign, String packageStr, WeChatPayCallback callback) {

        // A later pay call replaces this callback, so only the newest caller hears the result.
        this.payCallback = callback;
        PayReq request = new PayReq();
        request.appId = appId;
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.packageValue = "Sign=WXPay";
        request.packageValue = packageStr;
        request.sign = sign;
        request.extData = extData;
        api.sendReq(request);
    }


    public IWXAPI share2(Activity activity, ShareData data, ShareCallback callback) {

        // Runs before choosing a branch, so every path below checks the app id first.
        checkAppId();

        //没有图片地址直接分享,本地图片直接分享,网络图片先下载
        if (TextUtils.isEmpty(data.getUrl())) {
            // With no URL, doShare gets a null file and falls back to the app icon thumbnail.
            doShare(activity, data, null);

        } else if (data.isSilent()) {
            // Silent shares treat the URL as a local path, and it must already exist.
            if (!FileUtils.fileExists(data.getUrl())) {
                SnsManager.getInstance()
                        .onError(SnsManager.SnsType.SNS_TYPE_WECHAT, SnsConstants.DEFAULT_CODE,
                                SnsConstants.NO_FILE_MESSAGE);
            } else {
                doShare(activity, data, data.getUrl());
            }

        } else {
            // Any other URL is treated as remote and downloaded before sharing.
            downloadThenShare(activity, data);
        }
        return null;
    }

    //登录,返回微信对象,底层隐藏api调用的流程
    public IWXAPI login2(Activity activity, SnsListener listener) {
        checkAppId();

        // The answering SendAuth.Resp carries the code that fetchAccessToken exchanges for a
        // token.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "afdl";

        ((IWXAPI) authResult).sendReq(req);
        return (IWXAPI) authResult;
    }

    /**
     * 下载文件然后分享
     */
    private void downloadThenShare(final Activity activity, final ShareData data) {
        //下载远端图片,然后在分享
        final String url = data.getUrl();
        // Glide's downloadOnly at original size blocks on the IO thread and yields the cached
        // file's path.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File cacheFile = (File) Glide.with(context)
                            .load(url)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    subscriber.onNext(cacheFile.getAbsolutePath());
                    subscriber.onCompleted();
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())//在子线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed download is reported to SnsManager and no share is attempted.
                        SnsManager.getInstance()
                                .onError(SnsManager.SnsType.SNS_TYPE_WECHAT,
                                        SnsConstants.DEFAULT_CODE, e.getMessage());
                    }

                    @Override
                    public void onNext(String s) {
                        // Runs on the main thread; doShare then starts its own IO pass to build
                        // the thumbnail.
                        doShare(activity, data, s);
                    }
                });
    }
}

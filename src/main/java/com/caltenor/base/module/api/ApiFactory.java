/*
 * Singleton that builds the Retrofit client for a protobuf API, keeps the device and user data put
 * into every request header, and hands out API managers. Callers set the host URL and optionally a
 * client or timeouts, then call build, which creates the OkHttp client if none was set, builds
 * Retrofit and reads device, channel, version and stored session values. Managers are registered
 * once per concrete class in a shared map and get a back reference to this factory; getRequestBody
 * wraps each message with a header built from the current uid, session and network state. The
 * session and uid setters also write to preferences, so a later init or build reloads them.
 */
package com.caltenor.base.module.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.caltenor.afdl.utils.FileNameUtils;
import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.afdl.utils.net.NetworkStatusManager;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.apifactory.ApiException;
import com.caltenor.base.module.api.converter.ProtoConverterFactory;
import com.caltenor.base.module.api.manager.BaseApiManager;
import com.caltenor.base.module.api.manager.TUserApiManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.proto.Http;
import com.caltenor.proto.User;
import com.google.protobuf.nano.MessageNano;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Api 创建工厂
 */
public class ApiFactory {

    /**
     * 连接超时设置默认值
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT = 30;
    /**
     * 读取超时设置默认值
     */
    private static final int DEFAULT_READ_TIMEOUT = 30;
    /**
     * 写入超时设置默认值
     */
    private static final int DEFAULT_WRITE_TIMEOUT = 30;

    /**
     * 手动实现单例模式
     */
    private static ApiFactory ourInstance = new ApiFactory();
    /**
     * 服务端地址
     */
    private String mHostUrl;

    /**
     * api接口创建对象
     */
    private Retrofit mRetrofit;
    /**
     * 全局Service
     */
    private final ConcurrentHashMap<Class, BaseApiManager> mService = new ConcurrentHashMap<>();
    /**
     * 连接超时时长
     */
    private int mConnectionTimeout = DEFAULT_CONNECTION_TIMEOUT;
    /**
     * 读取超时时长
     */
    private int mReadTimeout = DEFAULT_READ_TIMEOUT;
    /**
     * 写入超时时长
     */
    private int mWriteTimeout = DEFAULT_WRITE_TIMEOUT;
    /**
     * 服务请求客户端
     */
    private OkHttpClient mClient;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * UUID
     */
    private String mUuid = "";

    /**
     * 用户ID
     */
    private int mUid = 0;

    /**
     * 用户SESSION
     */
    private String mSessionId;

    /**
     * 屏幕分辨率
     */
    private String screenResolution;

    /**
     * 频道名
     */
    private String channelName;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 版本号
     */
    private String versionCode;

    /**
     * 客户端设备信息
     */
    private String clientVersion;

    /**
     * Preference keys under which uid and session survive restarts; setUid and setSessionId write
     * them, init and initEnv read them.
     */
    private final String PROTOCOL_UID_KEY = "PROTOCOL_UID_KEY";
    private final String PROTOCOL_SESSION_KEY = "PROTOCOL_SESSION_KEY";

    /**
     * 屏蔽多余的构造函数
     */
    private ApiFactory() {
    }

    /**
     * 构建android手机客户端信息
     * @return
     */
    private String getDeviceInfos() {
        // Builds model|release|versionName, e.g. model X, release 9 and version 2.1 give
        // "X|9|2.1"; if the package lookup in initEnv failed, versionName is still null and the
        // text ends in "null".
        StringBuilder sb = new StringBuilder();
        sb.append(Build.MODEL).append("|");// 手机型号
        sb.append(Build.VERSION.RELEASE).append("|");// 系统版本
        sb.append(versionName);// 软件版本名称
        return sb.toString();
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static ApiFactory getInstance() {
        return ourInstance;
    }

    /**
     * 获取当前网络信息
     * @return
     */
    private int getNetworkType() {
        // Maps the status manager's codes to header values: 1, 2 and 3 pass through, 999 becomes
        // 5, and any other value becomes 6.
        switch (NetworkStatusManager.getInstance().getNetworkType(mContext)){
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 999:
                return 5;
        }
        return 6;
    }

    /**
     * 初始化环境
     */
    private void initEnv() {
        // Runs at the end of build and needs mContext; exceptions in the first block are only
        // printed, width and height stay 0 if it fails before the metrics are read, and the
        // channel falls back to empty below.
        mUuid = SystemUtils.getEncodedDeviceId(mContext);
        int width = 0, height = 0;
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
            height = metrics.heightPixels;
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                channelName = metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ensures a non-null channel for the header, whether the meta-data was absent, lacked the
        // key or the lookup threw.
        if (channelName == null) {
            channelName = "";
        }

        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packageInfo.versionCode + "";
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Height comes first: a display 1080 wide and 1920 high gives "1920*1080".
        screenResolution = height + "*" + width;
        clientVersion = getDeviceInfos();
        // Reloads the persisted session and uid; a missing session defaults to "0" here, while
        // init uses "", so the header's sessid depends on which of the two ran last.
        mSessionId = PreferenceManager.getInstance().getString(PROTOCOL_SESSION_KEY, "0");
        mUid = PreferenceManager.getInstance().getInt(PROTOCOL_UID_KEY, 0);
    }

    /**
     * Must run after setHostUrl or it throws; setClient and the timeout setters only take effect
     * when called before this, because the default client is created only when none exists and
     * reads the timeouts at that moment. Retrofit is rebuilt on every call.
     */
    public void build(Context application) {
        if (application == null) {
            throw new ApiException("context should not null");
        }
        mContext = application;
        //如果client不存在,使用默认client
        if (mClient == null) {
            // The interceptor passes each request on unchanged.
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(mConnectionTimeout, TimeUnit.SECONDS)
                    .readTimeout(mReadTimeout, TimeUnit.SECONDS)
                    .writeTimeout(mWriteTimeout, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request())).build();
        }
        //没有设置服务地址,抛出异常
        if (TextUtils.isEmpty(mHostUrl)) {
            throw new ApiException("hostUrl should not empty!");
        }
        //创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .baseUrl(mHostUrl)
                .client(mClient)
                .addConverterFactory(ProtoConverterFactory.create())
                .build();
        initEnv();
    }

    /**
     * 返回已注册的service,不存在时返回null
     * @param supperClassName
     * @return
     * @param <T>
     */
    public <T> T getApiManager(Class<T> supperClassName) {
        // Returns only managers already registered through registerApiManager, e.g. by
        // getUserApiService; before that it returns null even after build.
        if (mRetrofit == null) {
            throw new ApiException("please build retrofit first");
        }
        //是否存在对应service
        if (mService.containsKey(supperClassName)) {
            return (T) mService.get(supperClassName);
        }
        return null;
    }

    /**
     * 包装为pb请求协议
     * @return
     */
    public RequestBody getRequestBody(MessageNano messageNano) {
        // Each body gets a fresh header from the current fields, so setUid and setSessionId affect
        // the next body built; ip is always empty and os always "1".
        Http.ReqHeader reqHeader = new Http.ReqHeader();
        reqHeader.appver = clientVersion;
        reqHeader.userid = mUid;
        reqHeader.sessid = mSessionId;
        reqHeader.network = getNetworkType();
        reqHeader.channel = channelName;
        reqHeader.ip = "";
        reqHeader.uuid = mUuid;
        reqHeader.resolution = screenResolution;
        reqHeader.os = "1";

        Http.PbRequest pbRequestReq = new Http.PbRequest();
        pbRequestReq.reqheader = reqHeader;
        // The message is serialized into the wrapper's body bytes, then the whole wrapper is
        // serialized and Base64-encoded without line breaks, and that text is sent with the
        // protobuf media type.
        pbRequestReq.body = MessageNano.toByteArray(messageNano);
        String reqString = Base64.encodeToString(MessageNano.toByteArray(pbRequestReq), Base64.NO_WRAP);
        return RequestBody.create(MediaType.parse("application/x-protobuf"), reqString);
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public String getSessionId() {
        return mSessionId;
    }

    /**
     * TUser接口
     * @return
     */
    public TUserApiManager getTUserApiService(){
        // Each service getter registers the manager's singleton on first use and afterwards
        // returns the stored instance; all of them throw before build.
        return registerApiManager(TUserApiManager.getInstance());
    }

    /**
     * 老师端接口
     * @return
     */
    public TeacherApiManager getTeacherApiService() {
        return registerApiManager(TeacherApiManager.getInstance());
    }

    public int getUid() {
        return mUid;
    }

    public UserApiManager getUserApiService() {
        return registerApiManager(UserApiManager.getInstance());
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * 初始化
     * @param context
     */
    public void init(Context context) {
        // Sets only the context and the stored session and uid, without building Retrofit; a
        // missing session gives "" here.
        mContext = context;
        mSessionId = PreferenceManager.getInstance().getString(PROTOCOL_SESSION_KEY, "");
        mUid = PreferenceManager.getInstance().getInt(PROTOCOL_UID_KEY, 0);
    }

    /**
     * Read by ApiRequestHandler.go: while false, requests are not sent and instead fail with code
     * 1203 after 100 ms.
     */
    private boolean isEnable = true;
    public boolean isEnable() {
        return isEnable;
    }

    /**
     * 主动请求 Session
     */
    public void refreshSession(final ApiCallback<User.RefreshSessionResp> callback) {
        // The refresh token is FileNameUtils.encode of uid and uuid joined by "|", e.g. uid 42 and
        // uuid "ab" encode "42|ab"; go() sends the request at once.
        getUserApiService().refreshSession(FileNameUtils.encode(mUid+"|"+mUuid)).setApiRequestCallback(new ApiCallback<User.RefreshSessionResp>() {
            @Override
            public void onFailure(int errorCode, String message) {
                if (callback != null) {
                    callback.onFailure(errorCode, message);
                }
            }
            @Override
            public void onSuccess(User.RefreshSessionResp response) {
                // Stores and persists the new session before notifying the optional caller
                // callback; request bodies built after this carry it in their header.
                ApiFactory.this.mSessionId = response.sessid;
                ApiFactory.this.setSessionId(mSessionId);
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        }).go();
    }

    /***
     * 主动请求 Session
     *
     * @return
     */
    public Observable<User.RefreshSessionResp> refreshSessionRX() {
        // Uses the same token as refreshSession, but nothing is sent until something subscribes;
        // doOnNext stores and persists each returned session before subscribers see it.
        return getUserApiService().refreshSessionRX(FileNameUtils.encode(mUid+"|"+mUuid)).doOnNext(response -> {
            ApiFactory.this.mSessionId = response.sessid;
            ApiFactory.this.setSessionId(mSessionId);
        });
    }

    /**
     * 注册service
     * @param className
     * @return
     */
    public <T> T registerApiManager(BaseApiManager className) {
        // Keyed by the manager's concrete class: the first instance registered for a class is kept
        // and wired to this factory, later ones are ignored and the stored one is returned. The
        // unchecked cast lets the caller's T decide the returned type.
        if (mRetrofit == null) {
            throw new ApiException("please build retrofit first");
        }
        if (!mService.containsKey(className.getClass())) {
            mService.put(className.getClass(), className);
            className.setApiFactory(this);
        }
        return (T) mService.get(className.getClass());
    }

    /**
     * 设置apiClient
     * @param client
     * @return
     */
    public ApiFactory setClient(OkHttpClient client) {
        this.mClient = client;
        return this;
    }

    /**
     * 设置连接超时时长
     * @param connectionTimeout
     * @return
     */
    public ApiFactory setConnectionTimeout(int connectionTimeout) {
        this.mConnectionTimeout = connectionTimeout;
        return this;
    }

    /**
     * 设置是否可用
     * @param enable
     * @return
     */
    public ApiFactory setEnable(boolean enable) {
        isEnable = enable;
        return this;
    }

    /**
     * 设置服务端地址
     * @param hostUrl
     * @return
     */
    public ApiFactory setHostUrl(String hostUrl) {
        // Must be called before build; Retrofit needs a base URL ending in "/", so one is
        // appended, e.g. "host/api" becomes "host/api/".
        this.mHostUrl = hostUrl;
        if (TextUtils.isEmpty(mHostUrl)) {
            throw new ApiException("hostUrl should no empty!");
        }
        if (!mHostUrl.endsWith("/")) {
            mHostUrl += "/";
        }
        return this;
    }

    /**
     * 设置读取超时时长
     * @param readTimeout
     * @return
     */
    public ApiFactory setReadTimeout(int readTimeout) {
        this.mReadTimeout = readTimeout;
        return this;
    }

    /**
     * Updates memory and preferences together, so init or build after a restart reload the same
     * session.
     */
    public void setSessionId(String sessid) {
        mSessionId = sessid;
        PreferenceManager.getInstance().putString(PROTOCOL_SESSION_KEY, mSessionId);
    }

    /**
     * Persisted like the session, so the next init or build restores this uid into request headers
     * and refresh tokens.
     */
    public void setUid(int uid) {
        this.mUid = uid;
        PreferenceManager.getInstance().putInt(PROTOCOL_UID_KEY, mUid);
    }

    /**
     * 设置写入超时时长
     * @param writeTimeout
     * @return
     */
    public ApiFactory setWriteTimeout(int writeTimeout) {
        this.mWriteTimeout = writeTimeout;
        return this;
    }
}

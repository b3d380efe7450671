/*
 * Runs once at process start and wires the app's singletons together in a fixed order. First the
 * API factory and its managers are set up, then the database, downloads and account, then the
 * reset list, notifications, push and the three share platforms. Hosts and keys come from manifest
 * meta-data through getSetting. Every static accessor returns the instance stored at the top of
 * onCreate. The audio player, proxy cache and play service live on this object and are created or
 * set later, on demand.
 */
package com.caltenor.config;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.caltenor.afdl.sns.SnsConfig;
import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.base.TApplication;
import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.ConfigApiManager;
import com.caltenor.base.module.api.manager.ExamApiManager;
import com.caltenor.base.module.api.manager.FeedbackApiManager;
import com.caltenor.base.module.api.manager.GiftApiManager;
import com.caltenor.base.module.api.manager.GradeApiManager;
import com.caltenor.base.module.api.manager.InstitutionApiManager;
import com.caltenor.base.module.api.manager.PayApiManager;
import com.caltenor.base.module.api.manager.ShareApiManager;
import com.caltenor.base.module.api.manager.SmsApiManager;
import com.caltenor.base.module.api.manager.StudentApiManager;
import com.caltenor.base.module.api.manager.SubjectApiManager;
import com.caltenor.base.module.api.manager.TAccountApiManager;
import com.caltenor.base.module.api.manager.TStudentApiManager;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.api.manager.TUserApiManager;
import com.caltenor.base.module.api.manager.TaskApiManager;
import com.caltenor.base.module.api.manager.TeacherApiManager;
import com.caltenor.base.module.api.manager.TeacherColumnApiManager;
import com.caltenor.base.module.api.manager.UploadPicApiManager;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.push.JPushReceiver;
import com.caltenor.base.utils.ResetManager;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.base.utils.update.UpdateChecker;
import com.caltenor.push.PushHelper;
import com.caltenor.share.qq.QqShareHandler;
import com.caltenor.sina.SinaShare;
import com.caltenor.wechat.WeChatShare;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.caltenor.yuegan.guide.DanmakuRepository;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.caltenor.yuegan.module.notification.NotificationHelper;
import com.caltenor.yuegan.module.player.AudioProxyCache;
import com.caltenor.yuegan.module.player.PlayListRepository;
import com.caltenor.yuegan.module.player.PlayListType;
import com.caltenor.yuegan.module.player.PlayerManager;
import com.caltenor.yuegan.module.player.SongHistory;
import com.caltenor.yuegan.module.player.SongPlayer;
import com.caltenor.yuegan.module.service.PlayService;
import com.watcher.core.InstanceWatcher;

import java.io.File;
import java.util.List;

import io.android.ui.AppInitializer;
import retrofit2.Retrofit;

/**
 * The application: sets everything up that nothing else starts. The API host and the SNS keys
 * are settings (meta-data in the manifest).
 */
public class MApplication extends TApplication {
    /**
     * Null until onCreate runs. It is assigned once and then returned by getInstance, initSdks, b
     * and getAppContext alike.
     */
    private static MApplication instance;
    private static InstanceWatcher instanceWatcher;
    private UpdateChecker updateChecker;

    public static MApplication initSdks() {
        return instance;
    }

    public static MApplication getInstance() {
        return instance;
    }

    public static MApplication b() {
        return instance;
    }

    /**
     * Dereferences instance, so calling this before onCreate has stored it throws
     * NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static InstanceWatcher getInstanceWatcher() {
        return instanceWatcher;
    }

    @Override
    public void onCreate() {
        // Stored before super.onCreate, so any code that super.onCreate reaches through
        // getInstance already sees this object.
        instance = this;
        super.onCreate();
        instanceWatcher = new InstanceWatcher();
        AppInitializer.initialize(this);
        CommonDrawables.loadDrawables(this);

        ApiFactory apiFactory = ApiFactory.getInstance();
        // The host is read from meta-data and the factory is built before any manager is
        // registered. A missing API_HOST entry passes null to setHostUrl.
        apiFactory.setHostUrl(getSetting("API_HOST")).build(this);
        // Each API manager singleton is handed to the factory once, after build. A manager that is
        // not listed here is not registered by this method.
        apiFactory.registerApiManager(UserApiManager.getInstance());
        apiFactory.registerApiManager(TUserApiManager.getInstance());
        apiFactory.registerApiManager(TeacherApiManager.getInstance());
        apiFactory.registerApiManager(TAccountApiManager.getInstance());
        apiFactory.registerApiManager(TStudentApiManager.getInstance());
        apiFactory.registerApiManager(TTaskApiManager.getInstance());
        apiFactory.registerApiManager(TaskApiManager.getInstance());
        apiFactory.registerApiManager(TeacherColumnApiManager.getInstance());
        apiFactory.registerApiManager(ExamApiManager.getInstance());
        apiFactory.registerApiManager(StudentApiManager.getInstance());
        apiFactory.registerApiManager(InstitutionApiManager.getInstance());
        apiFactory.registerApiManager(SubjectApiManager.getInstance());
        apiFactory.registerApiManager(GradeApiManager.getInstance());
        apiFactory.registerApiManager(PayApiManager.getInstance());
        apiFactory.registerApiManager(BannerApiManager.getInstance());
        apiFactory.registerApiManager(ConfigApiManager.getInstance());
        apiFactory.registerApiManager(FeedbackApiManager.getInstance());
        apiFactory.registerApiManager(ShareApiManager.getInstance());
        apiFactory.registerApiManager(SmsApiManager.getInstance());
        apiFactory.registerApiManager(UploadPicApiManager.getInstance());
        apiFactory.registerApiManager(GiftApiManager.getInstance());

        DatabaseManager.getInstance().init(this);
        // The database is switched to the account id that AccountManager reports at this moment.
        // Only afterwards does AccountManager load itself from the database, so these two lines
        // keep this order.
        DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
        DownloadManager.getInstance().init(this);
        AccountManager.getInstance().loadFromDb();
        // These objects form the list ResetManager works through. The audio player joins it later,
        // in getPlayerManager, only once it has been built.
        ResetManager.getInstance().register(AccountManager.getInstance());
        ResetManager.getInstance().register(DatabaseManager.getInstance());
        ResetManager.getInstance().register(DownloadManager.getInstance());
        ResetManager.getInstance().register(ExamRecordCache.getInstance());
        ResetManager.getInstance().register(NotificationHelper.getInstance());
        ResetManager.getInstance().register(PlayListRepository.getInstance());
        ResetManager.getInstance().register(SongHistory.getInstance());
        ResetManager.getInstance().register(PlayerManager.getInstance());
        ResetManager.getInstance().register(DanmakuCache.getInstance());
        ResetManager.getInstance().register(DanmakuRepository.getInstance());
        NotificationHelper.getInstance().init(this);

        PushHelper.getInstance().init(this, new JPushReceiver());
        SnsManager sns = SnsManager.getInstance();
        // The WeChat app id and secret both come from meta-data. Any entry that is missing, or is
        // not stored as a string, arrives here as null.
        sns.registerPlatform(this, new SnsConfig().setPlatform(SnsManager.SnsType.SNS_TYPE_WECHAT)
                .setAppId(getSetting("WECHAT_APP_ID")).setAppSecret(getSetting("WECHAT_APP_SECRET")), WeChatShare.getInstance());
        // WeChatShare gets its own Retrofit with the WECHAT_API_HOST base URL, separate from the
        // API factory host. Retrofit's baseUrl throws when given null, so a missing entry stops
        // onCreate at this line.
        WeChatShare.getInstance().setRetrofit(new Retrofit.Builder().baseUrl(getSetting("WECHAT_API_HOST")).build());
        sns.registerPlatform(this, new SnsConfig().setPlatform(SnsManager.SnsType.SNS_TYPE_QQ)
                .setAppId(getSetting("QQ_APP_ID")), QqShareHandler.getInstance());
        // Weibo is registered with its app key, its redirect URL and the scope "all".
        sns.registerPlatform(this, new SnsConfig().setPlatform(SnsManager.SnsType.SNS_TYPE_WEIBO)
                .setAppId(getSetting("WEIBO_APP_KEY")).setRedirectUrl(getSetting("WEIBO_REDIRECT_URL"))
                .setScope("all"), SinaShare.getInstance());
        updateChecker = new UpdateChecker();
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    public int getScreenWidth() {
        return initAfdl();
    }

    /**
     * Integer half of getScreenWidth: 1080 gives 540, and 1081 also gives 540.
     */
    public int getImageHeight() {
        return getScreenWidth() / 2;
    }

    public int getResColor(int id) {
        return getColorValue(id);
    }

    /**
     * Reads the manifest meta-data again on every call. It returns null when there is no
     * meta-data, when the key is absent, or when the package cannot be found. Bundle.getString
     * also returns null for a value the manifest stores as a number.
     */
    private String getSetting(String name) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // Audio player
    private SongPlayer songPlayer;
    /**
     * Created lazily by getProxyCache. getCacheFile and isCompleteFile share this one instance.
     */
    private AudioProxyCache proxyCache;
    /**
     * Null until the service calls setPlayService. isPlayServiceBound reports only whether this
     * field is non-null.
     */
    private PlayService playService;

    /**
     * The one audio player of the app, built on first use (on the main thread: it owns a Handler).
     */
    public synchronized SongPlayer getPlayerManager() {
        if (songPlayer == null) {
            songPlayer = new SongPlayer(this);
            // Registered with ResetManager only when first built, so a reset before any call to
            // this method does not reach the player.
            ResetManager.getInstance().register(songPlayer);
        }
        return songPlayer;
    }

    /**
     * Synchronized, like getPlayerManager, so two threads asking at once still share a single
     * cache.
     */
    public synchronized AudioProxyCache getProxyCache() {
        if (proxyCache == null) {
            proxyCache = new AudioProxyCache(this);
        }
        return proxyCache;
    }

    public File getCacheFile(String url) {
        return getProxyCache().getCacheFile(url);
    }

    public boolean isCompleteFile(File file) {
        return getProxyCache().isCompleteFile(file);
    }

    /**
     * Starts the background play service; it reports itself through setPlayService once created.
     */
    public void startPlayService() {
        startService(new Intent(this, PlayService.class));
    }

    public void setPlayService(PlayService service) {
        playService = service;
    }

    /**
     * Becomes true only after setPlayService is given a non-null service. Calling startPlayService
     * alone does not change it.
     */
    public boolean isPlayServiceBound() {
        return playService != null;
    }

    /**
     * Hands a restored play list to the player without starting playback.
     */
    public void playColumnTerms(List<TeacherColumn.ColumnTermList> terms,
                                PlayListType type) {
        // Goes through getPlayerManager, so it also builds the player, and registers it for reset,
        // if that has not happened yet.
        getPlayerManager().setPlayList(terms, type, false);
    }
}

/*
 * Completes each login route (account login, phone registration, teacher mobile login, SNS login
 * and SNS phone binding) and also handles the route back to the login screen. Each route takes a
 * server response, does the account-switch work on the IO scheduler, and returns to the main
 * thread to navigate. The shown switch steps share one order: set the account id, change the
 * database to that id, save the user profile, give ApiFactory the uid (and in most cases the
 * session id), then reload the per-user caches and repositories. SNS login starts when SnsManager
 * calls back into this listener, which sends the server request and handles its answer in
 * loginCallback. Outcomes are announced on EventBusManager as LoginResultEvent and activity close
 * events.
 */
package com.caltenor.base.module.account;

import android.app.Activity;
import android.text.TextUtils;

import com.caltenor.afdl.sns.SnsManager;
import com.caltenor.afdl.sns.listener.SnsListener;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.TUserApiManager;
import com.caltenor.base.module.api.manager.UserApiManager;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.base.module.downloader.DownloadManager;
import com.caltenor.base.module.event.ActivityEvent;
import com.caltenor.base.module.event.ActivityEventType;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.ResetManager;
import com.caltenor.base.widget.toast.ToastHelper;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Tuser;
import com.caltenor.proto.User;
import com.caltenor.push.PushHelper;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.caltenor.yuegan.guide.DanmakuRepository;
import com.caltenor.yuegan.module.account.bind.BindPhoneActivity;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.exam.cache.ExamRecordCache;
import com.caltenor.yuegan.module.player.PlayListRepository;
import com.caltenor.yuegan.module.push.PushMessageManager;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.orhanobut.logger.Logger;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoginManager implements SnsListener {
    /**
     * Eager singleton; this same instance is the SnsListener handed to SnsManager.
     */
    private static LoginManager instance = new LoginManager();
    /**
     * The SNS login request in flight, kept so that a new authorization or cancelSnsRequest can
     * cancel it; null when none is held.
     */
    private ApiRequestHandler<Tuser.teacherSnsLoginResp> snsRequest;
    /**
     * Handles the server's answer to snsLogin: success posts a successful LoginResultEvent before
     * the account switch even starts, while failure shows a toast and posts a failed one.
     */
    private ApiCallback<Tuser.teacherSnsLoginResp> loginCallback = new ApiCallback<Tuser.teacherSnsLoginResp>() {
        @Override
        public void onSuccess(Tuser.teacherSnsLoginResp result) {
            postLoginEvent(true);
            onTeacherSnsLogin(result);
        }

        @Override
        public void onFailure(int err, String message) {
            ToastHelper.getInstance().show("登录失败");
            postLoginEvent(false);
        }

    };

    private LoginManager() {

    }


    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * Applies an account login response: the switch runs inside an Observable on the IO scheduler,
     * then onMobileLoginFinished navigates on the main thread. A null response is ignored.
     */
    private void onUserLogin(final User.UserLoginResp resp) {
        if (resp != null) {
            Observable<Object> observable = Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    //接收到登录消息因此切换数据库
                    AccountManager.getInstance().setAccountId(resp.profile.uid + "");
                    // setAccountId must come first because changeDatabase reads the id back
                    // through getAccountId; the profile save and cache reloads that follow
                    // therefore run after the database change.
                    DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
                    AccountManager.getInstance().setUserProfile(resp.profile);
                    ApiFactory.getInstance().setUid(resp.profile.uid);
                    ApiFactory.getInstance().setSessionId(resp.sessId);
                    ExamRecordCache.getInstance().restoreRecords();
                    DanmakuCache.getInstance().loadRecords();
                    PlayListRepository.getInstance().refreshPlayList();
                    PushMessageManager.getInstance().refreshUnreadCounts();
                    DownloadManager.getInstance().refreshTasks();
                    DanmakuRepository.getInstance().preload();
                    // Emits null only as a completion signal; onMobileLoginFinished ignores the
                    // value.
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            });
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onMobileLoginFinished(o);
                }
            });
        }
    }

    private void onTeacherSnsLogin(final Tuser.teacherSnsLoginResp resp) {
        if (resp != null) {
            // The emitted object goes to onBindPhoneResult, which decides between the main screen
            // and phone binding.
            Observable<Object> observable = Observable.create(TeacherSnsLoginSubscribe.create(resp));
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onBindPhoneResult(o);
                }
            });
        }
    }

    private void onPhoneRegister(final User.UserPhoneRegisterResp resp) {
        if (resp != null) {
            // The same IO-then-main pattern for a phone registration response, ending in
            // onRegisterFinished.
            Observable<Object> observable = Observable.create(PhoneRegisterSubscribe.create(resp));
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onRegisterFinished(o);
                }
            });
        }
    }

    /**
     * The result is ignored; every finish callback except onBindPhoneResult goes straight to
     * navigateToMain.
     */
    void onMobileLoginFinished(Object result) {

        navigateToMain();
    }


    void onLoginFinished(Object result) {

        navigateToMain();
    }


    /**
     * The synchronized block guards only the start of the reset, because the callbacks run later
     * outside it. On completion a close event is posted and then the login screen launches;
     * onError is empty, so a failed reset neither closes nor navigates.
     */
    public void exitToLogin() {
        synchronized (this) {
            // subscribeOn makes the reset start from the main thread; with no observeOn here, the
            // callbacks run on whatever thread resetAllAsync finishes on.
            ResetManager.getInstance().resetAllAsync().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {
                    postCloseEvent();
                    navigateToLogin();
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {

                }
            });

        }
    }

    void onRegisterFinished(Object result) {

        navigateToMain();
    }


    /**
     * Listeners receive only the success flag, not the reason for a failure.
     */
    private void postLoginEvent(boolean success) {
        LoginResultEvent event = new LoginResultEvent();
        event.success = success;
        EventBusManager.getInstance().post(event);
    }

    private void postCloseEvent() {
        ActivityEvent event = new ActivityEvent(ActivityEventType.ACTIVITY_EVENT_TYPE_CLOSE);
        EventBusManager.getInstance().post(event);
    }

    public void postCloseWithoutTopEvent() {
        ActivityEvent event = new ActivityEvent(ActivityEventType.ACTIVITY_EVENT_TYPE_CLOSE_WITHOUT_TOP);
        EventBusManager.getInstance().post(event);
    }


    //登录成功，直接到主页
    public void navigateToMain() {
        // Runs after the account switch steps, so the isUserLoggedIn check inside registerPushId
        // sees the new uid.
        registerPushId();
        // On the SNS path this is the second successful LoginResultEvent, since loginCallback has
        // already posted one.
        postLoginEvent(true);
        MainActivity.launch();
        // The close event is posted after MainActivity.launch, so the launch is requested before
        // receivers of the close event act.
        postCloseEvent();
    }

    public void navigateToLogin() {
        LoginActivity.launch();
    }

    public void loginAndFinish(Activity activity) {
        exitToLogin();
    }

    public void loginWithSns(Activity activity, SnsManager.SnsType type) {
        // Passes this manager as the listener, so the outcome returns through onAuthSuccess,
        // onAuthCancel or onAuthError.
        SnsManager.getInstance().login(activity, type, this);
    }

    public void onLoginSuccess(Activity activity, User.UserLoginResp resp) {
        onUserLogin(resp);
    }

    public void onRegisterSuccess(Activity activity,User.UserPhoneRegisterResp resp) {
        onPhoneRegister(resp);
    }

    @Override
    public void onAuthSuccess(SnsManager.SnsType type, String id, String token, String message, long time) {
        // Cancels any earlier request before its reference is replaced, so the old request is not
        // left running untracked.
        cancelSnsRequest();
        // Sends the SNS id and message with an empty string and 1; the answer arrives in
        // loginCallback.
        snsRequest = TUserApiManager.getInstance().snsLogin(id, message, "",1).setApiRequestCallback(loginCallback).go();
    }


    @Override
    public void onAuthCancel(SnsManager.SnsType type) {
        Logger.i("onCancel " + type);
        // A cancelled authorization is reported to LoginResultEvent listeners the same way as a
        // failure.
        postLoginEvent(false);
    }

    @Override
    public void onAuthError(SnsManager.SnsType type, String message, int errorCode) {
        postLoginEvent(false);
        Logger.i("onFailure " + type + " message " + message);
    }


    /**
     * Public entry for a teacher mobile login response: the switch runs on the IO scheduler, then
     * onLoginFinished runs on the main thread; null is ignored.
     */
    public void handleTeacherMobileLogin(final Tuser.teacherMobileLoginResp resp) {
        if (resp != null) {
            Observable<Object> observable = Observable.create(TeacherMobileLoginSubscribe.create(resp));
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onLoginFinished(o);
                }
            });
        }
    }

    /**
     * The same flow for an SNS phone binding response, finishing in onSnsLoginFinished; null is
     * ignored.
     */
    public void handleBindMobile(final Tuser.SnsBindMobileResp resp) {
        if (resp != null) {
            Observable<Object> observable = Observable.create(SnsBindMobileSubscribe.create(resp));
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onSnsLoginFinished(o);
                }
            });
        }
    }

    void onBindPhoneResult(Object result) {
        // The cast unboxes the emitted object, so it must be a non-null Integer: null throws
        // NullPointerException and any other type throws ClassCastException. Only 1 leads to the
        // main screen; any other value, for example 0, opens BindPhoneActivity.
        int code = (int) result;
        if (code == 1) {
            navigateToMain();
        } else {
            BindPhoneActivity.launch();
        }
    }

    public void registerPushId() {
        // Registers only when the push client id is non-empty and a user with a non-zero uid is
        // loaded; otherwise nothing is sent.
        String clientId = PushHelper.getInstance().getClientId(MApplication.initSdks());
        if (!TextUtils.isEmpty(clientId) && AccountManager.getInstance().isUserLoggedIn()) {
            UserApiManager.getInstance().setPushId(clientId).go();
        }
    }

    void onSnsLoginFinished(Object result) {
        navigateToMain();
    }

    public void cancelSnsRequest() {
        // Setting the field to null after cancelling makes repeated calls harmless.
        if (snsRequest != null) {
            snsRequest.cancel();
            snsRequest = null;
        }
    }

    /**
     * Switches the account only when the response carries a profile, but always stores the session
     * id and emits resp.state, so a response without a profile still yields a state to act on.
     */
    static void onTeacherSnsLogin(final Tuser.teacherSnsLoginResp resp, Subscriber<? super Object> subscriber) {
        if (resp.profile != null) {
            AccountManager.getInstance().setAccountId(resp.profile.uid + "");
            DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
            AccountManager.getInstance().setUserProfile(resp.profile);
            ApiFactory.getInstance().setUid(resp.profile.uid);
            ExamRecordCache.getInstance().restoreRecords();
            DanmakuCache.getInstance().loadRecords();
            PlayListRepository.getInstance().refreshPlayList();
            PushMessageManager.getInstance().refreshUnreadCounts();
            DownloadManager.getInstance().refreshTasks();
            DanmakuRepository.getInstance().preload();
        }
        ApiFactory.getInstance().setSessionId(resp.sessId);
        subscriber.onNext(resp.state);
        subscriber.onCompleted();
    }

    /**
     * Same switch order as onUserLogin; resp.profile is dereferenced at once, so it must be
     * non-null.
     */
    static void onPhoneRegister(final User.UserPhoneRegisterResp resp, Subscriber<? super Object> subscriber) {
        AccountManager.getInstance().setAccountId(resp.profile.uid + "");
        DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
        AccountManager.getInstance().setUserProfile(resp.profile);
        ApiFactory.getInstance().setUid(resp.profile.uid);
        ApiFactory.getInstance().setSessionId(resp.sessId);
        ExamRecordCache.getInstance().restoreRecords();
        DanmakuCache.getInstance().loadRecords();
        PlayListRepository.getInstance().refreshPlayList();
        PushMessageManager.getInstance().refreshUnreadCounts();
        DownloadManager.getInstance().refreshTasks();
        DanmakuRepository.getInstance().preload();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * The same sequence for a teacher mobile login response, which also requires a non-null
     * profile.
     */
    static void handleTeacherMobileLogin(final Tuser.teacherMobileLoginResp resp, Subscriber<? super Object> subscriber) {
        AccountManager.getInstance().setAccountId(resp.profile.uid + "");
        DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
        AccountManager.getInstance().setUserProfile(resp.profile);
        ApiFactory.getInstance().setUid(resp.profile.uid);
        ApiFactory.getInstance().setSessionId(resp.sessId);
        ExamRecordCache.getInstance().restoreRecords();
        DanmakuCache.getInstance().loadRecords();
        PlayListRepository.getInstance().refreshPlayList();
        PushMessageManager.getInstance().refreshUnreadCounts();
        DownloadManager.getInstance().refreshTasks();
        DanmakuRepository.getInstance().preload();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    /**
     * The same sequence for an SNS phone binding response, except that it does not set a session
     * id and leaves ApiFactory's session id as it was.
     */
    static void handleBindMobile(final Tuser.SnsBindMobileResp resp, Subscriber<? super Object> subscriber) {
        AccountManager.getInstance().setAccountId(resp.profile.uid + "");
        DatabaseManager.getInstance().changeDatabase(AccountManager.getInstance().getAccountId());
        AccountManager.getInstance().setUserProfile(resp.profile);
        ApiFactory.getInstance().setUid(resp.profile.uid);
        ExamRecordCache.getInstance().restoreRecords();
        DanmakuCache.getInstance().loadRecords();
        PlayListRepository.getInstance().refreshPlayList();
        PushMessageManager.getInstance().refreshUnreadCounts();
        DownloadManager.getInstance().refreshTasks();
        DanmakuRepository.getInstance().preload();
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}

package com.caltenor.test;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.database.DatabaseManager;
import com.caltenor.config.MApplication;
import com.caltenor.pay.WXPayHandlerActivity;
import com.caltenor.stub.server.ApiServer;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.account.phone.PhoneLoginActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.yuegan.ui.activity.SplashActivity2;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;

/**
 * Base of the app's tests: starts the API replacement once for the test JVM at the port the app's
 * API_HOST setting names, gives each test a freshly started app, and waits for the app's
 * background work the way a user waits for a screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String TEACHER_PHONE = "13800000001";
    public static final String TEACHER_PASSWORD = "teach123";
    private static ApiServer sharedServer;

    protected ApiServer server;

    /**
     * The user has granted the storage that the main screen asks for, as after the app's first
     * start (tests of that request deny it first).
     */
    @Before
    public void startApp() {
        server = server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        restartApp();
    }

    @After
    public void stopApp() {
        settle();
    }

    /**
     * What a new process would hold: the account and its database are read back from storage,
     * and the app's start runs again.
     */
    public static void restartApp() {
        renew(AccountManager.class, "instance");
        renew(DatabaseManager.class, "INSTANCE");
        ((MApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static <T> void renew(Class<T> type, String field) {
        try {
            Field instance = type.getDeclaredField(field);
            instance.setAccessible(true);
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            instance.set(null, constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized ApiServer server() {
        if (sharedServer == null) {
            try {
                sharedServer = new ApiServer().start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sharedServer;
    }

    /**
     * Lets the requests of a finished test come back before the next test's app starts, so that
     * no late answer reaches it.
     */
    public static void settle() {
        waitFor("the app's requests", AppTest::settled);
    }

    /**
     * Whether the app has no request on its way.
     */
    public static boolean settled() {
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) ApiFactory.getInstance().getRetrofit().callFactory()).dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0;
    }

    /**
     * Runs the main looper until the condition holds; fails after 30 seconds.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Starts the activity that the given one started last, as the system would.
     */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * The login screen that the launcher opens when no session is saved.
     */
    public static LoginActivity loginScreen() {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor("the splash decision", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash, LoginActivity.class);
    }

    /**
     * Logs in from the launcher with a phone number and the SMS code the server sends; returns
     * the phone login screen once it has started the next screen.
     */
    public static Activity phoneLogin(String phone) {
        ApiServer server = server();
        LoginActivity login = loginScreen();
        click(login, R.id.phoneLogin);
        PhoneLoginActivity phoneScreen = follow(login, PhoneLoginActivity.class);
        ((EditText) phoneScreen.findViewById(R.id.phoneNumber)).setText(phone);
        click(phoneScreen, R.id.leftTime);
        waitFor("the SMS code", () -> server.lastSmsCode(phone, 3) != null);
        ((EditText) phoneScreen.findViewById(R.id.codeTxt)).setText(server.lastSmsCode(phone, 3));
        click(phoneScreen, R.id.loginBtn);
        waitFor("the main screen", () -> Shadows.shadowOf(phoneScreen).peekNextStartedActivity() != null);
        return phoneScreen;
    }

    /**
     * The main screen of a teacher logged in with the phone number, showing the given tab
     * (homework, student, study or mine).
     */
    public static MainActivity mainScreen(String phone, String tab) {
        MainActivity main = follow(phoneLogin(phone), MainActivity.class);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTabByTag(tab);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Hands the app the WeChat app's answer to its last request, the way that app does: once the
     * request has reached WeChat, the SDK's bundle of the answer goes to the app's
     * .wxapi.WXEntryActivity, which the system starts.
     */
    public static void wechatAnswers(BaseResp resp) {
        waitFor("the request to WeChat", () -> {
            Intent request = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return request != null && "com.tencent.mm".equals(request.getComponent().getPackageName());
        });
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(wechat, args);
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayHandlerActivity.class, answer).setup();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types into a text field of the screen.
     */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Taps a view of the screen; the app's click listeners ignore a second tap until the main
     * looper has run, as a person's taps are apart.
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the visible view that shows the given text (a dialog's button, say).
     */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The visible view that shows exactly the given text, or null.
     */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts of the visible text views of a screen, in layout order.
     */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}

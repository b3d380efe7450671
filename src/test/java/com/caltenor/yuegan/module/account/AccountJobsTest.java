package com.caltenor.yuegan.module.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.stub.server.ApiServer;
import com.caltenor.test.AppTestSupport;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.account.phone.PhoneLoginActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.yuegan.ui.activity.SplashActivity2;
import com.fugue.dosomi.k12.kjb.teacher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static com.caltenor.test.AppTestSupport.TEACHER_PHONE;
import static com.caltenor.test.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = AppTestSupport.server();
    }

    /**
     * Starts the activity that the given one started last, as the system would.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static Activity phoneLogin(ApiServer server, String phone) {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor("the splash decision", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        LoginActivity login = follow(splash, LoginActivity.class);
        login.findViewById(R.id.phoneLogin).performClick();
        PhoneLoginActivity phoneScreen = follow(login, PhoneLoginActivity.class);
        ((EditText) phoneScreen.findViewById(R.id.phoneNumber)).setText(phone);
        phoneScreen.findViewById(R.id.leftTime).performClick();
        waitFor("the SMS code", () -> server.lastSmsCode(phone, 3) != null);
        ((EditText) phoneScreen.findViewById(R.id.codeTxt)).setText(server.lastSmsCode(phone, 3));
        phoneScreen.findViewById(R.id.loginBtn).performClick();
        waitFor("the main screen", () -> Shadows.shadowOf(phoneScreen).peekNextStartedActivity() != null);
        return phoneScreen;
    }

    @Test
    public void job2_phoneAndSmsCodeLogInToTheMainScreen() {
        Activity phoneScreen = phoneLogin(server, TEACHER_PHONE);
        follow(phoneScreen, MainActivity.class);
        assertTrue(AccountManager.getInstance().isUserLoggedIn());
        assertEquals(TEACHER_PHONE, AccountManager.getInstance().getUserProfile().phone);
    }

    @Test
    public void job1_aSavedSessionStartsOnTheMainScreen() {
        phoneLogin(server, TEACHER_PHONE);
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor("the splash decision", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        follow(splash, MainActivity.class);
    }
}

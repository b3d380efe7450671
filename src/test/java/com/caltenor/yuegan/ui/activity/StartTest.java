package com.caltenor.yuegan.ui.activity;

import android.app.Activity;

import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.account.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The README's start command: boots the app from its launcher against the API replacement and
 * prints the screen it reaches. With -Dphone=<a seed teacher's number> it first logs in with the
 * SMS code, then starts the app again with that saved session.
 */
public class StartTest extends AppTest {

    @Test
    public void theLauncherOpensLoginOrWithASavedSessionTheMainScreen() {
        String phone = System.getProperty("phone");
        Class<? extends Activity> expected = LoginActivity.class;
        if (phone != null && !phone.isEmpty()) {
            phoneLogin(phone);
            restartApp();
            expected = MainActivity.class;
        }
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        waitFor("the first screen", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        Activity screen = follow(splash, expected);
        waitFor("the screen's data", () -> settled());
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Texts:  " + visibleTexts(screen));
    }
}

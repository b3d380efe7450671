package com.caltenor.yuegan.module.push;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * What the inbox rests on: each account has a database of its own, and a push delivered twice
 * under one id is kept once.
 */
public class PushStoreTest extends AppTest {

    private static void logout(MainActivity main) {
        LoginManager.getInstance().loginAndFinish(main);
        // The login screen opens once every reset is done, so no reset reaches the next login.
        waitFor("the login screen", () -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        follow(main, LoginActivity.class);
        assertFalse(AccountManager.getInstance().isUserLoggedIn());
    }

    @Test
    public void pushesAreKeptPerAccountAndOncePerId() {
        MainActivity teacher = mainScreen(TEACHER_PHONE, "mine");
        MessageJobsTest.push("push-1", 3, "System notice", null);
        MessageJobsTest.push("push-1", 3, "System notice", null);
        assertEquals(1, PushMessageManager.getInstance().getTotalCount());
        logout(teacher);

        MainActivity student = mainScreen("13900000001", "mine");
        assertEquals(0, PushMessageManager.getInstance().getTotalCount());
        logout(student);

        mainScreen(TEACHER_PHONE, "mine");
        assertEquals(1, PushMessageManager.getInstance().getTotalCount());
    }
}

/*
 * Drives the account flows through real screens against the shared stub server: phone and SMS
 * login, a saved session on restart, password login, registration, password reset and change,
 * logout, and WeChat login with phone binding and cancellation. Fields are filled by id with type
 * and click, SMS codes are read back from the server, and each started screen is opened with
 * follow as the system would. Tests that create an account or change a password each use a number
 * no other test here uses. The server lives for the whole JVM, so those changes stay after the
 * test ends.
 */
package com.caltenor.yuegan.module.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.caltenor.base.module.account.AccountManager;
import com.caltenor.base.module.account.LoginManager;
import com.caltenor.test.AppTest;
import com.caltenor.yuegan.module.account.bind.BindPhoneActivity;
import com.caltenor.yuegan.module.account.login.LoginActivity;
import com.caltenor.yuegan.module.account.login.LoginFragment;
import com.caltenor.yuegan.module.account.pwd.ChangePwdActivity;
import com.caltenor.yuegan.module.account.pwd.reset.ResetPwdActivity;
import com.caltenor.yuegan.module.account.register.RegisterActivity;
import com.caltenor.yuegan.module.setting.SettingActivity;
import com.caltenor.yuegan.ui.activity.MainActivity;
import com.caltenor.yuegan.ui.activity.SplashActivity2;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AccountJobsTest extends AppTest {

    @Test
    public void job2_phoneAndSmsCodeLogInToTheMainScreen() {
        // phoneLogin returns only after the phone screen has started its next screen.
        Activity phoneScreen = phoneLogin(TEACHER_PHONE);
        follow(phoneScreen, MainActivity.class);
        assertTrue(AccountManager.getInstance().isUserLoggedIn());
        assertEquals(TEACHER_PHONE, AccountManager.getInstance().getUserProfile().phone);
    }

    @Test
    public void job1_aSavedSessionStartsOnTheMainScreen() {
        phoneLogin(TEACHER_PHONE);
        // restartApp replaces the account and database singletons and runs the app's start again,
        // so the session must come back from storage.
        restartApp();
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        // The splash screen decides in the background, so the test waits until it has started
        // something.
        waitFor("the splash decision", () -> Shadows.shadowOf(splash).peekNextStartedActivity() != null);
        follow(splash, MainActivity.class);
    }

    /**
     * Hosts the password login form (nothing in the app hosts it) in the login screen.
     */
    private static LoginActivity passwordLoginScreen() {
        // Built directly because no screen in the app hosts the password form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // commitNow adds the fragment at once, so its fields can be found by id right away.
        login.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new LoginFragment()).commitNow();
        return login;
    }

    private static void passwordLogin(Activity login, String phone, String password) {
        // The fragment's views sit in the activity's hierarchy, so type and click find them
        // through the activity.
        type(login, R.id.accountTxt, phone);
        type(login, R.id.pwdTxt, password);
        click(login, R.id.loginBtn);
    }

    @Test
    public void job3_passwordLoginOpensMainAndAWrongPasswordShowsTheError() {
        LoginActivity login = passwordLoginScreen();
        // The wrong password comes first, and the same screen is then reused for the right one.
        passwordLogin(login, TEACHER_PHONE, "wrong-password");
        // Fails unless a toast appears while the user is still logged out.
        waitFor("the error", () -> !AccountManager.getInstance().isUserLoggedIn()
                && org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        passwordLogin(login, TEACHER_PHONE, TEACHER_PASSWORD);
        // After the correct password the main screen opens, the same as after a phone login.
        waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
    }

    @Test
    public void job4_registerWithAnSmsCodeOpensMain() {
        LoginActivity login = passwordLoginScreen();
        click(login, R.id.toRegisterBtn);
        RegisterActivity register = follow(login, RegisterActivity.class);
        // A number no other test registers.
        String phone = "13700000004";
        type(register, R.id.accountTxt, phone);
        click(register, R.id.leftTime);
        // Waits until the server has recorded a code for this number, then types it in.
        waitFor("the SMS code", () -> server.lastSmsCode(phone, 1) != null);
        type(register, R.id.codeTxt, server.lastSmsCode(phone, 1));
        type(register, R.id.pwdTxt, "newpass1");
        type(register, R.id.nickNameTxt, "New Teacher");
        click(register, R.id.checkProtolBtn);
        click(register, R.id.nextBtn);
        waitFor("the main screen", () -> Shadows.shadowOf(register).peekNextStartedActivity() != null);
        follow(register, MainActivity.class);
        assertEquals(phone, AccountManager.getInstance().getUserProfile().phone);
    }

    @Test
    public void job5_aResetPasswordLogsIn() {
        LoginActivity login = passwordLoginScreen();
        click(login, R.id.resetPwdBtn);
        // The reset screen is reached from the password form's reset button.
        ResetPwdActivity reset = follow(login, ResetPwdActivity.class);
        String phone = "13900000002";
        type(reset, R.id.accountTxt, phone);
        click(reset, R.id.leftTime);
        waitFor("the SMS code", () -> server.lastSmsCode(phone, 2) != null);
        type(reset, R.id.codeTxt, server.lastSmsCode(phone, 2));
        type(reset, R.id.pwdTxt, "reset123");
        click(reset, R.id.commitBtn);
        // The reset screen finishes only after the reset succeeds.
        waitFor("the reset", () -> reset.isFinishing());
        // A fresh login with the new password shows that the server saved it.
        LoginActivity again = passwordLoginScreen();
        passwordLogin(again, phone, "reset123");
        waitFor("the main screen", () -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
        follow(again, MainActivity.class);
    }

    /**
     * The settings screen, reached from the main screen's mine tab.
     */
    private static SettingActivity settings(String phone) {
        MainActivity main = mainScreen(phone, "mine");
        click(main, R.id.cell_setting);
        return follow(main, SettingActivity.class);
    }

    @Test
    public void job6_changePasswordNeedsTheOldOne() {
        SettingActivity settings = settings("13900000003");
        click(settings, R.id.cell_modify_pwd);
        ChangePwdActivity change = follow(settings, ChangePwdActivity.class);
        // The server must hold student3 as this number's current password.
        type(change, R.id.oldPwdEditView, "student3");
        type(change, R.id.newPwdEditView, "changed3");
        type(change, R.id.newPwdAgainEditView, "changed3");
        click(change, R.id.modifyBtn);
        waitFor("the change", () -> change.isFinishing());
        // A fresh password login with the new password shows that the change reached the server.
        LoginActivity login = passwordLoginScreen();
        passwordLogin(login, "13900000003", "changed3");
        waitFor("the main screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
    }

    @Test
    public void job8_logoutConfirmedReturnsToLogin() {
        SettingActivity settings = settings(TEACHER_PHONE);
        click(settings, R.id.logoutBtn);
        // Logout first asks for confirmation in a dialog; the test taps the platform's OK text.
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm.getWindow().getDecorView(), settings.getString(android.R.string.ok));
        waitFor("the login screen", () -> Shadows.shadowOf(settings).peekNextStartedActivity() != null);
        follow(settings, LoginActivity.class);
        // The logged-out state is checked only after the login screen starts, so the test waits
        // for it.
        waitFor("the reset", () -> !AccountManager.getInstance().isUserLoggedIn());
    }

    /**
     * The login screen from the launcher, with the WeChat app on the device.
     */
    private static LoginActivity loginWithWechatInstalled() {
        // Registers the WeChat package with the package manager so the login screen treats WeChat
        // as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        return loginScreen();
    }

    @Test
    public void job7_wechatLoginWithoutAPhoneAsksToBindOneThenLogsStraightIn() {
        LoginActivity login = loginWithWechatInstalled();
        click(login, R.id.wechatLoginBtn);
        // The same authorized answer is used again for the second login.
        SendAuth.Resp authorized = new SendAuth.Resp();
        authorized.code = "wxcode7";
        wechatAnswers(authorized);
        waitFor("the bind screen", () -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // This WeChat account has no phone yet, so the app asks to bind one.
        BindPhoneActivity bind = follow(login, BindPhoneActivity.class);
        String phone = "13700000007";
        type(bind, R.id.phoneNumber, phone);
        click(bind, R.id.leftTime);
        waitFor("the SMS code", () -> server.lastSmsCode(phone, 4) != null);
        type(bind, R.id.codeTxt, server.lastSmsCode(phone, 4));
        click(bind, R.id.loginBtn);
        waitFor("the main screen", () -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        follow(bind, MainActivity.class);
        assertEquals(phone, AccountManager.getInstance().getUserProfile().phone);

        // getNextStartedActivity takes each started screen off the list, so the loop passes over
        // other screens until the login screen appears.
        LoginManager.getInstance().exitToLogin();
        waitFor("the login screen", () -> {
            Intent next = Shadows.shadowOf(bind).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the phone now bound, the same WeChat answer goes straight to the main screen.
        click(again, R.id.wechatLoginBtn);
        wechatAnswers(authorized);
        waitFor("the main screen", () -> Shadows.shadowOf(again).peekNextStartedActivity() != null);
        follow(again, MainActivity.class);
        assertEquals(phone, AccountManager.getInstance().getUserProfile().phone);
    }

    @Test
    public void job7_aCancelledWechatLoginClosesTheLoadingDialog() {
        LoginActivity login = loginWithWechatInstalled();
        click(login, R.id.wechatLoginBtn);
        // Tapping the WeChat button shows a loading dialog at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wechatAnswers(cancelled);
        // The cancel answer must close the dialog and leave no one logged in.
        waitFor("the dialog closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(AccountManager.getInstance().isUserLoggedIn());
    }
}

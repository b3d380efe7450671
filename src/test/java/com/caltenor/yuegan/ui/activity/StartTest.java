package com.caltenor.yuegan.ui.activity;

import android.content.Intent;

import com.caltenor.yuegan.module.account.login.LoginActivity;

import com.caltenor.test.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;

public class StartTest extends AppTest {

    @Test
    public void withoutSessionTheLauncherOpensLogin() {
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

/**
 * Reads the Intent on each a() call, not at construction; loadMobileNumber exceptions propagate.
 */
final class RecommendMobileLoader implements io.a.b.a.a.j {
    private final Intent intent;

    private RecommendMobileLoader(Intent intent) {
        this.intent = intent;
    }

    public static io.a.b.a.a.j create(Intent intent) {
        return new RecommendMobileLoader(intent);
    }

    @Override
    public Object a() throws Exception {
        return AuthRecommendActivity.RecommendForm.loadMobileNumber(intent);
    }
}

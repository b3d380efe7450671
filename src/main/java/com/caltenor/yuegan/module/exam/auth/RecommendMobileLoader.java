/*
 * ThrowingSupplier that holds an Intent and, on each get, returns the result of
 * RecommendForm.loadMobileNumber applied to it.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

final class RecommendMobileLoader implements io.reactive.function.ThrowingSupplier {
    private final Intent intent;

    private RecommendMobileLoader(Intent intent) {
        this.intent = intent;
    }

    public static io.reactive.function.ThrowingSupplier create(Intent intent) {
        return new RecommendMobileLoader(intent);
    }

    @Override
    public Object get() throws Exception {
        // Exceptions from loadMobileNumber propagate to the caller of get.
        return AuthRecommendActivity.RecommendForm.loadMobileNumber(intent);
    }
}

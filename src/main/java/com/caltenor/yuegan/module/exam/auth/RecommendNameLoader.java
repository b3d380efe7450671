/*
 * ThrowingSupplier that holds an Intent and, on each get, returns the result of
 * RecommendForm.loadName applied to it.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

final class RecommendNameLoader implements io.reactive.function.ThrowingSupplier {
    private final Intent intent;

    private RecommendNameLoader(Intent intent) {
        this.intent = intent;
    }

    public static io.reactive.function.ThrowingSupplier create(Intent intent) {
        return new RecommendNameLoader(intent);
    }

    @Override
    public Object get() throws Exception {
        // Exceptions from loadName propagate to the caller of get.
        return AuthRecommendActivity.RecommendForm.loadName(intent);
    }
}

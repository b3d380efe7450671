/*
 * ThrowingSupplier that holds an Intent and, on each get, returns the result of
 * RecommendForm.loadIdNumber applied to that Intent.
 */
package com.caltenor.yuegan.module.exam.auth;

import android.content.Intent;

final class RecommendIdNumberLoader implements io.reactive.function.ThrowingSupplier {
    private final Intent intent;

    private RecommendIdNumberLoader(Intent intent) {
        this.intent = intent;
    }

    public static io.reactive.function.ThrowingSupplier create(Intent intent) {
        return new RecommendIdNumberLoader(intent);
    }

    @Override
    public Object get() throws Exception {
        // Exceptions from loadIdNumber propagate to the caller of get, as its throws clause
        // allows.
        return AuthRecommendActivity.RecommendForm.loadIdNumber(intent);
    }
}

package com.caltenor.yuegan.module.task.correct;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

/**
 * The demo data is read from the captured intent through readDemo each time get() is called.
 */
final class IntentExtrasCallable implements ThrowingSupplier {
    private final Intent intent;

    private IntentExtrasCallable(Intent intent) {
        this.intent = intent;
    }

    public static ThrowingSupplier create(Intent intent) {
        return new IntentExtrasCallable(intent);
    }

    @Override
    public Object get() throws Exception {
        return CorrectContinueActivity.ReviewDraft.readDemo(intent);
    }
}

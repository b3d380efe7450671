package com.caltenor.yuegan.module.withdraw;

import android.content.Intent;

/**
 * Keeps the Intent given at creation and reads the EXTRA_VALUE_DOUBLE amount from it on each
 * call. Exceptions propagate to the caller.
 */
final class WithdrawConfirmIntentLoader implements io.reactive.function.ThrowingSupplier {
    private final Intent intent;

    private WithdrawConfirmIntentLoader(Intent intent) {
        this.intent = intent;
    }

    public static io.reactive.function.ThrowingSupplier of(Intent intent) {
        return new WithdrawConfirmIntentLoader(intent);
    }

    @Override
    public Object get() throws Exception {
        return intent.getDoubleExtra("EXTRA_VALUE_DOUBLE", 0.0D);
    }
}

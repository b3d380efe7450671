package com.caltenor.yuegan.module.withdraw;

/**
 * The placeholder is fixed when the loader is created. Every invocation parses that same string
 * with Double.valueOf, and any exception it throws propagates.
 */
final class WithdrawApplyStringLoader implements io.reactive.function.ThrowingSupplier {
    private final String placeholder;

    private WithdrawApplyStringLoader(String placeholder) {
        this.placeholder = placeholder;
    }

    public static io.reactive.function.ThrowingSupplier of(String placeholder) {
        return new WithdrawApplyStringLoader(placeholder);
    }

    @Override
    public Object get() throws Exception {
        return Double.valueOf(placeholder);
    }
}

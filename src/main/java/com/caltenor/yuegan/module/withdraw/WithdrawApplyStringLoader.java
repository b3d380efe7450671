package com.caltenor.yuegan.module.withdraw;

/**
 * The placeholder is fixed when the loader is created. Every invocation passes that same string to
 * loadText, and any exception it throws propagates.
 */
final class WithdrawApplyStringLoader implements io.a.b.a.a.j {
    private final String placeholder;

    private WithdrawApplyStringLoader(String placeholder) {
        this.placeholder = placeholder;
    }

    public static io.a.b.a.a.j of(String placeholder) {
        return new WithdrawApplyStringLoader(placeholder);
    }

    @Override
    public Object a() throws Exception {
        return WithdrawApplyActivity.WithdrawApplyFragment.loadText(placeholder);
    }
}

package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func2;

/**
 * Shared stateless instance. The arguments must be a StringBuilder and then a String, in that
 * order, for combinePair.
 */
final class PairCombineFunc implements Func2 {
    private static final PairCombineFunc INSTANCE = new PairCombineFunc();

    private PairCombineFunc() {
    }

    public static Func2 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        return CorrectContinueActivity.ReviewDraft.combinePair((StringBuilder) o, (String) o2);
    }
}

package com.caltenor.yuegan.module.task.correct;

import rx.functions.Func2;

/**
 * Appends "," and the String to the StringBuilder, for joining job types.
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
        return ((StringBuilder) o).append(",").append((String) o2);
    }
}

package com.caltenor.yuegan.module.exam.template;

/**
 * Holds the title given at creation. Each value, cast to String, matches when it equals that
 * title ignoring case.
 */
final class TitleFilterFunc implements rx.functions.Func1<Object, java.lang.Object> {

    private final String title;

    private TitleFilterFunc(String title) {
        this.title = title;
    }

    public static rx.functions.Func1 create(String title) {
        return new TitleFilterFunc(title);
    }

    @java.lang.Override()
    public java.lang.Object call(java.lang.Object value) {
        return ((java.lang.String) (value)).equalsIgnoreCase(title);
    }
}

/*
 * Supplier that asks the fragment for its input method manager each time get is called, rather
 * than keeping one. Any exception from getInputMethodManager propagates out of get.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.ThrowingSupplier;

final class EditFragmentValueSupplier implements ThrowingSupplier {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentValueSupplier(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingSupplier create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentValueSupplier(fragment);
    }

    @Override
    public Object get() throws Exception {
        return fragment.getInputMethodManager();
    }
}

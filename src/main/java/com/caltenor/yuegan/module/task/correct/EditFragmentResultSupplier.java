/*
 * Supplier that returns the fragment's toolbar container each time get is called, so the value is
 * read on demand rather than stored. Any exception from getToolBarContainer propagates out of get.
 */
package com.caltenor.yuegan.module.task.correct;


import io.reactive.function.ThrowingSupplier;

final class EditFragmentResultSupplier implements ThrowingSupplier {
    private final CorrectEditActivity.CorrectEditFragment fragment;

    private EditFragmentResultSupplier(CorrectEditActivity.CorrectEditFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingSupplier create(CorrectEditActivity.CorrectEditFragment fragment) {
        return new EditFragmentResultSupplier(fragment);
    }

    @Override
    public Object get() throws Exception {
        return fragment.getToolBarContainer();
    }
}

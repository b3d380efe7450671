/*
 * Implements a Consumer that reports each Editable to the fragment's onAmountChanged together with
 * the EditText fixed at creation, so the fragment receives both the field and its new contents in
 * one call.
 */
package com.caltenor.yuegan.module.withdraw;

import android.text.Editable;
import android.widget.EditText;

final class WithdrawApplyInputWatcher implements io.reactive.function.Consumer {
    private final WithdrawApplyActivity.WithdrawApplyFragment fragment;
    private final EditText editText;

    private WithdrawApplyInputWatcher(
            WithdrawApplyActivity.WithdrawApplyFragment fragment,
            EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    public static io.reactive.function.Consumer of(
            WithdrawApplyActivity.WithdrawApplyFragment fragment,
            EditText editText) {
        return new WithdrawApplyInputWatcher(fragment, editText);
    }

    @Override
    public void accept(Object editable) {
        // The value must be an Editable; anything else throws ClassCastException before
        // onAmountChanged runs.
        fragment.onAmountChanged(editText, (Editable) editable);
    }
}

package com.caltenor.dialog;

/**
 * Called when the confirm button of a PlusDialog or PlusTwoDialog is pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}

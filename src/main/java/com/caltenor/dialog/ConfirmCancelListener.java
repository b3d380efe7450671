package com.caltenor.dialog;

/**
 * Told which of the two buttons of a PlusTwoDialog was pressed.
 */
public interface ConfirmCancelListener {
    void onConfirm();

    void onCancel();
}

/*
 * Receives keyboard show and hide transitions together with the measured height.
 */
package com.caltenor.afdl.utils.input;

public interface KeyboardListener {

    void onKeyboardShown(int keyboardHeight);

    void onKeyboardHidden();

}

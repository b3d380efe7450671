/*
 * Declares a listener interface whose implementations report whether they handled an activity
 * result, alongside two private request-code constants.
 */
package com.caltenor.base.dialog;

import android.content.Intent;

public class ActivityResultHelper {
    private static int REQUEST_CODE_A = 9435;
    private static int REQUEST_CODE_B = 9436;

    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

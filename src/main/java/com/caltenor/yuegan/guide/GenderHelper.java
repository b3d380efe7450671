/*
 * Maps a gender code to a localized label: 1 gives the male string, and every other value,
 * including 0, gives the female string.
 */
package com.caltenor.yuegan.guide;

import com.caltenor.config.MApplication;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class GenderHelper {
    public static String getGenderText(int gender) {
        if (gender == 1) {
            return MApplication.initSdks().getString(R.string.TxtMale);
        }
        return MApplication.initSdks().getString(R.string.TxtFeMale);
    }
}

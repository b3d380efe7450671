/*
 * Picker entry for a gender value: getPickerViewText shows the TxtMale string when gender is 1 and
 * the TxtFeMale string for any other value, including 0.
 */
package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.config.MApplication;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class GenderOption implements IPickerViewData {
    public int gender;

    @Override
    public String getPickerViewText() {
        if (gender == 1) {
            return MApplication.initSdks().getString(R.string.TxtMale);
        } else {
            return MApplication.initSdks().getString(R.string.TxtFeMale);
        }
    }
}

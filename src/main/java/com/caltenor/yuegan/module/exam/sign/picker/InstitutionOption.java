/*
 * Wraps a Data.Institution for an options picker; the row text is the institution's name, so
 * institution must be non-null when the picker renders.
 */
package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;
import com.bigkoo.pickerview.model.IPickerViewData;

public class InstitutionOption implements IPickerViewData {
    public Data.Institution institution;

    public InstitutionOption(Data.Institution institution) {
        this.institution = institution;
    }

    @Override
    public String getPickerViewText() {
        return institution.name;
    }
}

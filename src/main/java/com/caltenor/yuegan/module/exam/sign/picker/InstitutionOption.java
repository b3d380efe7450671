package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;
import com.bigkoo.pickerview.c.a_2;

/**
 * Picker entry labelled with the institution's name, so institution must be non-null when
 * displayed.
 */
public class InstitutionOption implements a_2 {
    public Data.Institution institution;

    public InstitutionOption(Data.Institution institution) {
        this.institution = institution;
    }

    @Override
    public String a() {
        return institution.name;
    }
}

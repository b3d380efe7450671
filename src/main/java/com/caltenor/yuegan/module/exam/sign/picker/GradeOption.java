package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;
import com.bigkoo.pickerview.c.a_2;

/**
 * Picker entry labelled with the grade's name, so grade must be non-null by the time it is shown.
 */
public class GradeOption implements a_2 {
    public Data.Grade grade;

    public GradeOption(Data.Grade grade) {
        this.grade = grade;
    }

    @Override
    public String a() {
        return grade.name;
    }
}

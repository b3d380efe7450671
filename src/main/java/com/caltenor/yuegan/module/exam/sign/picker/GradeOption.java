/*
 * Wraps a Data.Grade so an options picker can list it; the row text is the grade's name, so grade
 * must be non-null before display.
 */
package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;
import com.bigkoo.pickerview.model.IPickerViewData;

public class GradeOption implements IPickerViewData {
    public Data.Grade grade;

    public GradeOption(Data.Grade grade) {
        this.grade = grade;
    }

    @Override
    public String getPickerViewText() {
        return grade.name;
    }
}

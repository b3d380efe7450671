/*
 * Lets the presenter deliver a page of columns; the last flag selects appending over replacing.
 */
package com.caltenor.yuegan.module.main.study;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.TeacherColumn;

import java.util.List;

public interface StudyView extends RequestCallback  {
    void showColumns(List<TeacherColumn.ColumnList> list, boolean more, boolean cache);
}

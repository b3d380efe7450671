/*
 * Callbacks through which the column detail presenter hands the loaded column info, then its term
 * list, to the screen.
 */
package com.caltenor.yuegan.module.column;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.TeacherColumn;

import java.util.List;

public interface ColumnDetailView extends RequestCallback {
    void showColumnInfo(TeacherColumn.ColumnInfo info);

    void showTermList(List<TeacherColumn.ColumnTermList> dataList, TeacherColumn.fetchColumnTermListResp response);
}

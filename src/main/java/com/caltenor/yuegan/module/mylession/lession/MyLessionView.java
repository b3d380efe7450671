/*
 * The view contract for the accumulating list: showColumnsPage gets each new page, and showColumns
 * gets the full list after tips change.
 */
package com.caltenor.yuegan.module.mylession.lession;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.TeacherColumn.ColumnList;

import java.util.List;

public interface MyLessionView extends RequestCallback {
    void showColumns(List<ColumnList> items);

    void showColumnsPage(List<ColumnList> items, boolean hasMore, boolean isAppend);
}

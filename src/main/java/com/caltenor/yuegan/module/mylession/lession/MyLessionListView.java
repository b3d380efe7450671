/*
 * The view side of the paged column list: it receives one page, whether more pages exist, and
 * whether to append that page.
 */
package com.caltenor.yuegan.module.mylession.lession;

import com.caltenor.afdl.requestext.ExtendedRequestCallback;
import com.caltenor.proto.TeacherColumn.ColumnList;

import java.util.List;

public interface MyLessionListView extends ExtendedRequestCallback {
    void showColumnsPage(List<ColumnList> items, boolean hasMore, boolean isAppend);
}

/*
 * Screen callbacks that TermPresenter drives: term details, and message pages with flags for
 * whether more pages exist and whether this page appends.
 */
package com.caltenor.yuegan.module.term;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.proto.TeacherColumn;

import java.util.List;

public interface TermView extends RequestCallback {

    void showTermInfo(TeacherColumn.ColumnTermInfo info);

    void showMessages(List<TeacherColumn.TermMsg> messages, boolean more, boolean isMore);
}

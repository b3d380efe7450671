/*
 * Callback pair for a column term: choosing a term, and resuming playback of one.
 */
package com.caltenor.yuegan.module.column.callbacks;

import com.caltenor.proto.TeacherColumn;

public interface TermSelectListener {
    void onTermSelected(TeacherColumn.ColumnTermList term);
    void onKeepPlayClicked(TeacherColumn.ColumnTermList term);
}

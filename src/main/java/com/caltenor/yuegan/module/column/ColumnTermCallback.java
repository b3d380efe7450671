/*
 * Rx action bound to one ColumnDetailFragment. It casts each emitted item to a column term and
 * passes it to showHistoryPlay, so an item of any other type fails with ClassCastException.
 */
package com.caltenor.yuegan.module.column;

import com.caltenor.proto.TeacherColumn;

import rx.functions.Action1;

final class ColumnTermCallback implements Action1<Object> {
    private final ColumnDetailFragment target;

    private ColumnTermCallback(ColumnDetailFragment target) {
        this.target = target;
    }

    public static Action1<Object> create(ColumnDetailFragment target) {
        return new ColumnTermCallback(target);
    }

    @Override
    public void call(Object term) {
        target.showHistoryPlay((TeacherColumn.ColumnTermList) term);
    }
}

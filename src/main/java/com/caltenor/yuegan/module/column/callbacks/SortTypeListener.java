package com.caltenor.yuegan.module.column.callbacks;

/**
 * Callback for the sort toggle in ColumnSortHeader, fired after the flag flips.
 */
public interface SortTypeListener {
    //false 顺序 true 倒序
    void onSortTypeChanged(boolean sort);
}

/*
 * Singleton bottom-sheet item listener that forwards each click, with its dialog, view, position
 * and tag, to ColumnDetailFragment's static popup handler. It keeps no state, so one shared
 * instance serves every sheet.
 */
package com.caltenor.yuegan.module.column;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

final class ColumnPopupItemListener implements QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    private ColumnPopupItemListener() {
    }

    public static QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener getInstance() {
        return sInstance;
    }

    @Override
    public void onClick(QMUIBottomSheet dialog, View view, int position, String tag) {
        ColumnDetailFragment.onPopupItemClick(dialog, view, position, tag);
    }

    private static final ColumnPopupItemListener sInstance = new ColumnPopupItemListener();
}

/*
 * Shows a bottom grid sheet with two share targets and a cancel button, built on the first show
 * and reused after that. The third addItem argument, 0 or 1, is read back from the clicked view's
 * tag. onItemClicked passes it to the listener after dismissing the sheet.
 */
package com.caltenor.yuegan.guide;

import android.app.Activity;
import android.view.View;

import com.fugue.dosomi.k12.kjb.teacher.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

public class ShareMenu {

    private QMUIBottomSheet menu;
    private ItemSelectListener listener;
    private Activity activity;

    public ShareMenu(Activity activity, ItemSelectListener listener) {
        this.listener = listener;
        this.activity = activity;
    }

    public void show() {
        if (menu == null) {
            menu = new QMUIBottomSheet.BottomGridSheetBuilder(activity)
                       .addItem(R.drawable.ic_fenxiang_pyq_1_3_0, "朋友圈", 0, 0)
                       .addItem(R.drawable.ic_fenxiang_wx_1_3_0, "微信好友", 1, 0)
                       .setButtonText("取消")
                       .setOnSheetItemClickListener((dialog, view) -> onItemClicked(dialog, view))
                       .build();
        }
        menu.show();
    }

    void onItemClicked(QMUIBottomSheet dialog, View view) {
        dialog.dismiss();
        int tag = (Integer) view.getTag();
        if (listener != null) {
            listener.onItemSelected(tag);
        }
    }

    /**
     * Only the activity is dropped; the built sheet and the listener stay referenced.
     */
    public void release() {
        activity = null;
    }

    public interface ItemSelectListener {
        void onItemSelected(int index);
    }
}

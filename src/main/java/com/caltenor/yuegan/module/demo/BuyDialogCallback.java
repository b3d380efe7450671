/*
 * Handles taps in the purchase bottom sheet with one shared stateless listener: every tap closes
 * the sheet, and only the first item (index 0) opens WechatBuyActivity.
 */
package com.caltenor.yuegan.module.demo;

import android.view.View;

import com.caltenor.yuegan.module.wechat.WechatBuyActivity;

final class BuyDialogCallback implements com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    private static final BuyDialogCallback INSTANCE = new BuyDialogCallback();

    private BuyDialogCallback() {

    }

    public static com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet dialog, View view, int i, String s) {
        dialog.dismiss();
        // Any other index, such as the second item, only leaves the sheet dismissed.
        switch (i) {
            case 0:
                WechatBuyActivity.launch();
                break;
        }
    }
}

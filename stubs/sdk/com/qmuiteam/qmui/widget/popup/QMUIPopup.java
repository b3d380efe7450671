// Stand-in for QMUI Android 1.x (com.qmuiteam.qmui), not served here: only the members this app calls.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup holding one content view, shown above or below an anchor view. It prefers the side set
 * by setPreferredDirection and takes the other one when the preferred side has no room.
 */
public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context context;
    private final FrameLayout root;
    private final PopupWindow window;
    private int preferredDirection;

    public QMUIPopup(Context context, int direction) {
        this.context = context;
        this.preferredDirection = direction;
        root = new FrameLayout(context);
        window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        root.removeAllViews();
        root.addView(view);
    }

    /** Only the system's default popup animation is available here. */
    public void setAnimStyle(int animStyle) {
    }

    public void setPreferredDirection(int direction) {
        preferredDirection = direction;
    }

    public void show(View anchor) {
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = root.getMeasuredHeight();
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        boolean roomAbove = location[1] >= height;
        boolean roomBelow = location[1] + anchor.getHeight() + height <= screenHeight;
        boolean above = preferredDirection == DIRECTION_TOP ? roomAbove || !roomBelow : !roomBelow && roomAbove;
        if (above) {
            window.showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
        } else {
            window.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        window.dismiss();
    }
}

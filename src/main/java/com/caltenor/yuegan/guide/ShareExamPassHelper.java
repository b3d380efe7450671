/*
 * Creates a ShareExamPassView and adds it to the activity's content at wrap-content size. It is
 * set to GONE before being returned, so it takes no layout space until the caller makes it
 * visible.
 */
package com.caltenor.yuegan.guide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;

public class ShareExamPassHelper {
    public static ShareExamPassView createSharePassView(Activity activity) {
        ShareExamPassView shareExamPassView = new ShareExamPassView(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.addContentView(shareExamPassView, layoutParams);
        shareExamPassView.setVisibility(View.GONE);
        return shareExamPassView;
    }
}

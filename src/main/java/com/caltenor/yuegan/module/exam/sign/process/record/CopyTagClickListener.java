/*
 * One shared, stateless click listener that reads the clicked view's tag as a URL string and hands
 * it to VideoUtils.openVideo; RecordPresenter stores that URL on the video thumbnail.
 */
package com.caltenor.yuegan.module.exam.sign.process.record;

import android.view.View;

import com.caltenor.yuegan.guide.VideoUtils;

final class CopyTagClickListener implements View.OnClickListener {
    private static final CopyTagClickListener instance = new CopyTagClickListener();

    private CopyTagClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a String or null; any other tag type throws ClassCastException here.
        VideoUtils.openVideo((String) v.getTag());
    }
}

/*
 * Abstract screen base that declares two views for ButterKnife to bind, a background image from
 * homeBg and a content frame from fragment_content; it adds no behaviour of its own.
 */
package com.caltenor.base.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * 背景图沉浸式
 */

public abstract class TImmerImgActivity extends TBaseActivity {

    @BindView(R.id.homeBg)
    ImageView mHomeBg;
    @BindView(R.id.fragment_content)
    FrameLayout mFragmentContent;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

}

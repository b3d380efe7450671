/*
 * A stub-backed menu with four buttons bound by ButterKnife. Each time it is shown, it fades its
 * view from transparent to opaque over 200 ms. The animator is built on first use and then reused.
 */
package com.caltenor.yuegan.module.main;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.base.widget.BaseStubView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class MenuStubView extends BaseStubView {
    private ObjectAnimator animator;
    @BindView(R.id.examBtn)
    TextView mExamBtn;
    @BindView(R.id.bookBtn)
    TextView mBookBtn;
    @BindView(R.id.bindBtn)
    TextView mBindBtn;
    @BindView(R.id.settingBtn)
    TextView mSettingBtn;

    @Override
    public void show() {
        super.show();
        fadeIn();
    }

    public void fadeIn() {
        if (animator == null) {
            // Created only once, so it keeps animating the view that getView returned when fadeIn
            // first ran.
            animator = ObjectAnimator.ofFloat(getView(), "Alpha", 0, 1);
            animator.setDuration(200);
        }
        animator.start();
    }

    protected MenuStubView() {
        super(null);
    }
}

/*
 * Binds the share-pass view. The constructor looks up each required child in source, stores it in
 * the target's fields, hooks the close button to target.onClick and reads one dimension into
 * mBottomSheetHeght. unbind undoes this: it nulls those fields, detaches the close listener and
 * drops target. It may therefore run only once after construction.
 */
package com.caltenor.yuegan.module.exam.sign.view.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltenor.afdl.views.AutoBgImageView;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ShareExamPassView_ViewBinding<T extends ShareExamPassView> implements Unbinder {
    protected T target;
    /**
     * Kept separately so unbind can still reach the close button to detach its listener after the
     * target's field has been nulled.
     */
    private View closeBtnView;

    public ShareExamPassView_ViewBinding(final T target, View source) {
        this.target = target;

        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", ImageView.class);
        target.mQrCodeImg = Utils.findRequiredViewAsType(source, R.id.qrCodeImg, "field 'mQrCodeImg'", ImageView.class);
        target.mBottomIndicator = Utils.findRequiredViewAsType(source, R.id.bottomIndicator, "field 'mBottomIndicator'", ImageView.class);
        target.mStudentName = Utils.findRequiredViewAsType(source, R.id.studentName, "field 'mStudentName'", TextView.class);
        target.mExamDesc = Utils.findRequiredViewAsType(source, R.id.examDesc, "field 'mExamDesc'", TextView.class);
        target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'mShareBtn'", TextView.class);
        target.mBottomParent = Utils.findRequiredViewAsType(source, R.id.bottomParent, "field 'mBottomParent'", RelativeLayout.class);
        // Looked up once as a plain View, so the same reference is cast for the field and also
        // given the listener.
        View view = Utils.findRequiredView(source, R.id.closeBtn, "field 'mCloseBtn' and method 'onClick'");
        target.mCloseBtn = Utils.castView(view, R.id.closeBtn, "field 'mCloseBtn'", AutoBgImageView.class);
        closeBtnView = view;
        // The debouncing listener swallows rapid repeat taps, so one burst of taps calls
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });

        target.mBottomSheetHeght = source.getResources().getDimensionPixelSize(R.dimen.px_310);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mAvatarImage = null;
        target.mQrCodeImg = null;
        target.mBottomIndicator = null;
        target.mStudentName = null;
        target.mExamDesc = null;
        target.mShareBtn = null;
        target.mBottomParent = null;
        target.mCloseBtn = null;

        closeBtnView.setOnClickListener(null);
        closeBtnView = null;

        this.target = null;
    }
}

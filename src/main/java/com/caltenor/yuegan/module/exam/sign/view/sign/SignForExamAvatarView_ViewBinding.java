/*
 * Binds the single avatar image from source into the target and nulls it on unbind; construction
 * fails if the layout lacks an ImageView with id avatarImage.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamAvatarView_ViewBinding<T extends SignForExamAvatarView> implements Unbinder {
    protected T target;

    public SignForExamAvatarView_ViewBinding(T target, View source) {
        this.target = target;

        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind after the target has been dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mAvatarImage = null;

        this.target = null;
    }
}

/*
 * Binds MineProfileFragment's avatar image: the constructor requires img_avatar in the source as a
 * CircleImageView and stores it in mImgAvatar, and unbind clears that field and the target,
 * throwing if called again.
 */
package com.caltenor.yuegan.module.setting.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineProfileActivity$MineProfileFragment_ViewBinding<T extends MineProfileActivity.MineProfileFragment> implements Unbinder {
    protected T target;

    public MineProfileActivity$MineProfileFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgAvatar = null;

        this.target = null;
    }
}

/*
 * Binds a homework row holder's four view fields to views found by id, and releases them again.
 * The constructor needs an inflated row, because each lookup fails when its id is missing or the
 * view has a different type. unbind then nulls those fields.
 */
package com.caltenor.yuegan.module.main.homework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeWokAdapter$HomeWorkViewHolder_ViewBinding<T extends HomeWokAdapter.HomeWorkViewHolder> implements Unbinder {
    protected T target;

    public HomeWokAdapter$HomeWorkViewHolder_ViewBinding(T target, View view) {
        this.target = target;

        target.mImgAvatar = Utils.findRequiredViewAsType(view, R.id.img_avatar, "field 'mImgAvatar'", CircleImageView.class);
        target.mLabelTime = Utils.findRequiredViewAsType(view, R.id.label_time, "field 'mLabelTime'", TextView.class);
        target.mLabelName = Utils.findRequiredViewAsType(view, R.id.label_name, "field 'mLabelName'", TextView.class);
        target.mLabelSong = Utils.findRequiredViewAsType(view, R.id.label_song, "field 'mLabelSong'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImgAvatar = null;
        target.mLabelTime = null;
        target.mLabelName = null;
        target.mLabelSong = null;

        this.target = null;
    }
}

/*
 * Binds the seven row views of StudyItemViewHolder by id when the holder's constructor calls
 * ButterKnife.bind, and releases them on unbind.
 */
package com.caltenor.yuegan.module.main.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class StudyItemAdapter$StudyItemViewHolder_ViewBinding<T extends StudyItemAdapter.StudyItemViewHolder> implements Unbinder {
    protected T target;
    public StudyItemAdapter$StudyItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // Every field uses a required lookup, so a row layout that lacks any of these ids fails
        // while the holder is being created.
        target.mClassName = Utils.findRequiredViewAsType(source, R.id.className, "field 'mClassName'", TextView.class);
        target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'mTeacherName'", TextView.class);
        target.mSubscribeNumbers = Utils.findRequiredViewAsType(source, R.id.subscribeNumbers, "field 'mSubscribeNumbers'", TextView.class);
        target.mSellPrice = Utils.findRequiredViewAsType(source, R.id.sellPrice, "field 'mSellPrice'", TextView.class);
        // mDivder is looked up as a plain View with no type cast, which matches its View field
        // type.
        target.mDivder = Utils.findRequiredView(source, R.id.divder, "field 'mDivder'");
        target.mUpdateInfo = Utils.findRequiredViewAsType(source, R.id.updateInfo, "field 'mUpdateInfo'", TextView.class);
        target.mClassIcon = Utils.findRequiredViewAsType(source, R.id.classIcon, "field 'mClassIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Clearing twice throws IllegalStateException; setting target to null afterwards marks
        // this binding as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mClassName = null;
        target.mTeacherName = null;
        target.mSubscribeNumbers = null;
        target.mSellPrice = null;
        target.mDivder = null;
        target.mUpdateInfo = null;
        target.mClassIcon = null;

        this.target = null;
    }
}

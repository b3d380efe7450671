/*
 * Binds the single warrentImage view into the target, throwing if the layout lacks it, and nulls
 * it on unbind.
 */
package com.caltenor.yuegan.module.exam.sign.view.sign;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class SignForExamWarrentView_ViewBinding<T extends SignForExamWarrentView> implements Unbinder {
    protected T target;

    public SignForExamWarrentView_ViewBinding(T target, View source) {
        this.target = target;

        target.mWarrentImage = Utils.findRequiredViewAsType(source, R.id.warrentImage, "field 'mWarrentImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mWarrentImage = null;

        this.target = null;
    }
}

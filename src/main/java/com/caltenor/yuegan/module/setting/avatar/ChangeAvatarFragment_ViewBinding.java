/*
 * Butter Knife binding for ChangeAvatarFragment. The constructor finds the avatar image and the
 * change button under the source view, stores them in the fragment's fields, and routes button
 * clicks to the fragment's onClick. unbind undoes all of it. The required-view lookups fail if an
 * id is missing or has the wrong type, and the quoted text names the affected field.
 */
package com.caltenor.yuegan.module.setting.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class ChangeAvatarFragment_ViewBinding<T extends ChangeAvatarFragment> implements Unbinder {
    protected T target;

    private View clickView;

    public ChangeAvatarFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'mAvatarImage'", ImageView.class);
        View clickView = Utils.findRequiredView(source, R.id.changeAvatarBtn, "field 'mChangeAvatarBtn' and method 'onClick'");
        target.mChangeAvatarBtn = Utils.castView(clickView, R.id.changeAvatarBtn, "field 'mChangeAvatarBtn'", TextView.class);
        // The button is kept so unbind can detach its listener later.
        this.clickView = clickView;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks opens the
        // picker only once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works only once; a second call finds target cleared and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mAvatarImage = null;
        target.mChangeAvatarBtn = null;

        clickView.setOnClickListener(null);
        clickView = null;

        this.target = null;
    }
}

/*
 * Binds HomeWorkFragment2's card and to-do label fields from its view, failing when either id is
 * missing or has another type. unbind nulls both fields.
 */
package com.caltenor.yuegan.module.main.homework;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class HomeWorkFragment2_ViewBinding<T extends HomeWorkFragment2> implements Unbinder {
    protected T target;

    public HomeWorkFragment2_ViewBinding(T target, View view) {
        this.target = target;

        target.mCardHomework = Utils.findRequiredViewAsType(view, R.id.card_homework, "field 'mCardHomework'", RelativeLayout.class);
        target.mLabelTodo = Utils.findRequiredViewAsType(view, R.id.label_todo, "field 'mLabelTodo'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCardHomework = null;
        target.mLabelTodo = null;

        this.target = null;
    }
}

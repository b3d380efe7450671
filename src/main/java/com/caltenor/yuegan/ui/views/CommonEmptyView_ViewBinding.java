/*
 * Assigns the three CommonEmptyView fields by looking up their ids under the source view, and
 * unbind later clears them along with its own target reference.
 */
package com.caltenor.yuegan.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class CommonEmptyView_ViewBinding<T extends CommonEmptyView> implements Unbinder {
    protected T target;

    public CommonEmptyView_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if an id is missing or holds a view of another type, and
        // the quoted field name goes into that error message.
        target.mEmptyIcon = Utils.findRequiredViewAsType(source, R.id.emptyIcon, "field 'mEmptyIcon'", ImageView.class);
        target.mEmptyContent = Utils.findRequiredViewAsType(source, R.id.emptyContent, "field 'mEmptyContent'", TextView.class);
        target.mEmptyActionBtn = Utils.findRequiredViewAsType(source, R.id.emptyActionBtn, "field 'mEmptyActionBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mEmptyIcon = null;
        target.mEmptyContent = null;
        target.mEmptyActionBtn = null;
        this.target = null;
    }
}

/*
 * Builds a dialog whose content view comes from subclasses, set during construction.
 */
package com.caltenor.afdl.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import com.caltenor.afdl.Resources2;

public abstract class BaseDialog extends Dialog{

    public BaseDialog(Context context) {
        this(context, Resources2.Style.CustomDialog);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The call runs before a subclass's own constructor and field initializers, so
        // createContentView cannot rely on subclass fields set there.
        setContentView(createContentView());
    }

    protected abstract View createContentView();

}

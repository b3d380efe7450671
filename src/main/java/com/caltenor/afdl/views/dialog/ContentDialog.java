/*
 * Shows a cancelable loading view in a dialog and keeps that view's visibility in step with
 * showing and dismissing the dialog.
 */
package com.caltenor.afdl.views.dialog;

import android.content.Context;
import android.view.View;
import com.caltenor.afdl.Resources2;
import com.caltenor.afdl.views.loading.CancelableLoadingView;

public class ContentDialog extends BaseDialog {

    /**
     * This field must stay without an initializer. It is assigned during the superclass
     * constructor, and an initializer would reset it afterwards.
     */
    private CancelableLoadingView contentView;

    public ContentDialog(Context context) {
        this(context, Resources2.Style.CustomDialog);
    }

    public ContentDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected View createContentView() {
        contentView = new CancelableLoadingView(getContext());
        return contentView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (contentView != null){
            contentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show(){
        super.show();
        if (contentView != null){
            contentView.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Singleton that shows a custom toast made of a message text with an icon on its left, handed to
 * the library toast helper and centred on screen. init must be given a context first, which
 * TApplication does in the main process. show and showError choose between two fixed icons.
 */
package com.caltenor.base.widget.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.caltenor.base.utils.common.CommonDrawables;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ToastHelper {

    private static ToastHelper instance = new ToastHelper();
    private Context context;
    private View toastView;
    private TextView messageView;

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        toastView = View.inflate(this.context, R.layout.common_toast_layout, null);
        messageView = (TextView) toastView.findViewById(R.id.message);
    }

    public void show(String content) {
        showWithIcon(content, CommonDrawables.defaultDrawable);
    }

    public void showWithIcon(String content, Drawable iconDrawable) {
        // Inflates a new view on every call, so a toast still on screen keeps its own view and
        // text.
        toastView = View.inflate(context, R.layout.common_toast_layout, null);
        messageView = (TextView) toastView.findViewById(R.id.message);
        messageView.setText(content);
        // setCompoundDrawables uses the drawable's existing bounds, so an icon whose bounds were
        // never set is not drawn.
        messageView.setCompoundDrawables(iconDrawable, null, null, null);
        com.caltenor.afdl.ui.toast.ToastHelper.getInstance().showToast(toastView, Gravity.CENTER);
    }

    public void showError(String content) {
        showWithIcon(content, CommonDrawables.placeholderDrawable);
    }

}

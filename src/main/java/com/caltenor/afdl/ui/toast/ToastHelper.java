/*
 * Process-wide singleton that shows a short toast using a custom view supplied by the caller,
 * placed at the given gravity with no offset. Every toast is built from the stored context, so
 * setContext must be called before showToast.
 */
package com.caltenor.afdl.ui.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * 消息提示辅助类
 */
public class ToastHelper {
    private Context context;
    private int yOffset=200;

    private static ToastHelper instance=new ToastHelper();

    private ToastHelper(){};

    public static ToastHelper getInstance(){
        return instance;
    }

    public Toast showToast(View view,int gravity){
        Toast toast=new Toast(context);
        toast.setView(view);
        toast.setGravity(gravity,0,0);//设置自定义Toast的位置
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // The toast is returned so callers can cancel it before it times out.
        return toast;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}

/*
 * Shows a bottom popup that offers to make a phone call. attach or show builds the popup from the
 * current context. Its call button hides the popup and then dials a fixed number if the app holds
 * CALL_PHONE, or otherwise opens SignActivity. Its cancel button just hides the popup.
 */
package com.caltenor.yuegan.ui.views.dial;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.yuegan.module.exam.sign.SignActivity;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * Process-wide singleton. The popup is built from the current context and reused until a different
 * context is supplied, which makes it rebuild.
 */
public class PhoneDialHelper {
    private static PhoneDialHelper instance=new PhoneDialHelper();
    private Context context;
    private PhoneDialHelper(){
    }

    public static PhoneDialHelper getInstance() {
        return instance;
    }

    private MenuPopupWindow popup;

    /**
     * Builds the popup only when none exists; attach and show clear it when the context changes.
     */
    private void createPopup(){
        if(popup==null){
          View view=View.inflate(context, R.layout.dial_custom_phone_layout,null);
            // Debounced at 1000 ms so repeated taps do not trigger several calls.
            view.findViewById(R.id.makeCallBtn).setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View view) {
                    popup.hideAnimated();
                    dialOrSign();
                }
            });
            view.findViewById(R.id.cancel_btn).setOnClickListener(CancelClickListener.create(this));
            popup=new MenuPopupWindow(context,view);
        }
    }
    /**
     * Both branches start from the activity held by ActivityHolder, not from the stored context.
     */
    private void dialOrSign() {
        if(PermissionUtils.hasPermission(context, Manifest.permission.CALL_PHONE)) {
            SystemUtils.dial(ActivityHolder.getInstance().getActivity(), "0000-00000000");
        }else{
            ActivityHolder.getInstance().getActivity().startActivity(new Intent(ActivityHolder.getInstance().getActivity(),SignActivity.class));
        }
    }

    void onCancelClick(View view) {
        popup.hideAnimated();
    }

    public void attach(Context context){
        // Compared by identity, so passing the same context again keeps the existing popup.
        if (this.context != context) {
            popup = null;
        }
        this.context=context;
        createPopup();
    }
    public void show(View view){
        // The view's context takes precedence over the attached one; if they differ, the popup is
        // rebuilt for the view's context before it is shown.
        if (context != view.getContext()) {
            context = view.getContext();
            popup = null;
        }
        createPopup();
        popup.showAtBottom(view);
    }

    /**
     * Does nothing before attach or show has built the popup.
     */
    public void dismiss() {
        if (popup != null)
            popup.dismiss();
    }
}

/*
 * A share sheet with QQ, WeChat, WeChat timeline, Weibo and save buttons that wraps itself in a
 * MenuPopupWindow. show raises the popup at the bottom, and any button hides it; each share or
 * save tap then reports a platform and the tapped view's id to the public listener field. release
 * dismisses the popup and drops both the popup and the listener.
 */
package com.caltenor.yuegan.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ShareMenuView extends LinearLayout {
    /**
     * Created in the constructor and nulled only by release; show, dismiss and setListener use it
     * without a null check, so none of them may follow release.
     */
    private MenuPopupWindow dialog;
    /**
     * May stay null, in which case taps only close the popup.
     */
    public ShareListener listener;

    public ShareMenuView(Context context) {
        this(context,null);
    }

    public ShareMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.share_menu,this);
        dialog = new MenuPopupWindow(context,this);
        findViewById(R.id.cancel_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.hideAnimated();
            }
        });
        findViewById(R.id.share_qq).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The popup is asked to hide before the listener is told, here and in each of the
                // other handlers.
                dialog.hideAnimated();
                if(listener != null) listener.onShare(SharePlatform.SHARE_PLATFORM_QQ,v.getId());
            }
        });
        findViewById(R.id.share_wechat).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.hideAnimated();
                if(listener != null) listener.onShare(SharePlatform.SHARE_PLATFORM_WECHAT,v.getId());
            }
        });
        findViewById(R.id.share_wechat_timelin).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.hideAnimated();
                if(listener != null) listener.onShare(SharePlatform.SHARE_PLATFORM_WECHAT_TIMELINE,v.getId());
            }
        });
        findViewById(R.id.share_weibo).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.hideAnimated();
                if(listener != null) listener.onShare(SharePlatform.SHARE_PLATFORM_WEIBO,v.getId());
            }
        });
        //保存
        findViewById(R.id.save_btn).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                dialog.hideAnimated();
                // This reports the same platform value as the Weibo button, so receivers tell a
                // save from a Weibo share by the id argument.
                if(listener != null) listener.onShare(SharePlatform.SHARE_PLATFORM_WEIBO,v.getId());
            }
        });
    }

    public void show(){
        dialog.showAtBottom(this);
    }

    public void dismiss(){
        dialog.hideAnimated();
    }

    public void release(){
        if(dialog != null){
            dialog.dismiss();
        }
        dialog = null;
        listener = null;
    }

    public void setListener(MenuPopupWindow.DismissCallback callback){
        // Installs the popup's dismiss callback; share events reach the listener field instead.
        dialog.setDismissCallback(callback);
    }

    public interface ShareListener{
        void onShare(SharePlatform platform, int id);
    }
}

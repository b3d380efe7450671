/*
 * Shows a bottom menu with a WeChat share button and a cancel button below an anchor view, and
 * reports the choice to a ShareListener. show falls back to the anchor's context when no context
 * is stored, so setAnchor followed by show is enough. The share button starts the hide animation,
 * then posts a call that passes SharePlatform.SHARE_PLATFORM_WECHAT and the clicked view's id.
 * reset clears the anchor, listener, menu and context, so the next show inflates again.
 */
package com.caltenor.yuegan.guide;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.caltenor.afdl.sns.SharePlatform;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * Singleton popup. The menu is inflated once, with the context of the first attach or show. Later
 * calls to attach do not rebuild it until reset releases it.
 */
public class SharePopup {

    private static final SharePopup INSTANCE = new SharePopup();

    private MenuPopupWindow menu;

    private Handler handler = new Handler();
    private Context context;
    private View anchor;
    private ShareListener listener;

    private SharePopup() {
    }

    public static SharePopup getInstance() {
        return INSTANCE;
    }

    private void buildMenu() {
        if (menu == null) {
            View menuView = View.inflate(context, R.layout.share_pop_menu, null);
            View wechatBtn = menuView.findViewById(R.id.wechatShareBtn);
            wechatBtn.setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    menu.hideAnimated();
                    handler.postDelayed(() -> onWechatSelected(v), 210);
                }

                void onWechatSelected(View view) {
                    // The listener is read when the posted runnable runs, so a reset during the
                    // delay drops the callback.
                    if (listener != null) {
                        listener.onPlatformSelected(SharePlatform.SHARE_PLATFORM_WECHAT, view.getId());
                    }
                }
            });

            View cancelBtn = menuView.findViewById(R.id.cancel_btn);
            cancelBtn.setOnClickListener(v -> onCancel(v));

            menu = new MenuPopupWindow(context, menuView);
        }
    }

    public void attach(Context context) {
        this.context = context;

        buildMenu();
    }

    void onCancel(View view) {
        menu.hideAnimated();
    }

    public void setAnchor(View anchor, ShareListener listener) {
        this.anchor = anchor;
        this.listener = listener;
    }

    public void show() {
        if (anchor != null) {
            // A context stored by an earlier attach wins. After reset the context is null again,
            // so the anchor's context is used.
            if (context == null) {
                context = anchor.getContext();
            }
            buildMenu();
            menu.showAtBottom(anchor);
        }
    }

    public void hide() {
        menu.dismiss();
    }

    public void reset() {
        anchor = null;
        listener = null;

        // hide dereferences menu, so reset calls it only once a menu has been built.
        if (menu != null) {
            hide();
        }
        menu = null;
        context = null;
    }

    public interface ShareListener {
        void onPlatformSelected(SharePlatform platform, int id);
    }
}

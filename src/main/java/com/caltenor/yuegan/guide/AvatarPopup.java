/*
 * Shows a bottom menu with select-image, take-photo and cancel buttons for an anchor view, and
 * reports the choice to a ProfileListener. Callers store a context with attach, an anchor and
 * listener with setAnchor, then call show. buildMenu inflates from the stored context only while
 * no menu exists. Both action buttons start the hide animation, then post the listener call on the
 * handler, so the callback runs after the hide has begun. reset clears the anchor, listener, menu
 * and context together.
 */
package com.caltenor.yuegan.guide;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

/**
 * Singleton popup. The menu is inflated once and then reused until reset, so a later attach with
 * another context before reset keeps the first one.
 */
public class AvatarPopup {

    private static AvatarPopup INSTANCE = new AvatarPopup();

    private MenuPopupWindow menu;

    /**
     * Created together with the singleton, so it posts to the looper of the thread that first
     * loads this class.
     */
    private Handler handler = new Handler();
    private Context context;
    private View anchor;
    private ProfileListener listener;

    private AvatarPopup() {
    }

    public static AvatarPopup getInstance() {
        return INSTANCE;
    }

    private void buildMenu() {
        if (menu == null) {
            View menuView = View.inflate(context, R.layout.avatar_menu, null);
            View selectImgBtn = menuView.findViewById(R.id.selectImgBtn);
            selectImgBtn.setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    // Hiding is started before the delayed post, so the menu is already closing
                    // when the listener is told.
                    menu.hideAnimated();
                    handler.postDelayed(() -> selectImage(), 210);
                }

                void selectImage() {
                    // The listener is read when the posted runnable runs, not at click time, so a
                    // reset or setAnchor during the delay changes or drops the callback.
                    if (listener != null) {
                        listener.onSelectImage();
                    }
                }
            });

            View takePhotoBtn = menuView.findViewById(R.id.takePhotoBtn);
            takePhotoBtn.setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    menu.hideAnimated();
                    handler.postDelayed(() -> takePhoto(), 210);
                }

                void takePhoto() {
                    if (listener != null) {
                        listener.onTakePhoto();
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

    public void setAnchor(View anchor, ProfileListener listener) {
        this.anchor = anchor;
        this.listener = listener;
    }

    public void show() {
        // Without an anchor show does nothing, and after reset it stays a no-op until setAnchor is
        // called again.
        if (anchor != null) {
            buildMenu();
            menu.showAtBottom(anchor);
        }
    }

    public void hide() {
        // Nothing to dismiss if the menu is not built, for example after reset.
        if (menu != null) {
            menu.dismiss();
        }
    }

    /**
     * The listener is cleared before dismissing, so a runnable still waiting on the handler finds
     * it null; the next attach inflates a fresh menu.
     */
    public void reset() {
        anchor = null;
        listener = null;

        hide();
        menu = null;
        context = null;
    }

    public interface ProfileListener {

        void onTakePhoto();

        void onSelectImage();
    }
}

/*
 * Singleton confirm-delete popup shared across screens. init builds the popup for a context, bind
 * stores the anchor view and the listener, and show puts the message text in and shows the popup
 * against the anchor. A delete click hides the popup and later calls the bound listener, while
 * cancel only hides it. init must run before show, dismiss or reset, because those use the popup
 * without a null check.
 */
package com.caltenor.yuegan.guide;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class DeleteConfirmDialog {
    private Context context;
    private MenuPopupWindow popup;
    private TextView messageView;
    private DeleteListener listener;
    private View anchorView;
    private Handler handler = new Handler();

    public interface DeleteListener {
        void onDelete();
    }


    private static DeleteConfirmDialog instance = new DeleteConfirmDialog();

    public static DeleteConfirmDialog getInstance() {
        return instance;
    }

    private DeleteConfirmDialog() {
    }

    private void setMessage(String text) {
        // The popup and its click handlers are built once per context. Later calls only change the
        // text; init with another context builds a new popup.
        if (popup == null) {
            View contentView = View.inflate(context, R.layout.delete_confirm_windows, null);
            // The message is written onto the delete button itself, so the text shown is also the
            // button's label.
            messageView = (TextView) contentView.findViewById(R.id.deleteBtn);
            contentView.findViewById(R.id.deleteBtn).setOnClickListener(new DebouncedClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    popup.hideAnimated();
                    // Notify after the popup has been hidden
                    handler.postDelayed(() -> notifyDelete(), 210);
                }

                // The listener is read only when the delayed task runs, so a bind during the 210
                // ms delay redirects the call and a reset suppresses it.
                void notifyDelete() {
                    if (listener != null) {
                        listener.onDelete();
                    }
                }
            });
            // Cancel only hides the popup and never calls the listener.
            contentView.findViewById(R.id.cancel_btn).setOnClickListener(this::onCancelClick);
            popup = new MenuPopupWindow(context, contentView);
        }
        messageView.setText(text);
    }

    public void init(Context context) {
        // Contexts are compared by reference: a different one drops the old popup so setMessage
        // below inflates a new one, while the same one keeps it.
        if (this.context != context) {
            popup = null;
        }
        this.context = context;
        // Passing empty text is what triggers the first build; the real message is only set later
        // by show.
        setMessage("");
    }

    void onCancelClick(View view) {
        popup.hideAnimated();
    }

    public void bind(View anchorView, DeleteListener action) {
        this.anchorView = anchorView;
        this.listener = action;
    }

    public void show(String message) {
        // With no bound anchor, show does nothing and does not even update the text, so bind must
        // come first.
        if (this.anchorView != null) {
            setMessage(message);
            popup.showAtBottom(this.anchorView);
        }
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void reset() {
        this.anchorView = null;
        this.listener = null;
        dismiss();
    }
}

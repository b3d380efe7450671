/*
 * Builds a white, vertically stacked dialog in code, with no layout resource: a close mark at the
 * top end, an optional icon, a message and one text button. Builder collects the options, with the
 * close mark, back-key cancel and outside-touch cancel all on by default, and build() passes it to
 * the private constructor. The constructor reads every Builder field while it runs and keeps no
 * reference to the Builder, so changing the Builder after build() leaves the built dialog
 * untouched. dismissDialog closes it only when it is on screen.
 */
package com.caltenor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notice with an optional icon, a message and one action button; a close button in the corner
 * dismisses it without acting. The action button dismisses it and then calls the listener.
 */
public class PlusDialog extends Dialog {

    private PlusDialog(Builder builder) {
        super(builder.activity);
        // 16dp in pixels, e.g. 32 px at density 2.0; the button uses half of it, 16 px, above and
        // below.
        int padding = (int) (16 * builder.activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);

        TextView close = new TextView(builder.activity);
        // The multiplication sign serves as the close mark; tapping it only dismisses and never
        // calls the listener.
        close.setText("\u00d7");
        // GONE rather than INVISIBLE, so a hidden close mark takes no space and the icon moves up.
        close.setVisibility(builder.closeVisible ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END puts the mark at the right edge in left-to-right layouts, although the column itself
        // centers its children.
        closeParams.gravity = Gravity.END;
        content.addView(close, closeParams);

        // 0 is the Builder default and not a valid resource id, so no ImageView is added unless
        // setIcon got a real drawable id.
        if (builder.icon != 0) {
            ImageView icon = new ImageView(builder.activity);
            icon.setImageResource(builder.icon);
            content.addView(icon);
        }
        TextView message = new TextView(builder.activity);
        message.setText(builder.message);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding, 0, padding);
        content.addView(message);

        TextView plus = new TextView(builder.activity);
        // A null or empty text falls back to the platform's localized OK string.
        plus.setText(TextUtils.isEmpty(builder.plusText) ? builder.activity.getString(android.R.string.ok) : builder.plusText);
        plus.setGravity(Gravity.CENTER);
        plus.setPadding(padding, padding / 2, padding, padding / 2);
        // Copied to a final local so the click lambda captures only the listener, not the Builder.
        final OnConfirmListener listener = builder.listener;
        plus.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closed, so it may
            // show another dialog or finish the activity.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        content.addView(plus);

        setContentView(content);
        // The transparent window background removes the default dialog frame, leaving only the
        // white content visible.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(builder.cancelable);
        // Outside-touch cancel needs both flags; e.g. setCancelable(false) with the touch flag
        // left at true still yields false.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
    }

    /**
     * Guarded by isShowing, so callers can call it whether or not the dialog is on screen.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Fluent setters each return this so calls chain into build().
     */
    public static class Builder {
        private final Activity activity;
        /**
         * Drawable resource id; 0 means no icon.
         */
        private int icon;
        private String message;
        private String plusText;
        private OnConfirmListener listener;
        /**
         * These three flags start true, so a plain Builder gives a dialog with a close mark that
         * back key and outside touch can both cancel.
         */
        private boolean closeVisible = true;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPlusText(String plusText) {
            this.plusText = plusText;
            return this;
        }

        public Builder setListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCloseVisible(boolean closeVisible) {
            this.closeVisible = closeVisible;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public PlusDialog build() {
            return new PlusDialog(this);
        }
    }
}

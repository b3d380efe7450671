/*
 * Builds in code a white dialog with an optional icon, a message and a row of two equal-width text
 * buttons, cancel on the left and confirm on the right. Builder collects the texts, an optional
 * confirm background and two kinds of listener: an OnConfirmListener that hears only confirm and a
 * ConfirmCancelListener that hears both buttons. Each button dismisses first and then calls the
 * listeners; on confirm the OnConfirmListener goes before the two-way one. Back key and outside
 * touch, when allowed, cancel the dialog without calling either listener set through the Builder.
 */
package com.caltenor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A question with an optional icon and two buttons, cancel and confirm. Either button dismisses
 * the dialog first; confirm then calls the confirm listener, and both report to the two-way
 * listener when one is set. setCancelVisible() leaves only the cancel button.
 */
public class PlusTwoDialog extends Dialog {

    private PlusTwoDialog(Builder builder) {
        super(builder.activity);
        // 16dp converted to pixels; at density 3.0 this is 48 px, and the buttons use 24 px
        // vertically.
        int padding = (int) (16 * builder.activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);

        // Only a nonzero resource id adds an icon; 0 is the Builder default.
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

        LinearLayout buttons = new LinearLayout(builder.activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Both listeners are copied to final locals for the click lambdas; either may be null.
        final ConfirmCancelListener twoListener = builder.twoListener;
        final OnConfirmListener confirmListener = builder.confirmListener;

        TextView cancel = new TextView(builder.activity);
        // A null or empty text falls back to the platform's localized Cancel string.
        cancel.setText(TextUtils.isEmpty(builder.cancelText) ? builder.activity.getString(android.R.string.cancel) : builder.cancelText);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding / 2, padding, padding / 2);
        cancel.setOnClickListener(v -> {
            // Dismiss comes first so the listener runs after the dialog has closed.
            dismiss();
            if (twoListener != null) {
                twoListener.onCancel();
            }
        });
        // Width 0 with weight 1 splits the row evenly; when confirm is GONE it takes no share and
        // cancel fills the whole row.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        TextView confirm = new TextView(builder.activity);
        // Null or empty confirm text becomes the platform's localized OK string.
        confirm.setText(TextUtils.isEmpty(builder.confirmText) ? builder.activity.getString(android.R.string.ok) : builder.confirmText);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(padding, padding / 2, padding, padding / 2);
        // 0 keeps the TextView's default background; any other value must be a drawable resource
        // id.
        if (builder.confirmBackground != 0) {
            confirm.setBackgroundResource(builder.confirmBackground);
        }
        // cancelOnly, set by setCancelVisible(), hides confirm, so neither confirm callback can
        // fire from this dialog.
        confirm.setVisibility(builder.cancelOnly ? View.GONE : View.VISIBLE);
        confirm.setOnClickListener(v -> {
            // The dialog closes before either listener is told.
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            // A two-way listener also gets onConfirm, after the plain confirm listener when both
            // are set.
            if (twoListener != null) {
                twoListener.onConfirm();
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);

        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Same rule as for the cancel flag: outside touches close the dialog only if it is also
        // cancelable.
        setCancelable(builder.cancelable);
        // e.g. setCanceledOnTouchOutside(true) with setCancelable(false) still gives false here.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
    }

    public static class Builder {
        private final Activity activity;
        private int icon;
        private String message;
        private String cancelText;
        private String confirmText;
        /**
         * Drawable resource id for the confirm button; 0 leaves it unset.
         */
        private int confirmBackground;
        /**
         * Hears only the confirm button.
         */
        private OnConfirmListener confirmListener;
        /**
         * Hears both buttons, onCancel and onConfirm.
         */
        private ConfirmCancelListener twoListener;
        /**
         * When true, the dialog shows only the cancel button.
         */
        private boolean cancelOnly;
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

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setConfirmBackground(int confirmBackground) {
            this.confirmBackground = confirmBackground;
            return this;
        }

        public Builder setConfirmListener(OnConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setTwoListener(ConfirmCancelListener twoListener) {
            this.twoListener = twoListener;
            return this;
        }

        /**
         * Takes no argument and can only turn cancelOnly on; a Builder has no call that turns it
         * back off.
         */
        public Builder setCancelVisible() {
            this.cancelOnly = true;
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

        /**
         * Each call builds a new dialog from the Builder's current fields.
         */
        public PlusTwoDialog build() {
            return new PlusTwoDialog(this);
        }
    }
}

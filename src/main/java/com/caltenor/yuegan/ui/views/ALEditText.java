/*
 * Adds a text watcher, editor-action handling, touch handling and back-key handling to the
 * AppCompat edit text, and each reports to one optional EditorActionListener. After every edit the
 * watcher may regroup the text, then refreshes the clear icon and passes the text on. The clear
 * icon is the end compound drawable: updateClearDrawable shows or hides it and onTouchEvent tests
 * for taps on it. Grouping does nothing until groups are set through setFormatGroups or
 * setSeparatedText.
 */
package com.caltenor.yuegan.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The app's text field: reports text changes and the keyboard's done key to an
 * EditorActionListener, shows a clear button at its end while it holds text, and can show its
 * text in groups (e.g. 138 0013 8000) while the listener gets the grouped text.
 */
public class ALEditText extends AppCompatEditText {

    /**
     * Each callback is optional.
     */
    public interface EditorActionListener {
        default void onTextChanged(String text) {
        }

        default void onActionDone(String text) {
        }

        default void onActionCancel() {
        }

        default void onActionClear() {
        }
    }

    private EditorActionListener listener;
    private Drawable clearDrawable;
    /**
     * lockInput turns this off; it does not hide the icon alone, since focusability and text are
     * checked too.
     */
    private boolean clearDrawableVisible = true;
    private boolean formatEnabled;
    private int[] formatGroups;
    private String separator = " ";
    /**
     * Set while the watcher rewrites the text, because the rewrite fires the watcher again.
     */
    private boolean formatting;

    public ALEditText(Context context) {
        this(context, null);
    }

    public ALEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ALEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getContext().getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is set to half its intrinsic size, and setCompoundDrawables draws it at exactly
        // these bounds.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth() / 2, clearDrawable.getIntrinsicHeight() / 2);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The nested call made by the replace returns here, so the listener is told once,
                // by the outer call, with the final grouped text.
                if (formatting) {
                    return;
                }
                if (formatEnabled && formatGroups != null) {
                    formatting = true;
                    String grouped = group(s.toString());
                    // Skipping an unchanged replace avoids an extra edit cycle.
                    if (!grouped.equals(s.toString())) {
                        s.replace(0, s.length(), grouped);
                    }
                    formatting = false;
                }
                updateClearDrawable();
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }
        });
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (listener != null && actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onActionDone(getText().toString());
                }
                // Returning false lets the field's default handling of the action run as well.
                return false;
            }
        });
        // Hides the icon at construction, when the field is still empty.
        updateClearDrawable();
    }

    public void setALEditorActionListener(EditorActionListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the field and hides the clear button.
     */
    public void initialize() {
        // Goes through setText, so the watcher hides the icon and the listener gets onTextChanged
        // with an empty string.
        clearText();
    }

    public void clearText() {
        setText("");
    }

    public void setClearDrawableVisible(boolean visible) {
        clearDrawableVisible = visible;
        updateClearDrawable();
    }

    /**
     * The text can no longer be typed into or cleared.
     */
    public void lockInput() {
        // updateClearDrawable requires isFocusable, so the icon stays hidden after this even if
        // setClearDrawableVisible(true) is called later.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClearDrawableVisible(false);
    }

    /**
     * Once the groups are null, the watcher stops grouping even while formatEnabled is true;
     * separators already in the text stay.
     */
    public void initFormatter() {
        formatGroups = null;
        separator = " ";
    }

    public void setFormatEnabled(boolean enabled) {
        formatEnabled = enabled;
    }

    /**
     * The separator is stripped from the text before regrouping, so any typed character equal to
     * it is lost too.
     */
    public void setFormatGroups(int[] groups, String separator) {
        this.formatGroups = groups;
        this.separator = separator;
    }

    /**
     * Shows the text in the given groups from now on.
     */
    public void setSeparatedText(int[] groups, String separator) {
        setFormatGroups(groups, separator);
        setFormatEnabled(true);
        // Setting the current text again runs the watcher, so the existing text is grouped at
        // once.
        setText(getText().toString());
    }

    /**
     * Example: groups {3,4,4} with a space turn "13800138000" into "138 0013 8000". The loop stops
     * once the text runs out, so "1380" gives "138 0" with no trailing separator. Characters
     * beyond the groups' total are added with no separator, so 12 digits give "138 0013 80001".
     * Empty text gives an empty string.
     */
    private String group(String text) {
        String raw = text.replace(separator, "");
        StringBuilder sb = new StringBuilder();
        int pos = 0;
        for (int i = 0; i < formatGroups.length && pos < raw.length(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            int end = Math.min(raw.length(), pos + formatGroups[i]);
            sb.append(raw, pos, end);
            pos = end;
        }
        sb.append(raw.substring(pos));
        return sb.toString();
    }

    private void updateClearDrawable() {
        boolean show = clearDrawableVisible && isFocusable() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the start, top and bottom drawables and changes only the end one.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the end drawable, which is non-null only while updateClearDrawable shows the
        // icon.
        Drawable clear = getCompoundDrawables()[2];
        if (clear != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - clear.getBounds().width()) {
            clearText();
            if (listener != null) {
                listener.onActionClear();
            }
            // Consuming the release keeps the base view from handling the tap that cleared the
            // text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees back before the keyboard handles it. Calling super afterwards keeps
        // normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onActionCancel();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}

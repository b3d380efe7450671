package io.android.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactive.function.Consumer;
import io.reactive.function.ThrowingConsumer;

/**
 * Static, null-tolerant view helpers: every setter does nothing when its view (or the child with
 * the given id) is missing.
 */
public class ViewFinder2 {

    /**
     * Returns null for a null root or an unknown id; the cast is unchecked, so a wrong T fails at
     * the caller.
     */
    public static <T extends View> T findView(View root, int id) {
        return null == root ? null : (T) root.findViewById(id);
    }

    public static void setText(TextView view, CharSequence text) {
        if (null != view) {
            view.setText(text);
        }
    }

    public static void setText(View root, int id, CharSequence text) {
        setText((TextView) findView(root, id), text);
    }

    public static void setVisibility(View view, int visibility) {
        if (null != view) {
            view.setVisibility(visibility);
        }
    }

    /**
     * false means GONE, not INVISIBLE.
     */
    public static void setVisible(View view, boolean visible) {
        setVisibility(view, visible ? View.VISIBLE : View.GONE);
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void hide(View root, int id) {
        hide(findView(root, id));
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        if (null != view) {
            view.setOnClickListener(listener);
        }
    }

    public static void setOnClick(View root, int id, View.OnClickListener listener) {
        setOnClick(findView(root, id), listener);
    }

    public static void setEnabled(View view, boolean enabled) {
        if (null != view) {
            view.setEnabled(enabled);
        }
    }

    public static void setSelected(View view, boolean selected) {
        if (null != view) {
            view.setSelected(selected);
        }
    }

    /**
     * Only views that are Checkable (CheckBox, RadioButton, ...) take the state.
     */
    public static void setChecked(View view, boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
    }

    public static void setBackground(View view, Drawable background) {
        if (null != view) {
            view.setBackground(background);
        }
    }

    public static void setBackground(View root, int id, Drawable background) {
        setBackground(findView(root, id), background);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        if (null != view) {
            view.setImageDrawable(drawable);
        }
    }

    /**
     * Hands the view's current params to editor, then sets them back so the change is laid out.
     */
    public static void updateLayoutParams(View view, ThrowingConsumer<ViewGroup.LayoutParams> editor) {
        updateLayoutParams(view, editor, ViewGroup.LayoutParams.class);
    }

    /**
     * Like the two-argument form, but skips views whose params are not of type (or are null).
     */
    public static <P extends ViewGroup.LayoutParams> void updateLayoutParams(final View view,
            final ThrowingConsumer<P> editor, Class<P> type) {
        if (null == view || null == editor) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (type.isInstance(params)) {
            final P typed = type.cast(params);
            SafeRunner.runSafely(() -> {
                editor.accept(typed);
                view.setLayoutParams(typed);
            });
        }
    }

    public static void addTextWatcher(TextView view, TextWatcher watcher) {
        if (null != view && null != watcher) {
            view.addTextChangedListener(watcher);
        }
    }

    public static TextWatcherBuilder textWatcher() {
        return new TextWatcherBuilder();
    }

    /**
     * Runs consumer for each direct child in order; a child whose consumer throws is logged and
     * the rest still run.
     */
    public static void forEachChild(ViewGroup group, final ThrowingConsumer<View> consumer) {
        if (null == group || null == consumer) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            SafeRunner.runSafely(() -> consumer.accept(child));
        }
    }

    /**
     * Builds a TextWatcher from callbacks; callbacks left unset are skipped.
     */
    public static class TextWatcherBuilder {
        private Consumer<CharSequence> onTextChanged;
        private Consumer<Editable> afterTextChanged;

        public TextWatcherBuilder onTextChanged(Consumer<CharSequence> consumer) {
            this.onTextChanged = consumer;
            return this;
        }

        public TextWatcherBuilder afterTextChanged(Consumer<Editable> consumer) {
            this.afterTextChanged = consumer;
            return this;
        }

        public TextWatcher build() {
            final Consumer<CharSequence> onChanged = onTextChanged;
            final Consumer<Editable> afterChanged = afterTextChanged;
            return new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (null != onChanged) {
                        onChanged.accept(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (null != afterChanged) {
                        afterChanged.accept(s);
                    }
                }
            };
        }
    }
}

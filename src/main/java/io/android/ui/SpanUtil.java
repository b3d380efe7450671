/*
 * Builds styled text: colorize spans a foreground colour over the whole text, and concat appends
 * texts one after another.
 */
package io.android.ui;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class SpanUtil {
    public static SpannableStringBuilder colorize(CharSequence text, int color) {
        return applySpan(SpannableStringBuilder.valueOf(text),
                new ForegroundColorSpan(color));
    }

    private static SpannableStringBuilder applySpan(CharSequence text, Object span) {
        // valueOf reuses the argument when it is already a SpannableStringBuilder, so the caller's
        // builder is changed in place; empty text gets no span.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(text);
        if (!TextUtils.isEmpty(text)) {
            // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either end uncoloured.
            builder.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static SpannableStringBuilder concat(CharSequence original, CharSequence... texts) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(original);
        for (CharSequence text : texts) {
            builder.append(text);
        }
        return builder;
    }
}

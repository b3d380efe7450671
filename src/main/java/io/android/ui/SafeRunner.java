/*
 * Runs throwing callbacks so that any Exception is printed with its stack trace and swallowed
 * instead of reaching the caller; Errors are not caught.
 */
package io.android.ui;

import android.text.TextUtils;

import io.reactive.function.ThrowingAction;
import io.reactive.function.ThrowingConsumer;
import io.reactive.function.ThrowingSupplier;

public class SafeRunner {
    /**
     * Returns defaultValue for a null supplier, an exception, a null result or an empty
     * CharSequence; e.g. a supplier returning "" gives the default.
     */
    public static <R> R getOrDefault(ThrowingSupplier<R> supplier, R defaultValue) {
        R result = defaultValue;
        if (null != supplier) {
            try {
                R v = supplier.get();
                boolean valueValid =
                        null != v &&
                                (!(v instanceof CharSequence) ||
                                        !TextUtils.isEmpty(CharSequence.class.cast(v)));
                if (valueValid) {
                    result = v;
                }
            } catch (Exception e) {
                logError(e);
            }
        }
        return result;
    }

    public static void runSafely(ThrowingAction action) {
        if (null != action) {
            try {
                action.run();
            } catch (Exception e) {
                logError(e);
            }
        }
    }

    public static <T> void consume(ThrowingSupplier<T> supplier, ThrowingConsumer<T> consumer) {
        try {
            // A null supplier or consumer throws NullPointerException here, which is caught and
            // logged like any other exception; a null value skips the consumer.
            T t = supplier.get();
            if (null != t) {
                consumer.accept(t);
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    private static void logError(Exception e) {
        e.printStackTrace();
    }
}

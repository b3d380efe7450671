/*
 * Supplies a value and may throw any Exception; SafeRunner catches these.
 */
package io.reactive.function;

public interface ThrowingSupplier<R> {
    R get() throws Exception;
}

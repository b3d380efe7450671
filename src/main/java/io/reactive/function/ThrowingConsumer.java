/*
 * One-argument callback that may throw any checked Exception.
 */
package io.reactive.function;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}

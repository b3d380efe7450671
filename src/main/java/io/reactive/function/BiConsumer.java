/*
 * Callback that takes two arguments and returns nothing.
 */
package io.reactive.function;

public interface BiConsumer<T1, T2> {
    void accept(T1 t1, T2 t2);
}

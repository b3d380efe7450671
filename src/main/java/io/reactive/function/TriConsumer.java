/*
 * Callback taking three arguments; used internally for adapter binders.
 */
package io.reactive.function;

public interface TriConsumer<T1, T2, T3> {
    void accept(T1 t1, T2 t2, T3 t3);
}

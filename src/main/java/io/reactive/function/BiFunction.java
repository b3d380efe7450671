/*
 * Two-argument function returning a result; used to create adapter item views.
 */
package io.reactive.function;

public interface BiFunction<T1, T2, R> {
    R apply(T1 t1, T2 t2);
}

/*
 * Mapping from one argument to a result, without checked exceptions.
 */
package io.reactive.function;

public interface Function<T, R> {
    R apply(T t);
}

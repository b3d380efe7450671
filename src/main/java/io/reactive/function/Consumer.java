/*
 * Callback that takes one argument and returns nothing, without checked exceptions.
 */
package io.reactive.function;

public interface Consumer<T> {
    void accept(T t);
}

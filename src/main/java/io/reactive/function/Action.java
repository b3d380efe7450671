/*
 * Callback with no arguments and no result, declaring no checked exceptions.
 */
package io.reactive.function;

public interface Action {
    void run();
}

/*
 * Equality test that Property2 uses to decide whether a new value counts as a change.
 */
package io.reactive.property;

public interface Equalizer<T> {
    boolean isEqual(T v1, T v2);
}

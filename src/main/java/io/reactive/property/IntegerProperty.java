/*
 * Integer-valued property whose no-argument constructor starts it at 0.
 */
package io.reactive.property;

public class IntegerProperty extends Property2<Integer> {

    public IntegerProperty() {
        super(0);
    }

    public IntegerProperty(Integer defaultValue) {
        super(defaultValue);
    }
}

/*
 * Double-valued property whose no-argument constructor starts it at 0.0.
 */
package io.reactive.property;

public class DoubleProperty extends Property2<Double> {

    public DoubleProperty() {
        super(0.0);
    }

    public DoubleProperty(Double defaultValue) {
        super(defaultValue);
    }
}

/*
 * Observable Boolean property that defaults to false.
 */
package io.reactive.property;

public class BooleanProperty extends Property2<Boolean> {

    public BooleanProperty() {
        super(false);
    }

    public BooleanProperty(Boolean defaultValue) {
        super(defaultValue);
    }

    /**
     * toggle, isTrue and isFalse unbox the value, so a null value throws NullPointerException.
     */
    public void toggle() {
        setValue(!getValue());
    }

    public boolean isTrue() {
        return getValue();
    }

    public boolean isFalse() {
        return !getValue();
    }
}

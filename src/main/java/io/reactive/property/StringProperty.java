/*
 * String-valued property whose no-argument constructor starts it as null.
 */
package io.reactive.property;

public class StringProperty extends Property2<String> {
    public StringProperty() {
        super(null);
    }

    public StringProperty(String defaultValue) {
        super(defaultValue);
    }
}

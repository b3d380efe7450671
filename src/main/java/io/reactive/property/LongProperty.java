/*
 * Long-valued property whose no-argument constructor starts it at 0.
 */
package io.reactive.property;

public class LongProperty extends Property2<Long> {

    public LongProperty() {
        super(0L);
    }

    public LongProperty(Long defaultValue) {
        super(defaultValue);
    }
}

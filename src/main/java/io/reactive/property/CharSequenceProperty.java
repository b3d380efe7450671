/*
 * Property that compares values by text content, so a String and a styled sequence with the same
 * characters count as equal and no change is emitted.
 */
package io.reactive.property;

public class CharSequenceProperty extends Property2<CharSequence> {
    public CharSequenceProperty(CharSequence defaultValue) {
        super(defaultValue, new Equalizer<CharSequence>() {
            @Override
            public boolean isEqual(CharSequence v1, CharSequence v2) {
                return v1 == v2 || (null != v1 && null != v2 && v1.toString().equals(v2.toString()));
            }
        });
    }
}

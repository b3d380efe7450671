/*
 * Holds one value and publishes its changes; observe emits the current value and then each later
 * change. An Equalizer decides what counts as a change, and the default treats identical or
 * equals-equal values as unchanged.
 */
package io.reactive.property;

import rx.Observable;
import rx.subjects.PublishSubject;

public class Property2<T> {
    private T value;
    private Equalizer<T> equalizer;
    private PublishSubject<T> changes = PublishSubject.create();

    public Property2(T defaultValue) {
        this(defaultValue, null);
    }

    public Property2(T defaultValue, Equalizer<T> equalizer) {
        value = defaultValue;

        this.equalizer = equalizer;
        if (null == this.equalizer) {
            this.equalizer = new Equalizer<T>() {
                @Override
                public boolean isEqual(T v1, T v2) {
                    return v1 == v2 || (null != v1 && null != v2 && v1.equals(v2));
                }
            };
        }
    }

    public void setValue(T value) {
        setValue(value, false);
    }

    public void setValue(T newValue, boolean forceNotify) {
        // With value 5, setValue(5) emits nothing, while setValue(5, true) emits 5 without
        // altering the stored value.
        boolean valueChanged = (this.value != newValue && !equalizer.isEqual(this.value, newValue));
        if (valueChanged) {
            this.value = newValue;
        }
        if (valueChanged || forceNotify) {
            changes.onNext(newValue);
        }
    }

    public T getValue() {
        return value;
    }

    public Observable<T> observe() {
        // The starting value is read when observe is called, so an Observable subscribed later
        // still begins with that older value.
        return Observable.merge(Observable.just(value), changes);
    }
}

/*
 * Array holder that publishes each replacement array to its subscribers. setArray and getArray
 * copy the array, while the constructor stores the given array as it is.
 */
package io.reactive.property;

import java.util.Arrays;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ObservableArray<T> {
    private T[] array;
    private PublishSubject<T[]> subject = PublishSubject.create();

    public ObservableArray(T[] initArray) {
        array = initArray;
    }

    public T getItem(int index) {
        if (index < 0 || index >= array.length) {
            return null;
        }
        return array[index];
    }

    public void setArray(T[] newArray) {
        array = Arrays.copyOf(newArray, newArray.length);
        subject.onNext(array);
    }

    public T[] getArray() {
        return Arrays.copyOf(array, array.length);
    }

    public int getSize() {
        return array.length;
    }

    /**
     * Emits the array held when observe is called, then every later setArray.
     */
    public Observable<T[]> observe() {
        return Observable.merge(Observable.just(array), subject);
    }
}

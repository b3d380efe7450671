/*
 * Wraps a list and publishes it after each change through add, addAll, replaceAll, sort and a
 * successful remove. The given list is stored, not copied, and a null list becomes an empty
 * LinkedList.
 */
package io.reactive.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ObservableList<T> {
    private List<T> list;
    private PublishSubject<List<T>> changes = PublishSubject.create();

    public ObservableList(List<T> list) {
        this.list = (null == list ? new LinkedList<T>() : list);
    }

    public void add(T t) {
        list.add(t);
        // Each emission is the same live list, so a subscriber reading it later sees later
        // changes; toList returns a copy instead.
        changes.onNext(list);
    }

    public void replaceAll(Collection<? extends T> collection) {
        list.clear();
        list.addAll(collection);
        changes.onNext(list);
    }

    public void sort(Comparator<T> comparator) {
        Collections.sort(list, comparator);
        changes.onNext(list);
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public int size() {
        return list.size();
    }

    public void remove(T t) {
        // Nothing is emitted when the element is absent, and only its first occurrence is removed.
        if (list.contains(t)) {
            list.remove(t);
            changes.onNext(list);
        }
    }

    public void addAll(Collection<? extends T> collection) {
        list.addAll(collection);
        changes.onNext(list);
    }

    public int indexOf(T t) {
        return list.indexOf(t);
    }

    public List<T> toList() {
        return new ArrayList<>(list);
    }

    public Observable<List<T>> observe() {
        return Observable.merge(Observable.just(list), changes);
    }
}

/*
 * Wraps one value set at construction and read back through getValue.
 */
package com.caltenor.base.support;

/***
 * 值包装器
 */
public class ValueHolder<T> {
    T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

}

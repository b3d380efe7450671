/*
 * Generic result listener: onSuccess receives the typed value, and onFailure receives an integer
 * code and a message.
 */
package com.caltenor.apifactory;

public interface ApiCallback<T> {
    void onSuccess(T t);

    void onFailure(int errorCode, String errorMessage);
}

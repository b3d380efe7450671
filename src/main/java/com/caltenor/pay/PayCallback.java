/*
 * Receives the outcome of a payment started through PayManager's pay method.
 */
package com.caltenor.pay;

public interface PayCallback {

    void onResult(PayManager.PayResult result);
}

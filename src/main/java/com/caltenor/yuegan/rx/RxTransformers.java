/*
 * Casts the single raw io-to-main transformer to Transformer<T, T>, so any item type can use it.
 */
package com.caltenor.yuegan.rx;

import rx.Observable;

public class RxTransformers {

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return (Observable.Transformer<T, T>) IoToMainTransformer.getInstance();
    }
}

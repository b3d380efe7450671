/*
 * Shared, stateless transformer that subscribes the upstream Observable on the io scheduler and
 * delivers its items on the Android main thread.
 */
package com.caltenor.yuegan.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

final class IoToMainTransformer implements Observable.Transformer {
    private static final IoToMainTransformer INSTANCE = new IoToMainTransformer();

    private IoToMainTransformer() {
    }

    public static Observable.Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((Observable) o).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

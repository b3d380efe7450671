/*
 * Wraps upload arguments as an Rx OnSubscribe. Each subscription calls VideoPicker.uploadFileAsync
 * with the stored type, path, name and extra plus that subscriber, so every subscriber starts its
 * own upload.
 */
package com.caltenor.yuegan.guide;

import rx.Observable;
import rx.Subscriber;

final class FileUploadSubscribe implements Observable.OnSubscribe {

    private final int type;
    private final String path;
    private final String name;
    private final String extra;

    private FileUploadSubscribe(int type, String path, String name, String extra) {
        this.type = type;
        this.path = path;
        this.name = name;
        this.extra = extra;
    }

    public static Observable.OnSubscribe of(int type, String path, String name, String extra) {
        return new FileUploadSubscribe(type, path, name, extra);
    }

    @Override
    public void call(Object arg) {
        VideoPicker.uploadFileAsync(type, path, name, extra, (Subscriber) arg);
    }
}

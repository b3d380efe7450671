/*
 * Loads each emitted URL string into one ImageView. Values that VideoUtils.isLocal accepts go
 * through ImageLoader.loadFile and all others go through loadImage; both calls pass the same
 * second argument.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.base.utils.ImageLoader;
import com.caltenor.yuegan.guide.VideoUtils;

import android.widget.ImageView;

import rx.functions.Action1;

final class ImageViewUrlConsumer implements Action1 {
    private final ImageView imageView;

    private ImageViewUrlConsumer(ImageView imageView) {
        this.imageView = imageView;
    }

    public static Action1 create(ImageView imageView) {
        return new ImageViewUrlConsumer(imageView);
    }

    @Override public void call(Object o) {
        String url = (String) o;
        if (!VideoUtils.isLocal(url)) {
            ImageLoader.getInstance().loadImage(imageView, 0, url);
        } else {
            ImageLoader.getInstance().loadFile(imageView, 0, url);
        }
    }
}

/*
 * Wraps Glide behind one eagerly created instance. loadCachedFile blocks until the image is in
 * Glide's disk cache and returns that file, or null if the wait is interrupted or fails; load
 * starts an asynchronous center-cropped request into an ImageView.
 */
package com.caltenor.base.utils.common.image.glide;

import android.content.Context;
import android.widget.ImageView;

import com.caltenor.base.utils.common.image.base.ImageBaseLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 基于glide的加载器
 */
public class GlideImageLoader extends ImageBaseLoader<ImageView, Glide> {

    private GlideImageLoader() {
    }

    private static GlideImageLoader instance = new GlideImageLoader();

    public static GlideImageLoader getInstance() {
        return instance;
    }

    /**
     * 通过url获取图片的缓存文件,失败时返回null
     */
    public File loadCachedFile(Context context, String imagePath) {
        try {
            // Integer.MIN_VALUE for both sizes asks for the original size; get() blocks the
            // calling thread until the download ends, so this belongs on a background thread.
            return Glide.with(context).load(imagePath).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void load(Context context, int loadingDrawable, ImageView into, final String imagePath) {
        // ALL caches both the source and the cropped result; dontAnimate skips the fade-in.
        Glide.with(context).load(imagePath).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(loadingDrawable).dontAnimate().into(into);
    }
}

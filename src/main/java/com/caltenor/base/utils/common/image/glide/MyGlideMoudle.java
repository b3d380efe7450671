/*
 * Configures Glide at startup: it sets the view tag id Glide uses on ImageViews. Only when storage
 * permission is granted, it also moves the disk cache to an images folder under the external cache
 * path with a size limit. Without permission Glide keeps its default disk cache.
 */
package com.caltenor.base.utils.common.image.glide;

import android.content.Context;

import com.caltenor.afdl.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

/**
 * Glide配置,设置磁盘缓存的位置和大小
 */
public class MyGlideMoudle implements GlideModule {
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes, well inside int range.
     */
    private static int maxDiskCacheSize = 250 * 1024 * 1024;// 磁盘缓存大小,250M

    @Override
    public void registerComponents(Context context, Glide glide) {

    }

    /**
     * 重写这里可以设置自己的文件缓存大小/文件路径等．
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        ViewTarget.setTagId(R.id.glide_tag_id);
        if (FileUtils.hasStoragePermission(context)) {
            Logger.i("set to sd card");
            FileUtils.getAppSubDir(context, "/images/");
            builder.setDiskCache(new DiskLruCacheFactory(FileUtils.getExternalCachePath(context)+"/images/", maxDiskCacheSize));
        }

    }
}

/*
 * Wraps Glide behind an eager singleton to load URLs or local files into ImageViews, with a
 * placeholder and full disk caching. The cropped variants decode as bitmaps and center-crop, and
 * the plain ones cross-fade. The avatar and cover helpers only fix the placeholder resource.
 */
package com.caltenor.base.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.io.File;

public class ImageLoader {
  private ImageLoader() {
  }

  private static ImageLoader instance = new ImageLoader();

  public static ImageLoader getInstance() {
    return instance;
  }

  public void clearCache(Context context) {
    // Clears only Glide's memory cache, not its disk cache; Glide requires this call on the main
    // thread.
    Glide.get(context).clearMemory();
  }

  public void loadImage(ImageView iv, int holder, String path) {
    // The request is bound to the view's context, so it follows that context's lifecycle.
    Glide.with(iv.getContext()).load(path).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(holder).into(iv);
  }

  public void loadAvatar(ImageView iv, String path) {
    loadCropped(iv, R.drawable.default_avatar, path);
  }

  public void loadCropped(ImageView iv, int holder, String path) {
    Glide.with(iv.getContext())
      .load(path).asBitmap()
      .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(holder).into(iv);
  }

  public void loadCover(ImageView iv, String path) {
    loadCropped(iv, R.drawable.default_cover, path);
  }

  public void loadFileCropped(ImageView iv, int holder, String path) {
    // path is wrapped in a File, so it must be a local file path rather than a URL.
    File file = new File(path);
    Glide.with(iv.getContext())
      .load(file).asBitmap()
      .placeholder(holder).centerCrop()
      .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
  }

  public void loadDefaultCover(ImageView iv, String path) {
    loadCropped(iv, R.drawable.default_cover, path);
  }

  public void loadFile(ImageView iv, int holder, String path) {
    Glide.with(iv.getContext()).load(new File(path)).placeholder(holder).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
  }

  public void loadAvatarFile(ImageView iv, String path) {
    loadFileCropped(iv, R.drawable.default_avatar, path);
  }
}

package com.caltenor.yuegan.module.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.caltenor.afdl.utils.FileNameUtils;

import java.io.File;

/**
 * The audio cache the player asks before streaming: an audio address maps to one file under the
 * app's cache directory, named by FileNameUtils.toFileName(url); a non-empty file there counts as
 * complete. getProxyUrl hands the player that local file when it is complete, otherwise the
 * address itself, which the player then streams.
 */
public class AudioProxyCache {
    private final File cacheDir;

    public AudioProxyCache(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        cacheDir = new File(base, "audio-cache");
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, FileNameUtils.toFileName(url == null ? "" : url));
    }

    public boolean isCompleteFile(File file) {
        return file != null && file.isFile() && file.length() > 0;
    }

    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = getCacheFile(url);
        return isCompleteFile(file) ? Uri.fromFile(file).toString() : url;
    }
}

package com.caltenor.afdl.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * View-side helpers: saves a bitmap as a JPEG file, and keeps the last text shown per view.
 */
public class ViewUtils {
    private static final Map<String, String> texts = new HashMap<>();

    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String keyOf(Object view) {
        return view.getClass().getName() + "@" + System.identityHashCode(view);
    }

    public static void remember(String key, String text) {
        texts.put(key, text);
    }
}

/*
 * Helpers for file paths and app storage. Most external-storage methods first check
 * WRITE_EXTERNAL_STORAGE through hasStoragePermission, and without it they return null, an empty
 * string or false. The methods that create directories also drop a .nomedia marker through
 * createNoMediaFile so media scanners skip them. The existence and length helpers treat null or
 * empty input as a missing file.
 */
package com.caltenor.afdl.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Reads the MediaStore DATA column of the first row. It returns null when the query gives no
     * cursor or no rows, and it closes any cursor it gets.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        ContentResolver cr = context.getContentResolver();
        Cursor c = cr.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (c != null) {
            if (c.moveToFirst()) {
                filePath = c.getString(c.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            }
            c.close();
        }

        return filePath;
    }


    /**
     * 获取缓存目录
     *
     * @param subDir
     * @return
     */
    public static String getAppSubDir(Context context, String subDir) {
        // The base is the parent of the app's external cache directory. subDir is created under it
        // together with a .nomedia file, and null is returned without storage permission.
        String dir = null;
        if (hasStoragePermission(context)) {
            String cachePath = getExternalCachePath(context);
            if (TextUtils.isEmpty(cachePath)) {
                createNoMediaDir(context);
            }
            File cachedir = new File(cachePath);
            File f = new File(cachedir, subDir);
            if (!f.exists()) {
                f.mkdirs();
            }
            createNoMediaFile(f);
            dir = f.getAbsolutePath();
        }
        return dir;
    }


    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    public static boolean hasStoragePermission(Context ctx) {
        return ctx.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断指定路径中是否存在文件
     */
    public static boolean fileExists(File f) {
        return f == null ? false : f.exists();
    }

    public static boolean fileExists(String fpath) {
        return TextUtils.isEmpty(fpath) ? false : fileExists(new File(fpath));
    }

    /**
     * Missing files and null both give 0.
     */
    public static long getFileLength(File file) {
        return !fileExists(file) ? 0L : file.length();
    }

    public static long getFileLengthByPath(String fpath) {
        return !fileExists(fpath) ? 0L : getFileLength(new File(fpath));
    }


    /**
     * Creates the parent of the external cache directory and a .nomedia file in it. It returns
     * true whenever permission is held, whatever mkdirs did.
     */
    public static boolean createNoMediaDir(Context ctx) {
        boolean status = false;
        if (hasStoragePermission(ctx)) {
            File extDir = Environment.getExternalStorageDirectory();
            File f = new File(ctx.getExternalCacheDir().getParentFile().getAbsolutePath());
            if (!f.exists()) {
                f.mkdirs();
            }
            createNoMediaFile(f);
            status = true;
        }
        return status;
    }

    /**
     * SD卡中getExternalCacheDir的上级目录路径
     *
     * @param ctx
     * @return
     */
    public static String getExternalCachePath(Context ctx) {
        // Returns an empty string without permission.
        return !hasStoragePermission(ctx) ? "" : ctx.getExternalCacheDir().getParentFile().getAbsolutePath();
    }

    /**
     * SD卡根目录下的.system子目录路径
     *
     * @param ctx
     * @return
     */
    public static String getExternalStorageDir(Context ctx) {
        // Only builds the path and creates nothing. The last segment is the package name passed
        // through FileNameUtils.encode, and an empty string comes back without permission.
        String path = "";
        if (!hasStoragePermission(ctx)) {
            return path;
        }
        File extDir = Environment.getExternalStorageDirectory();
        File f = new File(extDir, ".system/" + FileNameUtils.encode(ctx.getPackageName()));
        return f.getAbsolutePath();
    }

    /**
     * 在SD卡根目录下创建.system目录
     *
     * @param ctx
     * @return
     */
    public static String ensureExternalDir(Context ctx) {
        // Creates the directory named by getExternalStorageDir plus a .nomedia file and returns
        // its absolute path, or an empty string without permission.
        String path = "";
        if (!hasStoragePermission(ctx)) {
            return path;
        }
        File f = new File(getExternalStorageDir(ctx));
        if (!f.exists()) {
            f.mkdirs();
        }
        createNoMediaFile(f);
        path = f.getAbsolutePath();
        return path;
    }


    /**
     * Does nothing for null, empty or missing paths, and the result of delete is not reported.
     */
    public static void deleteFile(String fpath) {
        if (fileExists(fpath)) {
            File f = new File(fpath);
            f.delete();
        }
    }

    /**
     * Sizes the buffer from file.length() and reads once. On any IOException, including a missing
     * file, the empty array is returned.
     */
    public static byte[] readBytes(File file) {
        byte[] bytes = new byte[0];
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            try {
                bytes = new byte[(int) file.length()];
                fis.read(bytes);
            } finally {
                fis.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * 在目录下创建.nomedia文件
     *
     * @param dir
     */
    public static void createNoMediaFile(File dir) {
        // createNewFile leaves an existing .nomedia untouched. Errors such as a missing directory
        // are only printed.
        try {
            File f = new File(dir, ".nomedia");
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

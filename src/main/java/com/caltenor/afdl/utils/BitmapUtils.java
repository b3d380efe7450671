/*
 * Shrinks images for storage. A bounds-only decode reads the source size, calculateInSampleSize
 * picks an integer subsampling factor, and the sampled bitmap is rotated when EXIF asks for it.
 * The result is written as JPEG at quality 85 into the files directory from PathManager.
 * compressImage is the entry point and hands rotated photos to compressImageWithRotation. Both
 * skip the work when a non-empty output already exists, and PathManager must be initialised before
 * either runs.
 */
package com.caltenor.afdl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {
    /**
     * Starts from the ratio of the shorter side to its requested size, then raises the factor
     * until the sampled pixel count is at most twice the requested area. Example: 4000x3000 with
     * 960x960 starts at round(3000/960)=3. 12,000,000/9 is about 1,333,333, which is under the cap
     * of 1,843,200, so 3 is returned. Images no larger than the request keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
            float totalPixels = width * height;


            float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // A rounded start of 0, as with a very thin image, makes this float division give
            // Infinity, so the loop lifts the factor to at least 1.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Flipped, unknown or missing
     * orientations, a null or empty path, and unreadable files all yield 0.
     */
    public static int getExifRotation(String uri) {
        if (uri != null && uri.length() != 0) {
            try {
                ExifInterface e = new ExifInterface(uri);
                switch (e.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        return 0;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * Decodes twice. The first pass with inJustDecodeBounds only fills outWidth and outHeight, and
     * the second decodes pixels at the computed sample size. The result is null if the file cannot
     * be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path,int width,int height){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = calculateInSampleSize(options,width,height);
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     *
     * 压缩图片
     *
     * @param context
     * @param imagePath
     * @return
     */
    public static String compressImage(Context context,String imagePath){
        String dirPath = PathManager.getInstance().getFilesPath();;
        int reqWidth = 960;
        int reqHeight = 960;
        // The output is keyed by the source file name alone. A non-empty file of that name in the
        // files directory is returned at once, while an empty one is written again.
        String fileName = new File(imagePath.trim()).getName();

        if (TextUtils.isEmpty(fileName)) {
            fileName = "reduce";
        }
        File outFile = new File(dirPath + File.separator + fileName);
        if (outFile.exists() && outFile.length() > 0) {
            return outFile.getAbsolutePath();
        }

        int rotation = getExifRotation(imagePath);

        // Any non-zero EXIF rotation goes through the rotating variant, which repeats the name and
        // existence checks itself.
        if(rotation > 0){
            return compressImageWithRotation(context,imagePath,rotation);
        }

        Bitmap bitmap = decodeSampledBitmap(imagePath, reqWidth, reqHeight);
        Uri outUri = Uri.fromFile(outFile);
        // If decoding returned null, saveBitmap logs the resulting exception instead of throwing,
        // and the path is still returned.
        saveBitmap(context,bitmap,outUri,85);
        if(bitmap!=null){
            bitmap.recycle();
        }
        return outFile.getAbsolutePath();
    }

    public static String compressImageWithRotation(Context context,String imagePath,int rotation) {
        String dirPath = PathManager.getInstance().getFilesPath();
        int reqWidth = 960;
        int reqHeight = 960;

        String fileName = new File(imagePath.trim()).getName();

        if (TextUtils.isEmpty(fileName)) {
            fileName = "reducetmp";
        }
        File outFile = new File(dirPath + File.separator + fileName);
        if (outFile.exists() && outFile.length() > 0) {
            return outFile.getAbsolutePath();
        }
        Bitmap bitmap = decodeSampledBitmap(imagePath, reqWidth, reqHeight);

        // createBitmap with filtering returns a new, rotated bitmap. A null decode result also
        // lands in the catch, through getWidth, so bitmap ends up null and saveBitmap only logs.
        if (rotation > 0) {
            Matrix matrix = new Matrix();
            matrix.preRotate(rotation);
            try {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        Uri uri = Uri.fromFile(outFile);
        saveBitmap(context,bitmap, uri, 85);
        if (null != bitmap) {
            bitmap.recycle();
        }
        return outFile.getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG through the ContentResolver, so saveUri may be a file or content
     * URI. Every exception is logged and swallowed, so callers cannot tell failure from success.
     * The stream is closed whenever it was opened.
     */
    public static void saveBitmap(Context context,Bitmap bit, Uri saveUri, int quality) {
        OutputStream outputStream = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(saveUri);
            bit.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            System.gc();
        } catch (Exception e) {
            Log.e("Error", "exception while writing image" + e);
            System.gc();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Log.e("Error", "exception while writing image" + e);
                }
            }
        }
    }
}

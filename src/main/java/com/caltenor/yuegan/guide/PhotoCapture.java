/*
 * Starts a camera activity from a fragment and tells it to write the photo into a new JPEG file
 * under imageDir. The file's absolute path is kept in a static field so the caller can read it
 * when the result comes back. Below Android N the target is passed as a file Uri, and from N on as
 * the content Uri returned by inserting the path into MediaStore images. If one matches, a camera
 * activity whose package name contains "android" is preferred.
 */
package com.caltenor.yuegan.guide;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.caltenor.afdl.utils.FileUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PhotoCapture {
    /**
     * A directory on external storage, created on first use.
     */
    public static String imageDir = Environment.getExternalStorageDirectory() + File.separator + "caltenor/images/";

    /**
     * Shared by every capture: each call replaces it, and it is null after a file could not be
     * created.
     */
    private static String currentPhotoPath;

    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public static void capturePhoto(Fragment fragment, int requestCode) {
        // Returns quietly with no activity started. The availability check only tests that
        // external storage is mounted.
        if (fragment == null || !isCameraAvailable()) {
            return;
        }

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File file = createImageFileAndRecordPath();
            currentPhotoPath = file.getAbsolutePath();
            // From Android N on, file Uris passed to other apps are refused, so the newer branch
            // gives the camera a MediaStore content Uri instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("_data", file.getAbsolutePath());
                Uri uri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        } catch (IOException ioEx) {
            ioEx.printStackTrace();
            currentPhotoPath = null;
            return;
        }

        List<ResolveInfo> resolveInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(captureIntent, 0);
        try {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                // The first matching package wins. If nothing matches, the intent stays implicit
                // and the system resolves it.
                if (packageName.contains("android")) {
                    captureIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        fragment.startActivityForResult(captureIntent, requestCode);
    }

    private static boolean isCameraAvailable() {
        return FileUtils.isExternalStorageMounted();
    }

    private static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + "photo" + "_";
        File dir = new File(imageDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // createTempFile puts generated characters between the prefix and ".jpg", so repeated
        // captures never collide.
        return File.createTempFile(imageFileName, ".jpg", dir);
    }

    private static File createImageFileAndRecordPath() throws IOException {
        File imageFile = createImageFile();
        currentPhotoPath = imageFile.getAbsolutePath();
        return imageFile;
    }
}

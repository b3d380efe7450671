/*
 * Video helpers used around capture and playback: checking and prompting for permissions,
 * extracting a thumbnail, and handing a URL or local path to another app as an mp4 view intent.
 */
package com.caltenor.yuegan.guide;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.utils.PermissionUtils;
import com.caltenor.dialog.PlusDialog;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.io.File;

public class VideoUtils {

    public static Bitmap createVideoThumbnail(String videoPath) {
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    public static boolean hasPermissions(Activity activity) {
        boolean cameraAllow = PermissionUtils.hasPermission(activity, Manifest.permission.CAMERA);
        boolean sdAllow = PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean audioAllow = PermissionUtils.hasPermission(activity, Manifest.permission.RECORD_AUDIO);

        // Camera, external-storage write and audio recording must all be granted; any one missing
        // makes the result false.
        return cameraAllow && sdAllow && audioAllow;
    }

    public static void showPermissionDialog(Activity activity) {
        // Back and outside touches are disabled, so the dialog stays open until its own button is
        // used.
        PlusDialog dialog = new PlusDialog.Builder(activity)
                .setMessage(activity.getString(R.string.TxtReuqestAccessPermissionHint))
                .setPlusText(activity.getString(R.string.TxtConfirm))
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
        dialog.show();
    }

    public static void openVideo(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A path such as /sdcard/a.mp4 becomes a file Uri, while text starting with http is parsed
        // as given.
        Uri uri = isLocal(url) ? Uri.fromFile(new File(url)) : Uri.parse(url);
        intent.setDataAndType(uri, "video/mp4");
        // An exception from starting the activity, for example when no app handles the intent, is
        // only printed.
        try {
            ActivityHolder.getInstance().getActivity().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isLocal(String url) {
        // Null or empty text is not local. Anything else not beginning with http, which also
        // excludes https, is treated as a file path.
        return !TextUtils.isEmpty(url) && !url.startsWith("http");
    }
}

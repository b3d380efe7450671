/*
 * Launches a camera app for a Fragment and asks it to write the photo into a new temp JPEG under
 * imageDir on external storage. The path of that file is kept in lastImagePath so the caller can
 * read it back with getLastImagePath when the result arrives. Nothing happens when the fragment is
 * null or external storage is not mounted.
 */
package com.caltenor.afdl.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ImageCapture {
    /**
     * Fixed at class load from the external storage root.
     */
    public static String imageDir = Environment.getExternalStorageDirectory() + File.separator + "sampleapp/images/";
    private static String lastImagePath;

    public static String getLastImagePath(){
        return lastImagePath;
    }

    public static void startCapture(Fragment fragment,int requestCode){
        if(fragment != null && isStorageMounted()){
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If the file cannot be created, lastImagePath is cleared and the intent is still
            // sent, without EXTRA_OUTPUT.
            try{
                File f = createRecordedImageFile();
                lastImagePath = f.getAbsolutePath();
                it.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(f));
            }catch(IOException ex){
                ex.printStackTrace();
                lastImagePath = null;
            }
            // Among the apps that handle the capture intent, the first whose package name contains
            // "android" becomes the explicit component. With no match, the system chooses.
            List<ResolveInfo> resolveInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(it, 0);
            try{
                for(ResolveInfo resolveInfo:resolveInfoList){
                    if(resolveInfo.activityInfo.packageName.contains("android")){
                        it.setComponent(new ComponentName(resolveInfo.activityInfo.packageName,resolveInfo.activityInfo.name));
                        break;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            fragment.startActivityForResult(it,requestCode);
        }
    }

    private static boolean isStorageMounted(){
        return FileUtils.isExternalStorageMounted();
    }


    private static File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + "photo" + "_";
        File storageDir = new File(imageDir);

        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        // createTempFile adds a unique part between the "IMG_photo_" prefix and the .jpg suffix,
        // so each capture gets a new file.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    private static File createRecordedImageFile() throws IOException {
        File f = createImageFile();
        lastImagePath = f.getAbsolutePath();
        return f;
    }
}

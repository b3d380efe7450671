/*
 * Device and system helpers: intents for calling, browsing and installing, gallery saving, process
 * lookup, and device identifiers. getEncodedDeviceId calls buildDeviceInfo, which joins the IMEI,
 * the Wi-Fi MAC and getUniqueId. getUniqueId caches its result in cachedUniqueId. On a cache miss
 * it reads an id file on external storage, falls back to UniqueIdStore in the app's private files,
 * and mirrors that value outward with writeIdFile. The external id steps need storage permission
 * and are skipped without it.
 */
package com.caltenor.afdl.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.UUID;

public class SystemUtils {

    /**
     * Places the call directly through ACTION_CALL rather than opening the dialer. Any failure,
     * such as a missing call permission, is only printed.
     */
    public static void dial(Activity a, String number) {
        try {
            a.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + number)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将图片保存到相册
     *
     * @param context
     * @param path
     * @param pictureName
     */
    public static void saveImageToGallery(final Context context, final String path, final String pictureName) {
        // Runs on a new thread on each call, so it returns before the image is inserted.
        // insertImage copies the file into the media store, with pictureName as both title and
        // description.
        new Thread() {
            public void run() {
                try {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), path, pictureName, pictureName);
                    // From SDK 19, scans only the file at path; older releases
                    // rebroadcast media-mounted for the whole external storage.
                    if (Build.VERSION.SDK_INT >= 19) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(new File(path));
                        intent.setData(uri);
                        context.sendBroadcast(intent);
                    } else {
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    public static boolean isMainProcess(Context context) {
        // The main process is by default named after the package. getProcessName may block, as
        // described there.
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // Scans the full installed list and compares exact package names.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final String getProcessName(Context context) {
        String currentProcName = null;
        // Looks for this pid among the running app processes. If none is found, it sleeps 100 ms
        // and tries again, so the method returns only once a non-empty name appears and blocks the
        // calling thread until then.
        do {
            ActivityManager manager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == android.os.Process.myPid()) {
                    currentProcName = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(currentProcName)) {
                return currentProcName;
            } else {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        } while (true);
    }

    /*
        * 调用浏览器打开指定URL
        * */
    public static void openUrl(Context ctx, String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // startActivity is not guarded, so a URL no app can open raises ActivityNotFoundException
        // to the caller.
        ctx.startActivity(intent);
    }


    public static String getImei(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Activity.TELEPHONY_SERVICE);
        String imei = null;
        try {
            // Any exception, such as a missing phone-state permission, leaves imei null.
            imei = tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }


    public static boolean installApk(Context context, String apk_path) {
        boolean status = false;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File apk_file = new File(apk_path);
        // Only an existing, non-empty regular file is handed to the installer.
        if (apk_file != null && apk_file.exists() && apk_file.isFile() && apk_file.length() > 0) {
            intent.setDataAndType(Uri.parse("file://" + apk_path), "application/vnd.android.package-archive");
            // NEW_TASK lets a non-Activity context start the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            status = true;
        }else{
            status = false;
        }
        return status;
    }

    /**
     * Empty means not yet loaded. It is read and written only inside getUniqueId, under the class
     * lock.
     */
    private static String cachedUniqueId = "";

    /**
     * Returns an empty string when there is no Wi-Fi manager or connection info. Otherwise it
     * returns whatever getMacAddress gives, null included.
     */
    public static String getWifiMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo info = wm.getConnectionInfo();
            if (info != null)
                return info.getMacAddress();
        }
        return "";
    }

    /**
     * Keeps a random UUID in the app's private files directory under "caltenor". It is created
     * once, then read back on every later first call.
     */
    private static class UniqueIdStore {
        private String id = null;
        private String fileName = "caltenor";

        /**
         * Decodes the whole file with the platform default charset.
         */
        private String readFile(File file) throws IOException {
            RandomAccessFile f = new RandomAccessFile(file, "r");
            try {
                byte[] bytes = new byte[(int) f.length()];
                f.readFully(bytes);
                return new String(bytes);
            } finally {
                f.close();
            }
        }

        private void writeRandomId(File file) throws IOException {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // The stored id is the UUID's 36-character string form.
                out.write(UUID.randomUUID().toString().getBytes());
                out.flush();
            } finally {
                out.close();
            }
        }

        /**
         * Memoised per instance, but getUniqueId makes a new store on each cache miss. An existing
         * file is read without being rewritten, and any failure becomes a RuntimeException.
         */
        public synchronized String getOrCreateId(Context context) {
            if (id == null) {
                File rootDirectory = context.getFilesDir();
                File file = new File(rootDirectory, fileName);
                try {
                    if (!file.exists()) {
                        writeRandomId(file);
                    }
                    this.id = readFile(file);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            return this.id;
        }
    }

    /**
     * Writes id to a hidden file, named "." plus the encoded package name, inside
     * ensureExternalDir's folder, replacing any content. Without permission nothing is written,
     * and IO errors are printed.
     */
    private static void writeIdFile(Context ctx, String id) {
        String dir = FileUtils.ensureExternalDir(ctx);
        if (!TextUtils.isEmpty(dir)) {
            File f = new File(dir + "/." + FileNameUtils.encode(ctx.getPackageName()));
            try {
                if (!f.exists()) {
                    f.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(f);
                try {
                    fos.write(id.getBytes());
                    fos.flush();
                } finally {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes the combined IMEI, MAC and unique id with FileNameUtils.encode, so the result
     * changes whenever any part changes.
     */
    public static String getEncodedDeviceId(Context context){
        return FileNameUtils.encode(buildDeviceInfo(context));
    }

    /**
     * Resolution order is the in-memory cache, then the external id file, then the private
     * UniqueIdStore id, which is then copied to the external file. Because the external file is
     * read first, its value wins over the private one. Example: with neither file present, a new
     * UUID is written privately, mirrored outward, cached and returned.
     */
    public static synchronized String getUniqueId(Context context) {
        if (!TextUtils.isEmpty(cachedUniqueId)){
            return cachedUniqueId;
        }
        String id = readIdFile(context);
        UniqueIdStore store = new UniqueIdStore();
        if (TextUtils.isEmpty(id)) {
            id = store.getOrCreateId(context);
            writeIdFile(context, id);
        }
        cachedUniqueId = id;
        return id;
    }

    /**
     * Null parts are skipped, and the order IMEI, MAC, id is fixed. With no IMEI and an empty MAC,
     * the result is just the unique id.
     */
    private static String buildDeviceInfo(final Context context){
        String imei = getImei(context);
        String wifiMac = getWifiMacAddress(context);
        StringBuilder sb = new StringBuilder();
        if(imei != null){
            sb.append(imei);
        }
        if(wifiMac != null){
            sb.append(wifiMac);
        }
        sb.append(getUniqueId(context));
        return sb.toString();
    }

    /**
     * Returns null without permission or when the file is absent. An unreadable file gives an
     * empty string, which getUniqueId treats as missing.
     */
    private static String readIdFile(Context ctx) {
        String id = null;
        String dir = FileUtils.ensureExternalDir(ctx);
        if (!TextUtils.isEmpty(dir)) {
            File f = new File(dir + "/." + FileNameUtils.encode(ctx.getPackageName()));
            if (f.exists()) {
                byte[] data = FileUtils.readBytes(f);
                id = new String(data);
            }
        }
        return id;
    }

}

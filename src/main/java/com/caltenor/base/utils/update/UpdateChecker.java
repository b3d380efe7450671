/*
 * Checks for a new app version, offers it in a dialog, then downloads and installs it after
 * verifying it. showUpdate is the entry point: with no update data held, or while a download runs,
 * it calls checkUpdate, which throttles requests and sends a config API call. That call's callback
 * stores the response, posts an app-update event and schedules the next check two hours later.
 * With data held, showUpdate shows the dialog unless the user skipped that version; confirming
 * starts an OkHttp download that is checked before install, and cancelling saves the skipped
 * version to preferences. updateInfo, skipVersion and the volatile downloading flag carry state
 * between these steps, with downloading also written from OkHttp's thread.
 */
package com.caltenor.base.utils.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.NumberUtils;
import com.caltenor.afdl.utils.PreferenceManager;
import com.caltenor.afdl.utils.SystemUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiFactory;
import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.manager.ConfigApiManager;
import com.caltenor.base.module.event.ActivityEvent;
import com.caltenor.base.module.event.ActivityEventType;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.dialog.CustomDialog;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Config;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 更新检测,下载,安装模块.
 */
public class UpdateChecker {

    private Config.CheckAppUpdateInfoResp updateInfo;
    /**
     * 之前跳过的版本号,用来判断是否需要再弹出更新弹窗
     */
    private String skipVersion = "";
    private ApiRequestHandler requestHandler;
    private ApiCallback<Config.CheckAppUpdateInfoResp> updateCallback = new ApiCallback<Config.CheckAppUpdateInfoResp>() {

        public void handleUpdateInfo(Config.CheckAppUpdateInfoResp info) {
            // A response with no info leaves updateInfo as it was. In both cases nextCheckTime
            // moves to now plus 7,200,000 ms, so a check handled at 10:00 blocks new requests
            // until 12:00.
            if (info != null && info.info != null) {
                updateInfo = info;
                // A forced update passes false to setEnable, a normal one passes true.
                ApiFactory.getInstance().setEnable(!info.info.forceUpdate);
                EventBusManager.getInstance().post(new ActivityEvent(ActivityEventType.ACTIVITY_EVENT_TYPE_APP_UPDATE));
            }
            //两个小时以后再去检测,或者拉取到了更新数据,也会触发事件通知
            nextCheckTime = System.currentTimeMillis() + checkIntervalMillis;
        }

        // Failures do nothing and leave nextCheckTime unchanged, so the next showUpdate without
        // data may request again at once.
        @Override
        public void onFailure(int reason, String message) {

        }

        @Override
        public void onSuccess(Config.CheckAppUpdateInfoResp info) {
            handleUpdateInfo(info);
        }
    };

    private CustomDialog updateDialog;
    /**
     * 确认按钮
     */
    private View confirmButton;
    /**
     * 取消按钮
     */
    private View cancelButton;
    private TextView titleView;
    private TextView messageView;
    private OkHttpClient httpClient;
    private volatile boolean downloading;
    /**
     * 下次检测更新的时间
     */
    private long nextCheckTime = 0;
    /**
     * 超时时间,分钟
     */
    private final int timeoutMinutes = 10;
    /**
     * 检测更新的间隔,毫秒
     */
    private final long checkIntervalMillis = 2 * 60 * 60 * 1000;

    public UpdateChecker() {
        initHttpClient();

        // An empty string means no version was skipped; the value comes from preferences and so
        // survives restarts.
        skipVersion = PreferenceManager.getInstance().getString("SKIP_VERSION_CODE_KEY", "");
    }

    /**
     * 检查app更新
     */
    private void checkUpdate() {
        // Zero means no response has been handled yet, so the first call always requests; later
        // calls made before nextCheckTime return without a request.
        if (nextCheckTime == 0) {
            Logger.i("开始请求检测更新");
        } else {
            if (System.currentTimeMillis() < nextCheckTime) {
                Logger.i("没到时间暂时不请求");
                return;
            } else {
                Logger.i("时间到了,开始请求检测更新");
            }
        }
        // The handler is built once, with the version code parsed at that moment (0 if
        // unparseable). Later calls cancel any request still pending on it and send it again via
        // go, keeping that first version code and callback.
        if (requestHandler != null) {
            requestHandler.cancel();
        } else {
            requestHandler = ConfigApiManager.getInstance().checkAppUpdateInfo(NumberUtils.parseIntOrDefault(ApiFactory.getInstance().getVersionCode(), 0))
                    .setApiRequestCallback(updateCallback);
        }
        requestHandler.go();
    }

    /**
     * Builds the dialog once per owning activity. Later calls with the same activity reuse its
     * views; a different activity gets a new dialog.
     */
    private void initDialog(Activity activity) {
        if (updateDialog == null || updateDialog.getOwnerActivity() != activity) {
            View dialogView = View.inflate(MApplication.initSdks(), R.layout.dialog_update, null);
            confirmButton = dialogView.findViewById(R.id.confirm_btn);
            cancelButton = dialogView.findViewById(R.id.cancel_btn);
            titleView = (TextView) dialogView.findViewById(R.id.title);
            messageView = (TextView) dialogView.findViewById(R.id.message);

            updateDialog = new CustomDialog(activity);
            // Recording the owner is what lets the check above tell whether the existing dialog
            // belongs to the calling activity.
            updateDialog.setOwnerActivity(activity);
            updateDialog.setContentView(dialogView);
            confirmButton.setOnClickListener(new DebouncedClickListener() {

                @Override
                public void onDebouncedClick(View v) {
                    updateDialog.dismiss();
                    downloadApk();
                }
            });
            cancelButton.setOnClickListener(new DebouncedClickListener() {

                @Override
                public void onDebouncedClick(View v) {
                    try {
                        // If updateInfo or its info is null this throws before skipVersion
                        // changes, and the catch only logs it.
                        skipVersion = updateInfo.info.versionName;
                        PreferenceManager.getInstance().putString("SKIP_VERSION_CODE_KEY", skipVersion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Clearing updateInfo makes the next showUpdate go to checkUpdate instead of
                    // reopening this offer.
                    updateInfo = null;
                    updateDialog.dismiss();
                }
            });
        }
    }

    private void initHttpClient() {
        httpClient = new OkHttpClient.Builder().connectTimeout(timeoutMinutes, TimeUnit.MINUTES).readTimeout(timeoutMinutes, TimeUnit.MINUTES).writeTimeout(timeoutMinutes,
                TimeUnit.MINUTES).build();
    }

    /**
     * 下载apk
     */
    private void downloadApk() {
        // For versionName 2.1.0 the file is 2.1.0.apk in the app's apk subdirectory; downloading
        // the same version again writes over it.
        String savePath = FileUtils.getAppSubDir(MApplication.initSdks(), "apk") + "/" + updateInfo.info.versionName + ".apk";
        Logger.i("下载地址 " + savePath);
        Request request = new Request.Builder().url(updateInfo.info.downloadUrl).build();
        // Set before enqueue so showUpdate stops offering the dialog while the download runs; the
        // download callbacks clear it.
        downloading = true;
        httpClient.newCall(request).enqueue(new DownloadCallback(savePath));
    }

    public void showUpdate(Activity activity) {
        // The dialog is shown when no version was skipped, when the offer has no versionName, or
        // when the two differ. With skipVersion 2.1.0, an offer of 2.1.0 is only logged while
        // 2.2.0 is shown.
        if (updateInfo != null && updateInfo.info != null && !downloading) {
            // 判断是否之前提示过用户升级,并且跳过了该版本
            if (TextUtils.isEmpty(skipVersion) || TextUtils.isEmpty(updateInfo.info.versionName) || !skipVersion.equals(updateInfo.info.versionName)) {
                //创建弹窗以便显示更新内容
                initDialog(activity);
                if (updateDialog.isShowing()) {
                    updateDialog.dismiss();
                }
                //如果是强制更新,取消按钮不可触发,弹窗也不能取消
                updateDialog.setCancelable(!isForceUpdate());
                // For a forced update, cancelling by back press and by outside touch are both
                // turned off, and the cancel button is hidden below, leaving confirm as the button
                // on offer.
                updateDialog.setCanceledOnTouchOutside((isForceUpdate() ? false : true));

                // desc is rewritten in place: newlines, which Html.fromHtml would treat as plain
                // whitespace, become <br/>, and later calls find none left to replace.
                updateInfo.info.desc = updateInfo.info.desc.replace("\n", "<br/>");
                messageView.setText(Html.fromHtml(updateInfo.info.desc));
                if (isForceUpdate()) {
                    cancelButton.setVisibility(View.GONE);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                }
                updateDialog.show();
            } else {
                Logger.d((Object) ("跳过该版本 " + skipVersion));
            }
        } else {
            //尝试检测更新
            checkUpdate();
        }
    }

    /**
     * 是否是强制更新
     */
    public boolean isForceUpdate() {
        return updateInfo != null && updateInfo.info != null ? updateInfo.info.forceUpdate : false;
    }

    /**
     * 校验安装包的包名和签名是否与当前应用一致
     */
    private boolean hasMatchingSignature(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        // Returns null when the file cannot be parsed as a package. The check below treats that as
        // a mismatch, as it does a missing or empty signature list or a different package name.
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0
                || !context.getPackageName().equals(archiveInfo.packageName)) {
            return false;
        }
        try {
            PackageInfo installedInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two signature lists element by element in order; a
            // package signed with the same single key as the installed app yields true.
            return installedInfo.signatures != null && Arrays.equals(installedInfo.signatures, archiveInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private class DownloadCallback implements okhttp3.Callback {

        private String savePath;

        public DownloadCallback(String savePath) {
            this.savePath = savePath;
        }

        @Override
        public void onFailure(okhttp3.Call call, IOException e) {
            Logger.i("下载失败 " + e.toString());
            // Clearing the flag lets showUpdate offer the dialog again after a failed download.
            downloading = false;
        }

        @Override
        public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
            try {
                // Only status 200 is saved; any other status goes straight to the outer finally
                // block, which closes the body and clears downloading.
                if (response.code() == 200) {
                    File savePathFile = new File(savePath);
                    savePathFile.deleteOnExit();
                    byte[] buff = new byte[2048];
                    InputStream is = response.body().byteStream();
                    long max = response.body().contentLength();
                    long progress = 0;

                    FileOutputStream outputStream = new FileOutputStream(savePathFile);
                    // progress counts bytes written and currentProgress the whole percentage
                    // reached. With max 1,000,000 and progress 250,000 it becomes 25, and it is
                    // updated only once it rises by at least one point.
                    long currentProgress = 0;

                    try {
                        while (true) {
                            int len = is.read(buff);
                            if (len == -1) {
                                break;
                            }
                            outputStream.write(buff, 0, len);
                            progress += len;
                            // 下载百分比
                            if (100L * progress / max - currentProgress >= 1) {
                                currentProgress = 100L * progress / max;
                            }
                        }
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }
                    // The package is installed only when its package name and signatures match the
                    // running app; otherwise the file is deleted.
                    if (hasMatchingSignature(MApplication.initSdks(), savePath)) {
                        SystemUtils.installApk(MApplication.initSdks(), savePath);//安装应用
                    } else {
                        Logger.i("安装包签名校验失败 " + savePath);
                        savePathFile.delete();
                    }
                }
            } finally {
                // Runs for every outcome, including exceptions while saving, so the response body
                // is closed and downloading is reset each time.
                response.body().close();
                downloading = false;
            }
        }
    }
}

/*
 * Runs file uploads requested through enqueueUpload as an IntentService; the path, file type,
 * upload method and id travel as Intent extras, and each intent is handled on the service's worker
 * thread. For the Qiniu method it first asks UploadPicApiManager for a token for the file type,
 * then hands path, token and domain to QiniuUploader with this service as listener. Each listener
 * callback wraps its arguments in a new UploadTask and posts it on the shared EventBusManager,
 * with the path as key, the file type as total and the id as index.
 */
package com.caltenor.base.upload;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.manager.UploadPicApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.FileUpload;
import com.caltenor.qiniu.QiniuUploader;
import com.caltenor.upload.UploadEventType;
import com.caltenor.upload.UploadListener;
import com.caltenor.upload.UploadMethod;
import com.caltenor.upload.UploadTask;
import com.orhanobut.logger.Logger;

public final class UploadService extends IntentService implements UploadListener {

  public UploadService() {
    super(UploadService.class.getSimpleName());
  }

  public UploadService(String name) {
    super(UploadService.class.getSimpleName());
  }

  private void handleIntent(Intent intent) {
    //获取具体参数，然后开始上传
    final String path = intent.getStringExtra("UPLOAD_FILE_PATH_KEY");
    // A missing file type falls back to 3 and a missing id to 0; these keys must match the ones
    // written in enqueueUpload.
    final int fileType = intent.getIntExtra("UPLOAD_FILE_TYPE_KEY", 3);
    UploadMethod method = (UploadMethod) intent.getSerializableExtra("UPLOAD_METHOD_KEY");
    final int uniqueId = intent.getIntExtra("UNIQUE_ID_KEY", 0);
    switch (method) {
      case UPLOAD_METHOD_QINIU://七牛上传
        uploadQiniu(path, fileType, uniqueId);
        break;
      case UPLOAD_METHOD_UPYUN://又拍云上传
        uploadUpyun(path, fileType);
        break;
    }
  }

  private void uploadUpyun(String filePath, int fileType) {
    //TODO 又拍云上传
  }

  /**
   * 入队列
   */
  public static boolean enqueueQiniuUpload(String filePath, int fileType, int hashCode) {
    return enqueueUpload(filePath, fileType, UploadMethod.UPLOAD_METHOD_QINIU, hashCode, null);
  }

  public static boolean enqueueUpload(String filePath, int fileType, UploadMethod method, int hashCode, String extraInfo) {
    // Returns false without starting anything when the file does not exist; otherwise it returns
    // true once the service is started, before any upload runs.
    if (!FileUtils.fileExists(filePath)) {
      return false;
    }
    // The Intent is built from the activity that ActivityHolder currently holds, so a live
    // activity is needed here.
    Activity context = ActivityHolder.getInstance().getActivity();
    Intent intent = new Intent(context, UploadService.class);
    intent.putExtra("UPLOAD_FILE_TYPE_KEY", fileType);
    intent.putExtra("UPLOAD_METHOD_KEY", method);
    intent.putExtra("UPLOAD_FILE_PATH_KEY", filePath);
    intent.putExtra("UNIQUE_ID_KEY", hashCode);
    intent.putExtra("EXTRA_INFO_KEY", extraInfo);
    context.startService(intent);
    return true;
  }

  //直接上传
  private void uploadQiniu(final String path, final int fileType, final int uniqueId) {
    // The token request is asynchronous. Success goes through onTokenResponse to start the upload,
    // and failure is reported through onUploadComplete with the request's result code and error
    // text.
    UploadPicApiManager.getInstance()
      .requestUploadToken(fileType)
      .setApiRequestCallback(new ApiCallback<FileUpload.uploadTokenResp>() {
        public void onTokenResponse(FileUpload.uploadTokenResp resp) {
          Logger.i("开始上传文件");
          Logger.i("收到的hashcode " + uniqueId);
          //发起上传
          QiniuUploader.getInstance().upload(fileType, path, resp.token, resp.domain, uniqueId, UploadService.this);
        }

        @Override
        public void onFailure(int resultCode, String errorString) {
          onUploadComplete(UploadMethod.UPLOAD_METHOD_QINIU, fileType, path, resultCode, errorString, uniqueId);
        }

        @Override
        public void onSuccess(FileUpload.uploadTokenResp resp) {
          onTokenResponse(resp);
        }
      })
      .go();
  }

  @Override
  public void onUploadStateChanged(UploadMethod method, int fileType, String path, int index) {
    // Each callback builds a fresh UploadTask, so subscribers get one object per event.
    UploadTask task = new UploadTask(UploadEventType.UPLOAD_EVENT_TYPE_START);
    task.key = path;
    task.total = fileType;
    task.method = method;
    task.index = index;
    EventBusManager.getInstance().post(task);
  }

  @Override
  public void onUploadProgress(UploadMethod method, int fileType, String path, int percent, int index) {
    UploadTask task = new UploadTask(UploadEventType.UPLOAD_EVENT_TYPE_IN_PROGRESS);
    task.key = path;
    // The percent from the uploader is stored unchanged as progress.
    task.progress = percent;
    task.total = fileType;
    task.index = index;
    task.method = method;
    EventBusManager.getInstance().post(task);
  }

  @Override
  public void onUploadComplete(UploadMethod method, int fileType, String path, int code, String token, int index) {
    UploadTask task = new UploadTask(UploadEventType.UPLOAD_EVENT_TYPE_FAILED);
    task.key = path;
    task.token = token;
    task.total = fileType;
    task.method = method;
    task.index = index;
    task.retryCount = code;
    EventBusManager.getInstance().post(task);
  }

  @Override
  public void onUploadError(UploadMethod method, int fileType, String path, String url, int index) {
    UploadTask task = new UploadTask(UploadEventType.UPLOAD_EVENT_TYPE_SUCCESS);
    task.key = path;
    task.path = url;
    task.total = fileType;
    task.method = method;
    task.index = index;
    EventBusManager.getInstance().post(task);
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Logger.d((Object) "上传Service终结");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // handleIntent only starts the asynchronous token request, so this returns before the upload
    // finishes.
    handleIntent(intent);
    Logger.i("上传service " + this.toString());
  }
}

/*
 * Starts video capture or the system picker from a fragment and returns an ActivityResultListener.
 * The caller must keep that listener and feed it its own onActivityResult calls. Both flows use
 * request code 2001, so a listener answers any 2001 result with true and reports to its
 * PickCallback. A failure or cancel is reported as success false with an empty path. Upload
 * helpers first request a token for an upload type: 4 for images, 2 for video, 1 for audio. On the
 * main thread they then chain into a QiniuUploader upload that emits the file's URL.
 */
package com.caltenor.yuegan.guide;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.base.module.api.manager.UploadPicApiManager;
import com.caltenor.config.MApplication;
import com.caltenor.qiniu.QiniuUploader;
import com.caltenor.upload.UploadListener;
import com.caltenor.upload.UploadMethod;
import com.caltenor.yuegan.module.camera.VideoCaptureActivity;
import com.flurgle.camerakit.VideoCaptureParam;
import com.flurgle.camerakit.VideoCaptureResult;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class VideoPicker {

    /**
     * The capture activity is started before the listener is built, so the caller must attach the
     * returned listener before the result arrives. maxSeconds is passed as param.c.
     */
    public static ActivityResultListener pickVideoCapture(Fragment fragment, int maxSeconds, PickCallback pickCallback) {
        VideoCaptureParam param = new VideoCaptureParam();
        param.c = maxSeconds;
        VideoCaptureActivity.startCapture(fragment, param);
        return
                (requestCode, resultCode, data) -> {
                    if (requestCode == 2001) {
                        if (resultCode == Activity.RESULT_OK) {
                            // The capture result comes in the "REQUEST_STRING_TYPE" extra. Its
                            // path field a counts only if it is non-empty and names an existing
                            // file.
                            VideoCaptureResult result = (VideoCaptureResult) data.getSerializableExtra("REQUEST_STRING_TYPE");
                            if (!TextUtils.isEmpty(result.a) && new File(result.a).exists()) {
                                pickCallback.onPicked(true, result.a);
                            } else {
                                pickCallback.onPicked(false, "");
                            }
                        } else {
                            pickCallback.onPicked(false, "");
                        }
                        return true;
                    }
                    return false;
                };
    }

    /**
     * Uses a limit of 300 seconds.
     */
    public static ActivityResultListener pickVideoCapture(Fragment fragment, PickCallback pickCallback) {
        return pickVideoCapture(fragment, 300, pickCallback);
    }

    /**
     * If FileUtils yields an empty path, the Uri's own path component is used instead.
     */
    private static String resolvePath(Uri uri) {
        String path = FileUtils.getPathFromUri(MApplication.initSdks(), uri);
        if (TextUtils.isEmpty(path)) {
            return uri.getPath();
        }
        return path;
    }

    private static Observable<String> requestUploadToken(int uploadType, String filePath) {
        // observeOn moves the flatMap to the main thread, so the upload itself is started from
        // there with the token and domain from the response.
        return UploadPicApiManager.getInstance().requestUploadTokenRX(uploadType)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(tokenResp -> uploadFile(uploadType, filePath, tokenResp.token, tokenResp.domain));
    }

    /**
     * Nothing starts until subscription, and each new subscription starts a separate upload of the
     * same file.
     */
    static Observable<String> uploadFile(int uploadType, String filePath, String token, String domain) {
        return Observable
                .create((Observable.OnSubscribe<String>) subscriber -> uploadFileAsync(uploadType, filePath, token, domain, subscriber));
    }

    /**
     * Starts one upload; the subscriber gets the file's URL, or the uploader's message as an error.
     */
    static void uploadFileAsync(int uploadType, String filePath, String token, String domain, Subscriber<? super String> subscriber) {
        QiniuUploader.getInstance().upload(uploadType, filePath, token, domain, filePath.hashCode(), new UploadListener() {
            // The uploader reports start through onUploadStateChanged, failure through
            // onUploadComplete and success, with the URL, through onUploadError.
            @Override
            public void onUploadStateChanged(UploadMethod method, int type, String path, int id) {
            }

            @Override
            public void onUploadProgress(UploadMethod method, int type, String path, int progress, int id) {
            }

            @Override
            public void onUploadComplete(UploadMethod method, int type, String path, int code, String message, int id) {
                // A failure turns the uploader's message into an error, but only while someone is
                // still subscribed.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(new Throwable(message));
                }
            }

            @Override
            public void onUploadError(UploadMethod method, int type, String path, String url, int id) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(url);
                }
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Upload type 4 is used for images.
     */
    public static Observable<String> uploadImage(String path) {
        return requestUploadToken(4, path);
    }

    public interface PickCallback {
        void onPicked(boolean isSuccess, String path);
    }

    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public static com.caltenor.yuegan.guide.VideoPicker.ActivityResultListener pickVideo(Fragment fragment, PickCallback pickCallback) {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.setType("video/*");
        // A chooser with no title. Results come back under request code 2001, which
        // handleActivityResult matches.
        fragment.startActivityForResult(Intent.createChooser(photoPickerIntent, null), 2001);

        return (requestCode, resultCode, data) -> handleActivityResult(pickCallback, requestCode, resultCode, data);
    }

    /**
     * The result of pickVideo's chooser: a picked file that exists is reported with its path.
     */
    static boolean handleActivityResult(PickCallback pickCallback, int requestCode, int resultCode, Intent data) {
        // Any result with code 2001 is treated as handled, even a failure, so the fragment should
        // not process it further.
        if (requestCode == 2001) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                if (uri != null) {
                    String path = resolvePath(uri);
                    if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                        pickCallback.onPicked(true, path);
                        return true;
                    }
                }
            }
            // Reached on cancel, on a missing Uri, or when the resolved path is empty or names no
            // file.
            pickCallback.onPicked(false, "");
            return true;
        }
        return false;
    }

    /**
     * Upload type 2 is used for video.
     */
    public static Observable<String> uploadVideo(String path) {
        return requestUploadToken(2, path);
    }

    /**
     * Upload type 1 is used for audio.
     */
    public static Observable<String> uploadAudio(String path) {
        return requestUploadToken(1, path);
    }
}

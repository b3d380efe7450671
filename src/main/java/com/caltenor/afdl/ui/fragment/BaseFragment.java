/*
 * Fragment base that inflates its layout once in onCreate, builds a loading dialog, and handles
 * picking or capturing images. Request codes route results from onActivityResult to per-source
 * handlers. Each image path goes to loadImage, which compresses it in an AsyncTask and hands the
 * result to onImageLoaded on the main thread. As a RequestCallback, onResume2 shows the dialog,
 * onPause2 and onStop2 dismiss it, and messages are passed to the empty showError and showToast
 * hooks. onDestroy cancels resourceReleaser and the pending image task.
 */
package com.caltenor.afdl.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.afdl.utils.BitmapUtils;
import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.ImageCapture;
import com.caltenor.afdl.views.dialog.BaseDialog;
import com.caltenor.afdl.views.dialog.ContentDialog;
import com.caltenor.afdl.views.loading.LoadingCallback;

public abstract class BaseFragment extends Fragment implements RequestCallback {

    protected int layoutId;
    public View rootView;
    protected BaseDialog loadingDialog;

    protected LoadingCallback resourceReleaser;

    public View getViewById(int id) {
        return rootView.findViewById(id);
    }

    public void hideView(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    public void showView(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }


    public void setInvisible(View view) {
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }

    public abstract void initLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayoutId();
        // Inflating in onCreate rather than onCreateView keeps one view tree for the fragment's
        // whole life. initData runs next, before onCreateView, so getViewById already works inside
        // initData.
        rootView = View.inflate(getActivity(), layoutId, null);
        initLoadingDialog();
        initData(savedInstanceState);
    }

    protected void initLoadingDialog() {
        loadingDialog = new ContentDialog(getActivity());
    }

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view is recreated, for example on return from the back stack, the kept rootView
        // may still sit in its old parent; detaching it first stops addView from throwing
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume2() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Presenters hand error messages here (BasePresenter.onError2) and tips to onError2.
     */
    @Override
    public void onSuccess2(String error) {
        showError(error);
    }

    @Override
    public void onError2(String tip) {
        showToast(tip);
    }

    @Override
    public void onStop2() {
        // onStop2 and onPause2 both just dismiss the loading dialog.
        onPause2();
    }

    public void showError(String error) {
    }

    public void showToast(String tip) {
    }

    public void onReady() {
    }

    public void onPrepare() {
    }

    public void releaseResources() {
        if (resourceReleaser != null)
            resourceReleaser.onCancel();
    }

    @Override
    public void onPause2() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resourceReleaser != null)
            resourceReleaser.onCancel();
        if (imageLoadTask != null)
            imageLoadTask.cancel(false);
        onPause2();
    }

    public void takePhoto() {
        // Request code 1014 matches the camera branch of onActivityResult.
        ImageCapture.startCapture(this, 1014);
    }

    public void pickImage() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Code 1013 matches the gallery branch; any exception from starting the chooser is
            // swallowed and nothing happens.
            startActivityForResult(Intent.createChooser(intent, null), 1013);
        } catch (Exception e) {
        }
    }

    public void onPickImageResult(Intent extra) {
        // extra must be non-null; the 1011 branch only calls this on RESULT_OK.
        Uri uri = extra.getData();
        if (uri != null)
            loadImage(getPathFromUri(uri));
    }

    // 对于裁剪后的Intent进行处理
    public void onCropResult(Intent extra) {
        onExtraResult(extra);
    }

    public void onExtraResult(Intent extra) {
    }

    public void onGalleryResult(Intent extra, int resCode) {
        // On cancel, null is passed, and loadImage ignores it because TextUtils.isEmpty(null) is
        // true.
        loadImage(resCode == Activity.RESULT_OK ? getPathFromUri(extra.getData()) : null);
    }

    public void onCameraResult(Intent extra, int resCode) {
        // resultCode is not checked; the path comes from ImageCapture and is compressed once here,
        // then loadImage compresses the result again in the background.
        String path = ImageCapture.getLastImagePath();
        path = BitmapUtils.compressImage(getActivity(), path);
        loadImage(path);
    }

    public void onSpecialResult() {
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent extra) {
        super.onActivityResult(requestCode, resultCode, extra);
        // Codes 1011 and 1012 act only on RESULT_OK, while 1013 and 1014 pass resultCode on to
        // their handlers; e.g. a cancelled gallery pick (1013, RESULT_CANCELED) reaches
        // onGalleryResult, which loads nothing.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            onPickImageResult(extra);
        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            onCropResult(extra);
        } else if (requestCode == 1013) {
            onGalleryResult(extra, resultCode);
        } else if (requestCode == 1014) {
            onCameraResult(extra, resultCode);
        } else if (requestCode == 1015) {
            onSpecialResult();
        }
    }

    private String getPathFromUri(Uri uri) {
        String path = FileUtils.getPathFromUri(getActivity(), uri);
        // When FileUtils yields no file path, the raw path part of the Uri is used instead.
        if (TextUtils.isEmpty(path)) {
            path = uri.getPath();
        }
        return path;
    }

    public void onImageLoaded(String file) {

    }

    public void loadImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Each call replaces the field, so onDestroy cancels only the most recent task.
            imageLoadTask = new ImageLoadTask(path);
            imageLoadTask.execute(path);
        }
    }

    private ImageLoadTask imageLoadTask;

    private class ImageLoadTask extends AsyncTask<String, Void, String> {
        String path;
        FragmentActivity activity;

        public ImageLoadTask(String path) {
            this.path = path;
            // The activity is captured on the calling thread, so the background step does not call
            // getActivity later.
            this.activity = getActivity();
        }

        /**
         * The varargs are ignored and the path field is used; execute is given the same value
         * anyway.
         */
        protected String loadInBackground(String... path) {
            return BitmapUtils.compressImage(activity, this.path);
        }

        protected void onPostLoad(String file) {
            // super.onPostExecute is AsyncTask's empty default; the result then goes to
            // onImageLoaded on the main thread.
            super.onPostExecute(file);
            onImageLoaded(file);
        }

        /**
         * The final overrides forward the AsyncTask callbacks to loadInBackground and onPostLoad.
         */
        protected final String doInBackground(String... params) {
            return this.loadInBackground(params);
        }

        protected final void onPostExecute(String result) {
            this.onPostLoad(result);
        }

    }

}

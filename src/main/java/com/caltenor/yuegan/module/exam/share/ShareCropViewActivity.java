/*
 * Renders a pass-sharing card into an image file without user input and returns its path to the
 * caller. launch packs exam and share info into a SharePassData extra and starts this activity for
 * a result. onCreate binds and fills the view, and cropShareImage builds a time-stamped path and
 * loads images on an IO thread. It then draws the view to a file on the main thread and finishes
 * with RESULT_OK and the path, or RESULT_CANCELED on error.
 */
package com.caltenor.yuegan.module.exam.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.utils.FileUtils;
import com.caltenor.afdl.utils.ViewUtils;
import com.caltenor.base.utils.common.image.glide.GlideImageLoader;
import com.caltenor.proto.Data;
import com.caltenor.proto.Share;
import com.caltenor.yuegan.module.exam.sign.view.result.ShareExamPassView;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.orhanobut.logger.Logger;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareCropViewActivity extends Activity {
    /**
     * Read from the intent in onCreate, then used again on the IO thread and in onNext.
     */
    private SharePassData passData;
    @BindView(R.id.sharePassView)
    ShareExamPassView mSharePassView;

    /**
     * The same extra key carries the SharePassData in and the image path back out; the result
     * reaches the fragment's onActivityResult under request code 2004.
     */
    public static void launch(Fragment fragment, Data.ExamInfo info, Share.ShareInfoResp shareInfoResp) {
        Intent intent = new Intent(fragment.getActivity(), ShareCropViewActivity.class);
        SharePassData shareData = SharePassData.create(info, shareInfoResp);
        intent.putExtra("REQUEST_STRING_TYPE", shareData);
        fragment.startActivityForResult(intent, 2004);
    }

    @OnClick(R.id.sharePassView)
    public void onClick() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_share);
        ButterKnife.bind(this);
        // launch is the only shown way to set this extra; without it passData is null.
        passData = (SharePassData) getIntent().getSerializableExtra("REQUEST_STRING_TYPE");
        mSharePassView.setExamInfo(passData);
        mSharePassView.hideShareAndClose();
        cropShareImage();
    }

    private void cropShareImage() {
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // The raw OnSubscribe hands over an untyped subscriber, so it is cast to the
                // String subscriber that is subscribed below.
                Subscriber<? super String> subscriber = (Subscriber<? super String>) o;
                ensureShareDir();
                // Current milliseconds make the name unique per capture, e.g.
                // <storage>/share/<millis> with no extension; rememberString later derives the
                // path actually written from it.
                String path = FileUtils.getExternalStorageDir(ShareCropViewActivity.this) +"/share/"+ System.currentTimeMillis();
                //获取解码图片
                GlideImageLoader.getInstance().loadCachedFile(ShareCropViewActivity.this, passData.avatarUrl);
                // Unlike the avatar, the share image is loaded only when the share response
                // supplied one.
                if (passData.shareImageUrl != null) {
                    GlideImageLoader.getInstance().loadCachedFile(ShareCropViewActivity.this, passData.shareImageUrl);
                }
                Logger.i("开始截图");
                subscriber.onNext(path);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An empty intent with RESULT_CANCELED tells the caller that no image was made.
                Intent data = new Intent();
                setResult(Activity.RESULT_CANCELED, data);
                finish();
            }

            @Override
            public void onNext(String path) {
                // Set again here so the view holds the data when it is drawn.
                mSharePassView.setExamInfo(passData);
                // returnPath, not path, is both saved and returned; the log below still prints the
                // original path.
                String returnPath = mSharePassView.rememberString(path);
                saveViewImage(returnPath);
                Intent data = new Intent();
                data.putExtra("REQUEST_STRING_TYPE", returnPath);
                setResult(Activity.RESULT_OK, data);
                Logger.i("返回截图路径 " + path);
                finish();
            }
        });
    }

    /**
     * Draws the pass view into a bitmap and writes it to path. A view not yet laid out is laid
     * out at the screen size first.
     */
    private void saveViewImage(String path) {
        // A zero width or height means the view has not been laid out, and Bitmap.createBitmap
        // throws for a zero size.
        if (mSharePassView.getWidth() == 0 || mSharePassView.getHeight() == 0) {
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // EXACTLY specs force the full screen size, e.g. 1080 by 1920 on such a display,
            // whatever the view's layout params ask for.
            mSharePassView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            mSharePassView.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(mSharePassView.getWidth(), mSharePassView.getHeight(), Bitmap.Config.ARGB_8888);
        mSharePassView.draw(new Canvas(bitmap));
        ViewUtils.saveBitmap(bitmap, path);
        // Recycled right after saving since it is not shown; the bitmap must not be used after
        // this.
        bitmap.recycle();
    }

    private void ensureShareDir() {
        File file = new File(FileUtils.getExternalStorageDir(this) + "/share/");
        // Also creates missing parent folders, and does nothing when the folder already exists.
        file.mkdirs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.exit(0);
    }
}

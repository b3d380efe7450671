/*
 * A separate activity that shows one image whose url is passed in its intent. launch starts it
 * from the activity that ActivityHolder reports as current. initViews loads the url with Glide
 * into the PhotoView2, and a tap finishes the activity with a slide-down exit.
 */
package com.caltenor.yuegan.module.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseActivity;
import com.caltenor.config.MApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ImageViewerActivity extends TBaseActivity {

    public static void launch(String url) {

        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), ImageViewerActivity.class);
        // initViews reads the url back under this same key, so the two keys must match.
        intent.putExtra("REQUEST_STRING_TYPE", url);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
        // Makes the viewer slide up while the caller fades out. It must be called right after
        // startActivity to take effect.
        ActivityHolder.getInstance().getActivity().overridePendingTransition(R.anim.up_from_bottom, R.anim.activity_fade_out);
    }

    PhotoView2 photoView;

    @Override
    public void initLayoutId() {
        layoutId = R.layout.activity_image_view;
    }

    void onViewTap(View view, float x, float y) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStatusBarWhite();
        photoView = (PhotoView2) findViewById(R.id.img);
        Glide.with(MApplication.initSdks()).load(getIntent().getStringExtra("REQUEST_STRING_TYPE"))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(MApplication.initSdks().getScreenWidth(), MApplication.initSdks().getScreenWidth()) // 设置目标宽高
                .into(photoView);
        photoView.setOnViewTapListener(ActivityTapListener.create(this));
    }


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that the exit uses the fade and slide-down animations
        // instead of the default transition.
        overridePendingTransition(R.anim.activity_fade_out, R.anim.down_from_top);
    }

    @Override
    public void setStatusBarWhite() {
        QMUIStatusBarHelper.translucent(this, MApplication.initSdks().getResColor(R.color.md_black));
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }
}

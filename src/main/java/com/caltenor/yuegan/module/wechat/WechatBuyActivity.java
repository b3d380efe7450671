/*
 * Opens a title-bar screen that hosts one fragment showing a single image loaded over the network.
 * launch starts the screen from whichever activity ActivityHolder reports as current, and the
 * fragment sets its layout id and fills its bound img view through Glide.
 */
package com.caltenor.yuegan.module.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class WechatBuyActivity extends TBaseTitleBarActivity {

    public static void launch() {
        Activity activity = ActivityHolder.getInstance().getActivity();
        activity.startActivity(new Intent(activity, WechatBuyActivity.class));
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // After recreation the restored fragment is kept, so a second copy is not added on top of
        // it.
        if (savedInstanceState == null) {
            setFragment(new WechatBuyFragment());
        }
    }

    public static class WechatBuyFragment extends TBaseFragment {

        @BindView(R.id.img)
        ImageView mImg;

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_wechat_buy;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // The local drawable shows until the remote image loads, and Glide caches both the
            // source and the decoded result on disk, so later visits can skip the network.
            Glide.with(mImg.getContext())
                    .load("http://cdn.example/wechat_buy.png")
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.wechat_buy)
                    .into(mImg);
        }
    }
}

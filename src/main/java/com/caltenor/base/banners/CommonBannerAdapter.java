/*
 * Supplies recycled banner image pages to an auto-scrolling pager, optionally repeating the banner
 * list so swiping seems endless. getCount reports a padded page count, getRealPosition folds any
 * page index back onto the real list, and getView binds that banner's image and keeps a click
 * handler on the image view through its tag. A click runs the banner's own action first and then
 * notifies the listener, which must be set before pages are first created.
 */
package com.caltenor.base.banners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.trinea.android.view.autoscrollviewpager.RecyclingPagerAdapter;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.WebViewActivity;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Banner;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class CommonBannerAdapter extends RecyclingPagerAdapter {
    /**
     * Filled by copying the constructor's list, so later changes to the caller's list do not show
     * here.
     */
    public List<Banner.BannerInfo> banners = new ArrayList<Banner.BannerInfo>();
    private Context context;
    private boolean looping = true;
    public BannerClickListener listener;

    public interface BannerClickListener {
        public void onBannerClicked(Banner.BannerInfo banner);
    }

    public int getRealPosition(int position) {
        // With 3 banners and looping on, page 7 maps to 7 % 3 = 1, the second banner; with looping
        // off the page index is used as is.
        return looping ? position % getRealCount() : position;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Refreshes the pager because getCount depends on the looping flag.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Looping multiplies the real count by 100, so 3 banners give 300 pages to scroll through.
        return looping ? getRealCount() * 100 : getRealCount();
    }

    @Override
    public int getRealCount() {
        return banners.size();
    }

    public CommonBannerAdapter(Context context, List<Banner.BannerInfo> banners) {
        this.context = context;
        this.banners.addAll(banners);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ImageView imageView;
        BannerClickHandler handler;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.common_banner_item, null);
            imageView = (ImageView) convertView.findViewById(R.id.banner_img);
            imageView.setClickable(true);
            // The handler keeps whatever listener is set at this moment; assigning listener later
            // does not reach handlers already made.
            handler = new BannerClickHandler(listener);
            imageView.setOnClickListener(handler);
            imageView.setTag(handler);
        } else {
            imageView = (ImageView) convertView;
            handler = (BannerClickHandler) imageView.getTag();
        }
        Banner.BannerInfo banner = banners.get(getRealPosition(position));
        if (banner != null) {
            ImageLoader.getInstance().loadDefaultCover(imageView, banner.url);
            // Rebinding the handler makes a recycled page report the banner it now shows, not the
            // one it showed before.
            handler.setBanner(banner);
        }

        return convertView;
    }

    public static class BannerClickHandler implements View.OnClickListener {
        Banner.BannerInfo banner = null;
        BannerClickListener listener;

        public BannerClickHandler(BannerClickListener listener) {
            this.listener = listener;
        }

        public void setBanner(Banner.BannerInfo banner) {
            this.banner = banner;
        }

        @Override
        public void onClick(View v) {
            // A page whose banner was never bound ignores clicks.
            if (banner == null)
                return;
            switch (banner.action) {
                // action 1 opens the banner's params as a web page
                case 1:
                    WebViewActivity.start(ActivityHolder.getInstance().getActivity(), banner.params, "");
                    break;
                default:
                    break;
            }
            if (listener != null)
                listener.onBannerClicked(banner);
        }
    };

}

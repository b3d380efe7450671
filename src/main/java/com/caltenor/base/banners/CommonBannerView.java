/*
 * Compound view that inflates a banner layout holding an auto-scrolling pager and a circle page
 * indicator, then fills the pager from a banner response. Each setBanners call stops scrolling,
 * builds a fresh adapter, turns on looping and the indicator only when there is more than one
 * banner, reattaches the indicator and restarts scrolling at the fixed interval.
 */
package com.caltenor.base.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import cn.trinea.android.view.autoscrollviewpager.CircleIndicator;

import com.caltenor.proto.Banner;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.Arrays;

public class CommonBannerView extends FrameLayout {
    private AutoScrollViewPager pager;
    private CircleIndicator indicator;
    /**
     * Used both as the first delay and as the repeat interval of auto-scrolling.
     */
    private final int interval = 5000;
    private CommonBannerAdapter adapter = null;

    public void startScrolling() {
        pager.startAutoScroll();
    }

    public CommonBannerView(Context context) {
        this(context, null);
    }

    public CommonBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View.inflate(context,
                R.layout.common_banner_layout, this);
        indicator = (CircleIndicator) findViewById(R.id.viewpager_indicator);
        pager = (AutoScrollViewPager) findViewById(R.id.banner_view_pager);
        // Scrolling starts as soon as the view is built, before any adapter is set.
        pager.startAutoScroll(interval);
        pager.setInterval(interval);
        pager.setAutoScrollDurationFactor(5.0);
        pager.setSlideBorderMode(1);
    }

    public void setBanners(Banner.AdvBannerResp resp) {
        pager.stopAutoScroll();
        final CommonBannerAdapter adapter = new CommonBannerAdapter(getContext(), Arrays.asList(resp.info));
        // A single banner neither loops nor shows the indicator, so it stays on its only page.
        if (resp.info.length > 1) {
            adapter.setLooping(true);
            indicator.setVisibility(View.VISIBLE);
        } else {
            adapter.setLooping(false);
            indicator.setVisibility(View.GONE);
        }

        pager.setAdapter(adapter);
        // Rebound after the new adapter is set so the indicator follows the replacement adapter.
        indicator.setViewPager(pager);
        pager.startAutoScroll(interval);
    }

    public void stopScrolling() {
        pager.stopAutoScroll();
    }

    public void setBannerPagerHeight(int height) {
        pager.getLayoutParams().height = height;
    }

}

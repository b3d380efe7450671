package com.caltenor.yuegan.module.push.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.yuegan.module.push.NoticeMessageEvent;
import com.caltenor.yuegan.module.push.PushMessageManager;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class MessageContainerFragment extends TBaseFragment {

    @BindView(R.id.tabSegment)
    QMUITabSegment mTabSegment;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private QMUITabSegment.Tab systemMessageTab,columnMessageTab;
    private void initTabSegment(){
        initViewPager();
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.pic_xiaoxi_xuanze));
        systemMessageTab = new QMUITabSegment.Tab(getString(R.string.TxtSystemMessage));
        columnMessageTab = new QMUITabSegment.Tab(getString(R.string.TxtColumnMessage));
        mTabSegment.addTab(systemMessageTab);
        mTabSegment.addTab(columnMessageTab);
        mTabSegment.setDefaultNormalColor(Color.parseColor("#bbbbbb"));
        mTabSegment.setDefaultSelectedColor(Color.parseColor("#333333"));
        mTabSegment.setupWithViewPager(mViewpager,false);
        mTabSegment.setMode(1);
        mTabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        mTabSegment.notifyDataChanged();
        mTabSegment.selectTab(0);
    }

    private void initViewPager(){
        Bundle subscribeBundle = new Bundle();
        subscribeBundle.putInt("REQUEST_INT_TYPE",1);
        Bundle downloadBundle = new Bundle();
        downloadBundle.putInt("REQUEST_INT_TYPE",2);
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add(getString(R.string.TxtMySubscribeInfo), MessageFragment.class,subscribeBundle)
                .add(getString(R.string.TxtMyDownloadInfo), MessageFragment.class,downloadBundle)
                .create());
        mViewpager.setAdapter(adapter);
        mViewpager.setCurrentItem(0);
    }

    private void refreshTabBadges(){
        systemMessageTab.hideSignCountView();
        columnMessageTab.hideSignCountView();
        if (PushMessageManager.getInstance().getUnreadOtherCount() > 0){
            systemMessageTab.showSignCountView(getContext(), 0);
        }
        if (PushMessageManager.getInstance().getUnreadSystemCount() > 0){
            columnMessageTab.showSignCountView(getContext(), 0);
        }
        mTabSegment.notifyDataChanged();
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_msg_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTabSegment();
        EventBusManager.getInstance().register(this);
    }

    public void onEventMainThread(NoticeMessageEvent e){
        refreshTabBadges();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBadges();
    }
}

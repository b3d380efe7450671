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

    @BindView
    QMUITabSegment mTabSegment;
    @BindView
    ViewPager mViewpager;
    private QMUITabSegment.f systemMessageTab,columnMessageTab;
    private void initTabSegment(){
        initViewPager();
        mTabSegment.setHasIndicator(true);
        mTabSegment.setIndicatorPosition(false);
        mTabSegment.setIndicatorWidthAdjustContent(false);
        mTabSegment.setIndicatorDrawable(getResources().getDrawable(R.drawable.pic_xiaoxi_xuanze));
        systemMessageTab = new QMUITabSegment.f(getString(R.string.TxtSystemMessage));
        columnMessageTab = new QMUITabSegment.f(getString(R.string.TxtColumnMessage));
        mTabSegment.a(systemMessageTab);
        mTabSegment.a(columnMessageTab);
        mTabSegment.setDefaultNormalColor(Color.parseColor("#bbbbbb"));
        mTabSegment.setDefaultSelectedColor(Color.parseColor("#333333"));
        mTabSegment.a(mViewpager,false);
        mTabSegment.setMode(1);
        mTabSegment.a(new QMUITabSegment.d() {
            @Override
            public void a(int index) {

            }

            @Override
            public void b(int index) {

            }

            @Override
            public void c(int index) {

            }

            @Override
            public void d(int index) {

            }
        });
        mTabSegment.b();
        mTabSegment.a(0);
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
        systemMessageTab.m();
        columnMessageTab.m();
        if (PushMessageManager.getInstance().getUnreadOtherCount() > 0){
            systemMessageTab.a(getContext(), 0);
        }
        if (PushMessageManager.getInstance().getUnreadSystemCount() > 0){
            columnMessageTab.a(getContext(), 0);
        }
        mTabSegment.b();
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

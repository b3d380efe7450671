/*
 * Container fragment for the purchased-lessons screen. initView registers the fragment with the
 * event bus, then styles the shared title bar with a fixed heading and builds a two-tab pager
 * whose pages are the subscribed-lessons list and the downloads container. The title bar's
 * playback animation follows the fragment's lifecycle: it resumes in onResume and stops in
 * onPause. The bar's own event registrations are dropped in onDestroyView.
 */
package com.caltenor.yuegan.module.mylession;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.yuegan.module.mylession.download.MyDownloadContainerFragment;
import com.caltenor.yuegan.module.mylession.lession.MyLessionFragment;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MyLessionContainerFramgment extends TBaseFragment {

    /**
     * The three view fields are filled by MyLessionContainerFramgment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.titleBar) ColumnCommonTitleBar mTitleBar;
    @BindView(R.id.viewpagertab) SmartTabLayout mViewpagertab;
    @BindView(R.id.viewpager) ViewPager mViewpager;

    @Override
    public void initLayoutId() {
        layoutId = R.layout.lession_container;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);

        setupTitleBar();
        setupViewPager();
    }

    private void setupTitleBar() {
        // Shows the white backdrop at full opacity and hides the transparent backdrop and the
        // share button, which gives a solid bar.
        mTitleBar.mTitleBarWhiteBackend.setAlpha(1.0f);
        hideView(mTitleBar.mTitleBarTransprentBackend);
        hideView(mTitleBar.mShareBtn);
        mTitleBar.mCenterTxt.setText("已购课程");
    }

    private void setupViewPager() {
        // A translucent divider colour keeps separators between tabs from showing.
        mViewpagertab.setDividerColors(getResources().getColor(R.color.translucent));

        // Tabs follow the order of the add calls: index 0 is subscriptions and index 1 is
        // downloads. The child fragment manager makes this fragment the owner of the pages.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                                                                                                                     .add(getString(R.string.TxtMySubscribeInfo), MyLessionFragment.class)
                                                                                                                     .add(getString(R.string.TxtMyDownloadInfo), MyDownloadContainerFragment.class).create());
        mViewpager.setAdapter(adapter);
        // Looks the tab strip up again by the same id that mViewpagertab is bound to, then links
        // it to the pager so tab taps and swipes stay in step.
        SmartTabLayout viewPagerTab = (SmartTabLayout) getViewById(R.id.viewpagertab);
        viewPagerTab.setViewPager(mViewpager);
        // Opens on the subscriptions tab, index 0.
        mViewpager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the title bar's animation only if playback is running, and stops it again in
        // onPause.
        mTitleBar.resumeIfPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTitleBar.stopAnimating();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the title bar stops receiving events once this view is gone.
        mTitleBar.unregisterEvents();
    }

}

/*
 * Shows the exam home page: a banner strip, a pager of exam cards and a start button whose
 * visibility follows one exam's status. setupListeners creates the presenter, and initView builds
 * the views and fills the pager with one placeholder card. The presenter later replaces that
 * content through showBanner and showExamList. Tapping the centred card or the start button opens
 * the sign screen, and the banner's auto-scroll follows onResume and onPause.
 */
package com.caltenor.yuegan.module.exam.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.caltenor.base.banners.CommonBannerView;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.config.MApplication;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Data;
import com.caltenor.yuegan.module.exam.sign.SignActivity;
import com.caltenor.yuegan.module.setting.SettingActivity;
import com.caltenor.yuegan.ui.views.card.CardMainAdapter;
import com.caltenor.yuegan.ui.views.card.CardPagerAdapter;
import com.caltenor.yuegan.ui.views.card.ShadowTransformer;
import com.caltenor.yuegan.ui.views.dial.PhoneDialHelper;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

public class ExamMainFragment extends TBaseFragment<ExamMainPresenter> implements
        ViewPager.OnPageChangeListener, ExamMainView,CardMainAdapter.OnCardClickListener {


    private ShadowTransformer cardTransformer;
    private CardPagerAdapter<Data.ExamInfo> cardAdapter;

    @BindView(R.id.bannerView)
    CommonBannerView mBannerView;
    @BindView(R.id.cardViewPager)
    ViewPager mCardViewPager;
    @BindView(R.id.itemContainer)
    LinearLayout mItemContainer;
    @BindView(R.id.toExamBtn)
    TextView mToExamBtn;

    @BindDimen(R.dimen.px_220)
    int px_200;
    @BindDimen(R.dimen.px_160)
    int px_160;
    @BindDimen(R.dimen.px_70)
    int px_70;

    /**
     * Hides the button for a null exam, for a status other than 4, or for a result of 3 or 4, and
     * shows it otherwise. For example, status 4 with result 1 shows it, while status 4 with result
     * 3 hides it. Status is tested first, so result is only read when status is 4.
     */
    private void updateExamButton(Data.ExamInfo mSelectedExam) {
        if (mSelectedExam == null || mSelectedExam.status != 4 || mSelectedExam.result.result == 3 ||
                mSelectedExam.result.result == 4) {
            setInvisible(mToExamBtn);
        } else {
            showView(mToExamBtn);
        }
    }


    /**
     * Replaces every card with the loaded list and sets the button from its first entry, not from
     * the page on screen, so the list must hold at least one item, as showExamList ensures.
     */
    private void onExamInfoLoaded(List<Data.ExamInfo> events) {
        cardAdapter.setItems(events, true);
        updateExamButton(events.get(0));


        try {
            // Enlarges only when the pager sits on its last card and that card is not the first.
            // With 3 cards at item 2, 2 equals 3 - 1 and the card is enlarged; a single card at
            // item 0 is left as is.
            if (mCardViewPager.getCurrentItem() > 0 && mCardViewPager.getCurrentItem() ==
                    cardAdapter.getCount() - 1) {
                cardTransformer.setEnlarged(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupViews() {
        int screenHeight = (int) DisplayUtils.getScreenHeight(getContext());
        int imageHeight = MApplication.initSdks().getImageHeight();
        mBannerView.setBannerPagerHeight(imageHeight);

        // The listener forwards to onStartSign, which opens the sign screen without an exam id.
        mToExamBtn.setOnClickListener(ExamMainClickListener.create(this));

        setupCardPager();
    }

    private void setupCardPager() {
        // The adapter is built first because the transformer takes it along with the pager.
        cardAdapter = new CardMainAdapter(getContext(), this);
        List<Data.ExamInfo> initData = new ArrayList<>();
        // A single empty exam serves as the placeholder card until showExamList brings real data.
        initData.add(new Data.ExamInfo());

        cardTransformer = new ShadowTransformer(mCardViewPager, cardAdapter,
                this);


        mCardViewPager.setAdapter(cardAdapter);
        mCardViewPager.setPageTransformer(false, cardTransformer);
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // them.
        mCardViewPager.setOffscreenPageLimit(3);

        cardAdapter.setItems(initData, true);
        cardTransformer.setEnlarged(true);
        updateExamButton(initData.get(0));
    }

    @Override
    public void onCardClick(int position, Data.ExamInfo clickedItem) {
        if (position == mCardViewPager.getCurrentItem()) {
            //当前选中的卡片点击才有效
            SignActivity.start(clickedItem.examId);

        }
    }


    // region View

    void onStartSign(View v) {
        startActivity(new Intent(getActivity(), SignActivity.class));
    }



    @Override
    public void showBanner(Banner.AdvBannerResp banners) {
        mBannerView.setBanners(banners);
    }

    @Override
    public void showExamList(List<Data.ExamInfo> examlist) {
        // An empty list leaves the placeholder card and button as they were, and keeps
        // events.get(0) in onExamInfoLoaded from failing.
        if(examlist.size()>0){
            onExamInfoLoaded(examlist);
        }
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setupViews();
    }

    @Override
    public void initLayoutId() {
        this.layoutId = R.layout.fragment_exam_main;
    }

    @Override
    protected void setupListeners() {
        // The presenter gets this fragment as its view; its results come back through showBanner
        // and showExamList.
        presenter = new ExamMainPresenter(getContext(), this);
    }


    @OnClick({R.id.settingBtn, R.id.contactBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn:
                SettingActivity.launch();
                break;
            case R.id.contactBtn:
                // The dial helper is a shared singleton shown against the banner view; onDestroy
                // dismisses it so it does not stay open after the fragment goes.
                PhoneDialHelper.getInstance().show(mBannerView);
                break;
        }
    }


    // endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        PhoneDialHelper.getInstance().dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPause() {
        super.onPause();
        mBannerView.stopScrolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBannerView.startScrolling();
    }


}

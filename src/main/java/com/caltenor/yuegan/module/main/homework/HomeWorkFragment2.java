/*
 * Shows the homework home screen as a header above a plain list view, driven by a
 * HomeWorkPresenter that calls back through showBanners, showTasks and showError. The header is
 * inflated and added before the adapter is set. The presenter is created in initData, and refresh
 * and load-more requests are forwarded to it. The to-do label and the empty view are recomputed
 * from the adapter count after each task update.
 */
package com.caltenor.yuegan.module.main.homework;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.caltenor.base.banners.CommonBannerAdapter;
import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.base.model.Options;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.DisplayUtils;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import io.android.ui.ViewFinder2;

import java.util.List;

public class HomeWorkFragment2 extends TBasePtrListViewFragment<HomeWorkPresenter> implements
        HomeWorkView {
    @BindView(R.id.card_homework)
    RelativeLayout mCardHomework;
    @BindView(R.id.label_todo)
    TextView mLabelTodo;

    private HomeWokAdapter adapter;

    private View headerView;

    AutoScrollViewPager bannerPager;
    private View emptyView3;
    private CommonBannerAdapter bannerAdapter;

    private void initHeader() {
        headerView = View.inflate(getContext(), R.layout.home_work_header, null);
        // Looked up by R.id.pager; sizeBanner uses it, so it must be set before that call.
        bannerPager = (AutoScrollViewPager) headerView.findViewById(R.id.pager);
        emptyView3 = headerView.findViewById(R.id.commonEmpty);

        bindCard();
        sizeBanner();
    }

    private void setupList() {
        initHeader();
        getListView().addHeaderView(headerView);

        adapter = new HomeWokAdapter(getContext());

        setAdapter2(adapter);
    }

    private void sizeBanner() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is the screen width divided by 2.2727273, so the banner height follows the device
        // width without waiting for layout.
        layoutParams.height = (int) (DisplayUtils.getScreenWidth(getContext()) / 2.2727273F);
        bannerPager.setLayoutParams(layoutParams);
    }

    private void bindCard() {
        View card = ViewFinder2.findView(headerView, R.id.card_homework);
        ViewFinder2.setOnClick(card, v -> NewHomeworkActivity.start());
    }

    @Override
    public void showError() {
        // Existing rows are kept on error; only an empty list switches to the empty state, with a
        // count of 0.
        if (adapter.getCount() == 0) {
            showEmptyState();
            mLabelTodo.setText(getString(R.string.TxtTodo, String.valueOf(0)));
        }
    }

    @Override
    protected void initData() {
        presenter = new HomeWorkPresenter(getContext(), this);
    }

    @Override
    public void showBanners(List<Banner.BannerInfo> bannerInfoList) {
        // An empty list hides the pager and leaves the previous adapter in place.
        if (bannerInfoList.size() > 0) {
            showView(bannerPager);

            bannerAdapter = new CommonBannerAdapter(getContext(), bannerInfoList);
            bannerPager.setAdapter(bannerAdapter);
        } else {
            hideView(bannerPager);
        }
    }

    @Override
    public void showTasks(List<Ttask.NoCommentTaskList> noCommentTasks, boolean isRefresh, boolean hasMore) {
        adapter.addItems(isRefresh, noCommentTasks);
        setLoadMoreEnabled(hasMore);

        // The count is read after addItems, so it covers every row now in the adapter.
        mLabelTodo.setText(getString(R.string.TxtTodo, String.valueOf(adapter.getCount())));

        if(adapter.getCount() == 0){
            showView(emptyView3);
        }else{
            hideView(emptyView3);
        }
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        setupList();

        EventBusManager.getInstance().register(this);
    }

    @Override
    public View createEmptyView() {
        // The same header empty view that showTasks toggles, handed to the base class.
        return emptyView3;
    }

    @Override
    public void onLoadMoreData() {
        presenter.loadMore(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    public void onEventMainThread(Options event) {
        // Any Options event on the bus reloads the tasks through the presenter.
        presenter.reloadTasks();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A header row, or a task without student video, makes this throw; the exception is
        // printed and the click is ignored.
        try {
            Ttask.NoCommentTaskList homeWorkInfo = (Ttask.NoCommentTaskList) parent.getAdapter().getItem(position);
            CorrectHomeWorkActivity.launch(homeWorkInfo.taskInfo.taskId, homeWorkInfo.taskInfo.stuVideo.demoPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

        // Returning false leaves long presses unhandled.
        return false;
    }

    @Override
    public void createDefaultFooter() {
        // Starts a refresh through the presenter from this base-class hook.
        presenter.onRefresh(0);
    }
}

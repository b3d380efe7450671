/*
 * Shows the homework home screen: a header with banners, a to-do count and a new-homework card,
 * above a refreshable list of tasks awaiting comment. Each fetch loads banners first, then chains
 * one page of tasks, and writes both into HomeworkStore. Views never read responses directly; they
 * subscribe to the store's observable lists and text, so setupViews must run before any fetch. A
 * page counter shared by refresh, load-more and the response handler picks the next page.
 */
package com.caltenor.yuegan.module.main.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.caltenor.base.banners.CommonBannerAdapter;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.model.Options;
import com.caltenor.base.module.api.manager.BannerApiManager;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Banner;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.guide.DanmakuCache;
import com.caltenor.yuegan.guide.GuideManager;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.task.correct2.CorrectHomeWorkActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.android.ui.DisplayUtil;
import io.android.ui.RecyclerUtil;
import io.android.ui.ViewFinder2;
import io.reactive.property.ObservableList;
import io.reactive.property.StringProperty;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeWorkFragment extends TBaseFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    /**
     * Next page to request; refresh resets it to 1, and it advances only when a response reports
     * more.
     */
    private int page = 1;
    private boolean hasMore;

    private HomeworkStore store = new HomeworkStore();

    private View headerView;

    private void refresh() {
        page = 1;
        fetchData();
    }

    private void fetchData() {
        // Banners come first and the task request is chained after them, so a failed banner call
        // skips the tasks; either failure reaches onLoadError. Results switch to the main thread
        // before they touch the store or the views.
        addSubscription("FetchData",
                BannerApiManager.getInstance().fetchBannerRX(1, false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(HomeWorkFragment.this::onBannerLoaded)
                        .flatMap(this::requestTasks)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onTasksLoaded, this::onLoadError));
    }

    private void setupViews() {
        createHeader();
        setupRecycler();

        bindBanner();
        bindTodo();
        bindCard();
        bindTaskList();
    }

    View emptyView;

    private void createHeader() {
        // Inflated without a parent, so full-width, wrap-content params are set explicitly.
        headerView = View.inflate(getContext(), R.layout.home_work_header, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        emptyView = headerView.findViewById(R.id.commonEmpty);

        AutoScrollViewPager bannerPager = (AutoScrollViewPager) ViewFinder2.findView(headerView, R.id.bannerPager);
        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        // The header has not been measured yet, so this width is normally 0; showBanners repeats
        // the sizing after layout.
        layoutParams.height = (int)(bannerPager.getMeasuredWidth()/2.2727273F);
        bannerPager.setLayoutParams(layoutParams);
    }

    private void bindBanner() {
        AutoScrollViewPager bannerPager = (AutoScrollViewPager) ViewFinder2.findView(headerView, R.id.bannerPager);
        store.banners.observe()
                .subscribe(bannerInfos -> showBanners(bannerPager, bannerInfos));
        ViewFinder2.setVisibility(bannerPager, View.VISIBLE);
    }

    private void bindTodo() {
        TextView todoLabel = (TextView) ViewFinder2.findView(headerView, R.id.label_todo);
        store.todoText
                .observe()
                .subscribe(text -> ViewFinder2.setText(todoLabel, text));
    }

    private void bindCard() {
        View card = ViewFinder2.findView(headerView, R.id.card_homework);
        ViewFinder2.setOnClick(card, this::onNewHomeworkClick);
    }


    private void bindTaskList() {
        store.tasks.observe()
                .subscribe(this::updateEmptyState);
    }


    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_home_homework;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views and subscriptions come first, because events and resumes trigger fetches whose
        // results are pushed through them.
        setupViews();
        EventBusManager.getInstance().register(this);
    }

    private void setupRecycler() {
        mRecyclerView.addHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Stays off until a response reports hasMore; onTasksLoaded turns it on or off.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1; applyTasks replaces the list when the response reports page
                // 1.
                page = 1;
                fetchData();
            }

            @Override
            public void onLoadMore() {
                // Asks for the page that onTasksLoaded already advanced to, and reloads the
                // banners as well.
                fetchData();
            }
        });

        store.tasks
                .observe()
                .subscribe(this::showTasks);
    }

    void onBannerLoaded(Banner.AdvBannerResp resp) {
        store.setBanners(resp);
    }

    Observable<Ttask.taskNoCommentResp> requestTasks(Banner.AdvBannerResp resp) {
        // The banner response is unused; the chaining only orders this request after the banners,
        // and page is read when this runs.
        return TTaskApiManager.getInstance().requestTaskNoCommentRX(page, false);
    }

    void showBanners(AutoScrollViewPager bannerPager, List<Banner.BannerInfo> bannerInfos) {
        bannerPager.setAdapter(new CommonBannerAdapter(getActivity(), bannerInfos));
        // Posted so the height uses the width measured after layout: that width divided by
        // 2.2727273, truncated to an int.
        bannerPager.post(() -> {
            ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
            layoutParams.height = (int)(bannerPager.getMeasuredWidth()/2.2727273F);
            bannerPager.setLayoutParams(layoutParams);
        });
        ViewFinder2.setVisibility(bannerPager, bannerInfos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void onTasksLoaded(Ttask.taskNoCommentResp resp) {
        onPause2();
        // Example: a refresh gets page 1 with hasMore true, so page becomes 2 and load-more asks
        // for page 2. If that reply has hasMore false, page stays 2 and load-more is disabled.
        if (resp.hasMore) {
            page++;
        }
        hasMore = resp.hasMore;
        mRecyclerView.setLoadingMoreEnabled(resp.hasMore);
        store.applyTasks(resp);
    }

    void onLoadError(Throwable throwable) {
        // Same indicator cleanup as on success, followed by the error message as a toast.
        onPause2();
        showToast(throwable.getMessage());
    }

    void showTasks(List<HomeworkItem> tasks) {
        // Built once on the first emission; later emissions only swap the items.
        if(mRecyclerView.getAdapter() == null){
            mRecyclerView.setAdapter(
                    RecyclerUtil.builder(tasks)
                            .setLayoutRes(R.layout.cell_home_homework)
                            .setBinder((adapter, layoutRes, helper, finder) -> {
                                // Row views are registered under string keys that the post binder
                                // looks up.
                                finder.putViewById("avatarImage", R.id.img_avatar);
                                finder.putViewById("nameLabel", R.id.label_name);
                                finder.putViewById("timeLabel", R.id.label_time);
                                finder.putViewById("songLabel", R.id.label_song);
                                finder.putViewById("unCorrectLabel", R.id.unCorrectLabel);

                                View itemView = helper.itemView;
                                // The item comes from the row tag, which the post binder resets on
                                // every bind, so a recycled row opens the task it currently shows.
                                // Rows without task info or student video ignore the click.
                                ViewFinder2.setOnClick(itemView, v -> {
                                    HomeworkItem item = (HomeworkItem) itemView.getTag();
                                    if(item.taskInfo != null && item.taskInfo.stuVideo != null){
                                        CorrectHomeWorkActivity.launch(item.taskInfo.taskId, item.taskInfo.stuVideo.demoPath);
                                    }
                                });
                            })
                            .setPostBinder((adapter, helper, finder, pos) -> {
                                HomeworkItem homeworkItem = (HomeworkItem) adapter.getItem(pos);
                                helper.itemView.setTag(homeworkItem);

                                ImageView avatarView = (ImageView) finder.findView("avatarImage");
                                ImageLoader.getInstance().loadAvatar(avatarView, homeworkItem.avatarUrl);

                                TextView nameLabel = (TextView) finder.findView("nameLabel");
                                ViewFinder2.setText(nameLabel, homeworkItem.studentName);

                                TextView timeLabel = (TextView) finder.findView("timeLabel");
                                ViewFinder2.setText(timeLabel, homeworkItem.timeText);

                                TextView songLabel = (TextView) finder.findView("songLabel");
                                ViewFinder2.setText(songLabel, homeworkItem.title);

                                String demoPath = "";
                                if(homeworkItem.taskInfo != null && homeworkItem.taskInfo.stuVideo != null){
                                    demoPath = homeworkItem.taskInfo.stuVideo.demoPath;
                                }

                                View unCorrectView = finder.findView("unCorrectLabel");
                                // The uncorrected marker shows only when DanmakuCache holds this
                                // row's demo path.
                                ViewFinder2.setVisibility(unCorrectView, DanmakuCache.getInstance().hasTaskId(demoPath) ? View.VISIBLE : View.GONE);
                            })
                            .build());
        }else{
            RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
            adapter.setItems(tasks);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Dismisses the loading dialog and ends the list's refresh and load-more states.
     */
    @Override
    public void onPause2() {
        super.onPause2();
        // The field is null while the view is unbound, and the list calls are skipped then.
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Any Options event on the bus, which the fragment joins in initView, reloads from page 1.
     */
    public void onEventMainThread(Options event) {
        refresh();
    }

    void updateEmptyState(List tasks) {
        // Shown exactly when the list holds no items.
        ViewFinder2.setVisible(emptyView, tasks.isEmpty());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1; the notify rebinds rows at once so the uncorrected markers
        // reflect the current DanmakuCache state.
        refresh();
        if(mRecyclerView.getAdapter() != null){
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    void onNewHomeworkClick(View view) {
        // Opens the new-homework screen only when the guide manager returns false, meaning it did
        // not take the click.
        if (!GuideManager.getInstance().tryShowHomework(this)) {
            NewHomeworkActivity.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 2007 also opens the new-homework screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 2007) {
            NewHomeworkActivity.start();
        }
    }

    /**
     * Observable state written by setBanners and applyTasks; the fragment reads it only through
     * observe subscriptions. Its hasMore and page mirror the last response.
     */
    static class HomeworkStore {
        private ObservableList<Banner.BannerInfo> banners = new ObservableList<>(new LinkedList<>());
        private ObservableList<HomeworkItem> tasks = new ObservableList<>(new LinkedList<>());
        private StringProperty todoText = new StringProperty("");
        private boolean hasMore = false;
        private boolean loading = false;
        private int page = 1;

        private HomeworkStore() {
        }

        public HomeworkStore setBanners(Banner.AdvBannerResp resp){
            // The whole list is replaced, so banners from earlier fetches never linger.
            banners.replaceAll(Arrays.asList(resp.info));
            return this;
        }

        public HomeworkStore applyTasks(Ttask.taskNoCommentResp resp) {
            List<HomeworkItem> newTasks = ObservableUtils.toList(Observable
                    .from(resp.taskList)
                    .map(HomeworkItem::fromTask));
            hasMore = resp.hasMore;
            page = resp.page;
            // Example: page 1 with 10 tasks replaces the list, giving 10; a following page 2 with
            // 5 tasks appends, giving 15. Any other page appends, so a repeated page duplicates
            // its rows.
            if (page == 1) {
                tasks.replaceAll(newTasks);
            } else {
                tasks.addAll(newTasks);
            }
            // The count is the total of loaded items, not the size of this page.
            todoText.setValue(DisplayUtil.getString(R.string.TxtTodo, String.valueOf(tasks.size())));

            return this;
        }
    }

    /**
     * Row model whose display text is computed once in fromTask; it also keeps the raw task info
     * for clicks and the uncorrected marker.
     */
    static class HomeworkItem{
        private String avatarUrl;
        private CharSequence studentName;
        private CharSequence timeText;
        private CharSequence title;

        private Data.TodayTaskInfo taskInfo;

        private HomeworkItem() {
        }

        /**
         * task.taskInfo must be non-null, since its event time and title are read here.
         */
        public static HomeworkItem fromTask(Ttask.NoCommentTaskList task){
            HomeworkItem item = new HomeworkItem();
            item.avatarUrl = task.avatar;
            item.studentName = task.stuName;
            item.timeText = TimeFormatUtils.formatDateSeconds(task.taskInfo.eventTime, "yyyy/MM/dd  HH:mm");
            item.title = task.taskInfo.title;
            item.taskInfo = task.taskInfo;
            return item;
        }
    }
}

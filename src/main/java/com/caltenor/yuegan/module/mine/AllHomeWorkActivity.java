/*
 * Shows a teacher's homework submissions as a paged, pull-to-refresh list. Each page fetched by
 * the fragment is turned into HomeworkItem rows and merged into a shared observable list. That
 * list drives the adapter through showList. The empty card and the list are toggled against each
 * other after every load. The page counter is reset by a refresh and advanced from each response,
 * so load-more always asks for the page after the last one received.
 */
package com.caltenor.yuegan.module.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.task.correct.CorrectTimelineActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.ObservableList;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AllHomeWorkActivity extends TBaseTitleBarActivity {

    /**
     * Launches from whichever activity ActivityHolder currently holds, so it can be called without
     * a Context.
     */
    public static void start() {
        Intent intent = new Intent(ActivityHolder.getInstance().getActivity(), AllHomeWorkActivity.class);
        ActivityHolder.getInstance().getActivity().startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtAllHomeWork);
        // The fragment is added only on first creation, not when state is being restored.
        if (savedInstanceState == null) {
            setFragment(new AllHomeworkFragment());
        }
    }

    static class HomeworkItem {
        private Uri avatarUri;
        private CharSequence studentName;
        private CharSequence title;
        private CharSequence timeText;
        private Ttask.TaskRecord record;

        private HomeworkItem() {
        }

        /**
         * Every display field is read through SafeRunner.getOrDefault with an empty fallback, so a
         * record with missing fields still yields an item. The creation time is shown as month/day
         * hour:minute, such as 10/08 12:50.
         */
        public static HomeworkItem fromRecord(Ttask.TaskRecord taskRecord) {
            HomeworkItem homeworkItem = new HomeworkItem();
            homeworkItem.record = taskRecord;
            homeworkItem.avatarUri = Uri.parse(SafeRunner.getOrDefault(() -> taskRecord.studentAvatar, ""));
            homeworkItem.studentName = SafeRunner.getOrDefault(() -> taskRecord.studentName, "");
            homeworkItem.title = SafeRunner.getOrDefault(() -> taskRecord.title, "");
            homeworkItem.timeText = SafeRunner.getOrDefault(() ->  TimeFormatUtils.formatDateSeconds(taskRecord.createTime, "MM/dd HH:mm"), "");
            return homeworkItem;
        }
    }

    static class HomeworkListState {
        /**
         * Observed by the fragment: every change here reaches showList.
         */
        ObservableList<HomeworkItem> items = new ObservableList<>(new LinkedList<>());

        private HomeworkListState() {
        }

        // The first page replaces the shown items, later pages are appended.
        public HomeworkListState applyResponse(Ttask.taskRecordResp resp) {
            // The response's rows are merged into this instance's items; the fresh state returned
            // does not carry them, and the fragment uses only the mutated list.
            HomeworkListState newState = new HomeworkListState();
            List<HomeworkItem> newItems = ObservableUtils.toList(Observable.from(resp.taskRecord)
                    .map(HomeworkItem::fromRecord));
            // Page 1 means a refresh, so it replaces the list instead of adding duplicates of rows
            // already shown.
            if (resp.page == 1) {
                items.replaceAll(newItems);
            } else {
                items.addAll(newItems);
            }
            return newState;
        }
    }

    public static class AllHomeworkFragment extends TBaseFragment {
        @BindView(R.id.recyclerView) XRecyclerView mRecyclerView;

        /**
         * Starts false, so load-more is off until a response reports more pages.
         */
        private boolean hasMore;
        private HomeworkListState listState = new HomeworkListState();
        /**
         * The page that the next request will ask for; only onRefresh resets it to 1.
         */
        private int page = 1;

        private void updateEmptyState(HomeworkListState state) {
            // The empty card and the list are shown exclusively: exactly one is visible for any
            // item count.
            ViewFinder2.setVisibility(ViewFinder2.findView(rootView, R.id.card_empty), state.items.isEmpty() ? View.VISIBLE : View.GONE);
            ViewFinder2.setVisibility(mRecyclerView, !state.items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        private void setupViews() {
            mRecyclerView.setLoadingMoreEnabled(hasMore);
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // A pull-to-refresh always restarts from page 1, so the response replaces the
                    // list rather than appending.
                    page = 1;
                    requestData();
                }

                @Override
                public void onLoadMore() {
                    // Load-more reuses the page that onHomeworkLoaded advanced.
                    requestData();
                }
            });

            CharSequence txtNoHomework = Html.fromHtml(getResources().getString(R.string.TxtNoHomework));
            ViewFinder2.setText(ViewFinder2.findView(rootView, R.id.card_empty), R.id.label_empty, txtNoHomework);
            // The observer is attached here so that showList builds the adapter the first time
            // items change.
            observeListState();
        }

        private void requestData() {
            String tag = "ReloadData";
            // Fetches the current page and delivers the result on the main thread, because the
            // handlers touch views.
            Observable<Ttask.taskRecordResp> startRx = TTaskApiManager.getInstance().requestTaskRecordRX(0, page);
            Observable<Ttask.taskRecordResp> observable = startRx
                    .observeOn(AndroidSchedulers.mainThread());
            Action1<Ttask.taskRecordResp> action1 = response -> onHomeworkLoaded(response);
            Action1<Throwable> action2 = error -> onLoadError(error);
            Subscription subscription = observable.subscribe(action1, action2);
            // The subscription is registered with the fragment under a fixed tag rather than kept
            // in a field.
            addSubscription(tag, subscription);
        }

        private void observeListState() {
            ObservableList<HomeworkItem> items = listState.items;
            Action1<List<HomeworkItem>> action1 = items1 -> showList(items1);
            items.observe().subscribe(action1);
        }

        void onHomeworkLoaded(Ttask.taskRecordResp response) {
            // Ends the refresh or load-more spinner before the list changes.
            onPause2();

            // The next page is derived from the response rather than a local count. A reply for
            // page 2 with hasMore moves page to 3. Without hasMore it stays at 2, and load-more is
            // disabled below.
            page = response.page;
            if (response.hasMore) {
                page++;
            }

            mRecyclerView.setLoadingMoreEnabled(response.hasMore);

            // The list is updated before the empty state is computed, so the visibility check sees
            // the new item count.
            listState.applyResponse(response);
            updateEmptyState(listState);
        }

        void onLoadError(Throwable e) {
            onPause2();
            // Any failed load, even a later page, shows the message and closes the whole screen.
            showError(e.getMessage());
            getActivity().finish();
        }

        void showList(List<HomeworkItem> items) {
            // The adapter is built once, on the first emission. Later emissions only swap the
            // items and redraw everything.
            if (mRecyclerView.getAdapter() == null) {
                RecyclerView.LayoutManager manager1 = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(manager1);

                RecyclerUtil.DividerBuilder dividerDecoration = new RecyclerUtil.DividerBuilder()
                        .setColor(getResources().getColor(R.color.divider))
                        .setHeight(getResources().getDimensionPixelSize(R.dimen.px_1))
                        .setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0);
                RecyclerUtil.addDivider(mRecyclerView, dividerDecoration);

                RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil.builder(items)
                        .setLayoutRes(R.layout.cell_all_homework)
                        .setBinder((adapter2, position, holder, finder) -> {
                            ((ViewFinder) finder).putViewById("avatarImage", R.id.img_avatar);
                            ((ViewFinder) finder).putViewById("nameLabel", R.id.label_name);
                            ((ViewFinder) finder).putViewById("songLabel", R.id.label_song);
                            ((ViewFinder) finder).putViewById("timeLabel", R.id.label_time);

                            ViewFinder2.setOnClick(((RecyclerUtil.ViewHolder) holder).itemView, view -> {
                                // The item is read from the row's tag at click time, so a recycled
                                // row opens whatever item the post-binder bound to it last.
                                HomeworkItem item = (HomeworkItem) ((RecyclerUtil.ViewHolder) holder).itemView.getTag();
                                // A missing book id falls back to 0 instead of throwing.
                                Integer bookId = SafeRunner.getOrDefault(() -> item.record.bookId, 0);
                                CorrectTimelineActivity.start(bookId, item.record.title);
                            });
                        })
                        .setPostBinder((adapter2, holder, finder, position) -> {
                            HomeworkItem item = (HomeworkItem) ((RecyclerUtil.HeaderFooterAdapter) adapter2).getItem((Integer) position);
                            ((RecyclerUtil.ViewHolder) holder).itemView.setTag(item);

                            ImageLoader.getInstance().loadAvatar((ImageView) ((ViewFinder) finder).findView("avatarImage"), item.avatarUri.toString());

                            TextView nameTextView = (TextView) ((ViewFinder) finder).findView("nameLabel");
                            ViewFinder2.setText(nameTextView, item.studentName);

                            TextView songTextView = (TextView) ((ViewFinder) finder).findView("songLabel");
                            ViewFinder2.setText(songTextView, item.title);

                            TextView timeTextView = (TextView) ((ViewFinder) finder).findView("timeLabel");
                            ViewFinder2.setText(timeTextView, item.timeText);
                        })
                        .build();
                mRecyclerView.setAdapter(adapter);
            } else {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        }

        /**
         * setupViews runs before refresh(), so the loading listener and list observer are in place
         * first.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
            setupViews();
            mRecyclerView.refresh();
        }

        @Override
        public void onPause2() {
            super.onPause2();
            if (mRecyclerView != null) {
                // Both spinners are stopped whichever one was active. The null check covers calls
                // made before the views are bound.
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
            }
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_all_homework;
        }
    }
}

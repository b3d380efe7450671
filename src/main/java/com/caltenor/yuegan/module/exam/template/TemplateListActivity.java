/*
 * Shows a paged list of task templates in a pull-to-refresh recycler and opens the detail screen
 * for a tapped row. The activity hosts one TemplateListFragment and, when launched with the
 * preview flag, adds a title-bar button that opens template creation. The fragment requests page
 * currentPage from the API, and TemplateListStore replaces its list on page 1 and appends on later
 * pages. A subscription to the store's list then updates the recycler. Refresh and the EmptyMarker
 * event restart from page 1; a TaskTemplateHolder event closes the screen.
 */
package com.caltenor.yuegan.module.exam.template;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.model.EmptyMarker;
import com.caltenor.base.model.TaskTemplateHolder;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.template.CreateTemplateActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.reactive.property.ObservableList;
import io.android.ui.RecyclerUtil;
import io.android.ui.RecyclerUtil.HeaderFooterAdapter;
import io.android.ui.RecyclerUtil.ViewHolder;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class TemplateListActivity extends TBaseTitleBarActivity {
    /**
     * Starts from whatever activity ActivityHolder reports as current, so no Context is needed;
     * the preview flag travels as EXTRA_PREVIEW_BOOLEAN and is read both by the activity and by
     * cell clicks.
     */
    public static void launch(boolean preview){
        Activity activity = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent(activity, TemplateListActivity.class);
        intent.putExtra("EXTRA_PREVIEW_BOOLEAN",preview);
        activity.startActivity(intent);
    }
    /**
     * Same as launch(false): there is no new-template button, and detail screens open with preview
     * false.
     */
    public static void launchNew(){
        launch(false);
    }
    /**
     * Set only on a fresh start; after a state restore it stays null, because no fragment is
     * created here.
     */
    private TemplateListFragment templateListFragment;
    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtTemplateListTitle);
        // A restore skips this block, so no second fragment is set on top of the restored one.
        if(savedInstanceState == null) {
            templateListFragment= new TemplateListFragment();
            setFragment(templateListFragment);
        }
        Intent intent = getIntent();
        // Defaults to false when the extra is missing, such as for an intent not built by launch.
        boolean isPreview = intent.getBooleanExtra("EXTRA_PREVIEW_BOOLEAN",false);
        if(isPreview){
            setRightTitle(R.string.TxtNewTemplate);
            getRightText().setTextColor(Color.parseColor("#65c5ff"));
            getRightText().setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    startActivity(new Intent(TemplateListActivity.this,CreateTemplateActivity.class));
                }
            });
        }
    }


    public static class TemplateListFragment extends TBaseFragment {
        @BindView(R.id.recyclerView)
        XRecyclerView mRecyclerView;
        /**
         * The last hasMore value from the server; it gates the recycler's load-more and is
         * reapplied whenever initRecycler runs.
         */
        private boolean hasMore;
        /**
         * The next page to request, starting at 1. It advances only when a response reports more
         * pages, and refresh or EmptyMarker reset it to 1.
         */
        private int currentPage =1;
        /**
         * Kept so initRecycler can drop the previous list subscription before subscribing again,
         * and so onDestroyView can release it.
         */
        private Subscription listSubscription;

        // Fills a list cell with the name and update time of its template.
        static void bindCell(HeaderFooterAdapter adapter, ViewHolder holder, ViewFinder finder, Integer position) {
            // Unboxes the position to read the adapter item. The item is stored as the row's tag
            // so onCellClick can recover its template.
            TemplateItem item = (TemplateItem) adapter.getItem(position.intValue());
            holder.itemView.setTag(item);
            ViewFinder2.setText((TextView) finder.findView("nameLabel"), item.title);
            ViewFinder2.setText((TextView) finder.findView("timeLabel"), item.timeText);
        }

        /**
         * Registered through addSubscription under the key ReloadData. Results are observed on the
         * main thread and handed to ListResultAction and ListErrorAction, both built with this
         * fragment.
         */
        private void loadTemplates() {
            addSubscription("ReloadData", TTaskApiManager.getInstance().requestTemplateListRX(currentPage).observeOn(AndroidSchedulers.mainThread()).subscribe(ListResultAction.create(this), ListErrorAction.create(this)));
        }

        void onTemplatesLoaded(Ttask.taskTemplateListResp resp) {
            // Ends the recycler's refresh and load-more indicators before the new data is applied.
            onPause2();
            // Example: currentPage 1 with hasMore true becomes 2, so the next load-more asks for
            // page 2; with hasMore false it stays put and load-more is disabled below.
            if (resp.hasMore) {
                currentPage += 1;
            }
            hasMore = resp.hasMore;
            mRecyclerView.setLoadingMoreEnabled(hasMore);
            // The store chooses between replacing and appending from resp.page, not from
            // currentPage.
            templateStore.appendPage(resp);
            // With an empty list, initViews4 is skipped, so the loading listener and the list
            // subscription are not rebuilt.
            if (!templateStore.list.isEmpty()) {
                initViews4();
            }
        }

        void onLoadError(Throwable t) {
            // Any load failure, including a failed load-more, shows the message and closes the
            // whole screen.
            onPause2();
            showError(t.getMessage());
            getActivity().finish();
        }

        private void initViews4() {
            initRecycler();
        }

        private void initRecycler() {
            // Looks the recycler up again from rootView, overwriting the Butter Knife binding of
            // the same id.
            mRecyclerView = (XRecyclerView) ViewFinder2.findView(rootView, R.id.recyclerView);
            mRecyclerView.setLoadingMoreEnabled(hasMore);
            mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Refresh restarts at page 1; load-more keeps currentPage, which
                    // onTemplatesLoaded already advanced.
                    currentPage = 1;
                    loadTemplates();
                }

                @Override
                public void onLoadMore() {
                    loadTemplates();
                }
            });
            // initViews4 runs again after each non-empty load, so the old subscription is
            // cancelled to avoid stacking duplicate subscribers on the same list.
            if (listSubscription != null) {
                listSubscription.unsubscribe();
            }
            listSubscription = templateStore.list.observe().subscribe(ListItemsAction.create(this));
        }

        void showTemplates(List dataSet) {
            // The first call builds the layout manager, the divider and the adapter; later calls
            // reuse the adapter and only swap its items.
            if (mRecyclerView.getAdapter() == null) {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                RecyclerUtil.addDivider(mRecyclerView, new RecyclerUtil.DividerBuilder().setHeight(getResources().getDimensionPixelSize(R.dimen.px_1)).setColor(getResources().getColor(R.color.divider)).setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0));
                HeaderFooterAdapter adapter = RecyclerUtil.builder(dataSet).setLayoutRes(R.layout.cell_template_list).setBinder(ListFetchAction.create(this)).setPostBinder(ListFetchStaticAction.create()).build();
                mRecyclerView.setAdapter(adapter);
            } else {
                HeaderFooterAdapter adapter = (HeaderFooterAdapter) mRecyclerView.getAdapter();
                adapter.setItems(dataSet);
                adapter.notifyDataSetChanged();
                // The empty view is attached only on a later update, never when the adapter is
                // first created.
                if (mRecyclerView.getEmptyView() == null) {
                    mRecyclerView.setEmptyView(getViewById(R.id.emptyContent));
                }
            }
        }

        void setupCell(HeaderFooterAdapter adapter, Integer position, ViewHolder holder, ViewFinder finder) {
            // Registers the row's label views under the keys bindCell looks up; the click handler
            // is built with this row's holder.
            finder.putViewById("nameLabel", R.id.label_name);
            finder.putViewById("timeLabel", R.id.label_time);
            ViewFinder2.setOnClick(holder.itemView, ListItemClickListener.create(this, holder));
        }

        void onCellClick(ViewHolder holder, View view) {
            // Re-reads the preview flag from the host activity's intent, so the detail screen
            // opens in the same mode the list was launched in.
            boolean isPreview = getActivity().getIntent().getBooleanExtra("EXTRA_PREVIEW_BOOLEAN",false);
            TemplateDetailActivity.start(((TemplateItem) holder.itemView.getTag()).template, isPreview);
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_template_list;
        }

        @Override
        public void initView(Bundle savedInstanceState) {
            // initViews4 runs first so the loading listener is in place before refresh is
            // triggered.
            initViews4();
            mRecyclerView.refresh();
        }

        @Override
        public void onPause2() {
            super.onPause2();
            // Guards the case where the recycler is not bound.
            if(mRecyclerView!=null){
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Undoes the register call in onViewCreated, so bus events stop reaching a fragment
            // without a view.
            EventBusManager.getInstance().unregister(this);
            if (listSubscription != null) {
                listSubscription.unsubscribe();
                listSubscription = null;
            }
        }

        public void onEventMainThread(TaskTemplateHolder event){
            // Any TaskTemplateHolder event on the bus closes the list screen.
            getActivity().finish();
        }

        public void onEventMainThread(EmptyMarker emptyMarker){
            // An EmptyMarker event reloads from page 1, which replaces the whole list.
            currentPage =1;
            loadTemplates();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            EventBusManager.getInstance().register(this);
        }

        /**
         * Row model: the raw template plus its title and formatted update time, both computed once
         * when the item is built.
         */
        static class TemplateItem {
            private CharSequence title;
            private CharSequence timeText;
            private Ttask.TaskTemplate template;

            private TemplateItem() {}

            public static TemplateItem create(Ttask.TaskTemplate t) {
                TemplateItem item = new TemplateItem();
                item.template = t;
                // Title and time come from callables run through SafeRunner.getOrDefault with an
                // empty-string default.
                item.title = SafeRunner.getOrDefault(ListTemplateCallable.create(t), "");
                item.timeText = SafeRunner.getOrDefault(ListTemplateIdCallable.create(t), "");
                return item;
            }

            static CharSequence formatUpdateTime(Ttask.TaskTemplate template) throws Exception {
                // Formats updateTime with the yyyy-MM-dd pattern through
                // TimeFormatUtils.formatDateSeconds.
                return TimeFormatUtils.formatDateSeconds(template.updateTime, "yyyy-MM-dd");
            }

            static String titleOf(Ttask.TaskTemplate template) throws Exception {
                return template.title;
            }

        }

        static class TemplateListStore {
            /**
             * An ObservableList backed by a LinkedList, so subscribers see each page change.
             */
            ObservableList<TemplateItem> list = new ObservableList<>(new LinkedList<>());
            boolean hasMore = false;

            private TemplateListStore() {}

            static TemplateItem toItem(Ttask.TaskTemplate template) {
                return TemplateItem.create(template);
            }

            public TemplateListStore appendPage(Ttask.taskTemplateListResp resp) {
                // Maps each template in resp.template to an item and collects the items into a
                // list.
                List<TemplateItem> appended = ObservableUtils.toList(Observable.from(resp.template).map(ListTemplateFunc.create()));
                // Page 1 replaces all rows; any other page appends. Example: page 2 with 10
                // templates after a 10-item page 1 leaves 20 rows.
                if (resp.page == 1) {
                    list.replaceAll(appended);
                } else {
                    list.addAll(appended);
                }
                // The store keeps its own copy of hasMore, separate from the fragment's field.
                hasMore = resp.hasMore;
                return this;
            }
        }

        /**
         * One store per fragment instance, so its rows survive a rebuild of the recycler but not
         * of the fragment.
         */
        private TemplateListStore templateStore = new TemplateListStore();

    }

}

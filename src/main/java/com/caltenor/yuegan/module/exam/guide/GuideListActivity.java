/*
 * Shows a paged, pull-to-refresh list of history demos fetched through TTaskApiManager, where a
 * demo can be opened, renamed or deleted, or, when started for a result, returned to the caller.
 * The activity only hosts GuideListFragment and passes the for-result flag to it as an argument.
 * In the fragment, responses flow from loadHistoryDemos into HistoryDemoList, whose observable
 * entries drive onListReceived and the recycler adapter. selectedEntry, set by a click or long
 * press, is the state that the popup, delete, rename and return steps all act on.
 */
package com.caltenor.yuegan.module.exam.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Ttask;
import com.caltenor.dialog.PlusTwoDialog;
import com.caltenor.yuegan.module.history.HistoryNameEvent;
import com.caltenor.yuegan.module.history.ModifyHistoryNameActivity;
import com.caltenor.yuegan.module.video.comment.video.VideoCommentActivity;
import com.caltenor.yuegan.ui.views.menu.MenuPopupWindow;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.MessageNano;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import io.android.ui.RecyclerUtil;
import io.android.ui.SafeRunner;
import io.android.ui.ViewFinder;
import io.android.ui.ViewFinder2;
import io.reactive.property.ObservableList;

import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GuideListActivity extends TBaseTitleBarActivity{
    /**
     * The picked demo comes back to this fragment's onActivityResult under requestCode; the true
     * extra makes item clicks return the demo instead of opening it.
     */
    public static void startForResult(Fragment fragment,int requestCode){
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent(activity,GuideListActivity.class);
        intent.putExtra("REQUEST_BOOLEAN_TYPE",true);
        fragment.startActivityForResult(intent,requestCode);
    }

    /**
     * Opens the list for browsing from the activity ActivityHolder currently holds; with no extra
     * set, fromResult stays false.
     */
    public static void start(){
        Activity activity = ActivityHolder.getInstance().getActivity();
        activity.startActivity(new Intent(activity, GuideListActivity.class));
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtGuideListTitle);
        // The fragment is built only on a fresh start; after recreation the framework restores the
        // fragment it already has, together with its arguments.
        if (savedInstanceState == null) {
            Fragment fragment = new GuideListFragment();
            Bundle args = new Bundle();
            args.putBoolean("REQUEST_BOOLEAN_TYPE", getIntent().getBooleanExtra("REQUEST_BOOLEAN_TYPE",false));
            fragment.setArguments(args);
            setFragment(fragment);
        }
    }

    public static class GuideListFragment extends TBaseFragment{

        private XRecyclerView recyclerView;
        /**
         * Built on the first long press and reused after that.
         */
        private MenuPopupWindow editPopup;
        /**
         * Stays null until the first non-empty list arrives after the adapter exists; it is then
         * added to the adapter once.
         */
        private View footerView;
        private HistoryDemoList demoList = new HistoryDemoList();
        /**
         * Set by a click or long press and read later by delete, rename and return, so it must be
         * set before the popup opens.
         */
        private HistoryDemoEntry selectedEntry;
        /**
         * Next page to request: reset to 1 on refresh and raised by one when a response reports
         * more pages.
         */
        private int page=1;
        private boolean hasMore=false;
        private boolean fromResult=false;//是否是选择一个推荐作业进行发布作业

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_guide_list;
        }

        /**
         * Order matters: refresh uses recyclerView, which stays null until initRecyclerView
         * assigns it.
         */
        @Override
        public void initView(Bundle savedInstanceState) {
            //注册广播
            EventBusManager.getInstance().register(this);
            //读取数据
            readArguments();
            //初始化显示
            initRecyclerView();
            //手动刷新一次数据
            recyclerView.refresh();
        }

        /**
         * Paired with the register call in initView, so HistoryNameEvent is no longer delivered to
         * a destroyed fragment.
         */
        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBusManager.getInstance().unregister(this);
        }

        private void readArguments(){
            Bundle bundle = getArguments();
            if(bundle!=null){
                fromResult = bundle.getBoolean("REQUEST_BOOLEAN_TYPE",false);
            }
        }

        /**
         * Stops both the refresh and load-more indicators. The null check covers calls made before
         * initRecyclerView runs, and the load, delete and error handlers reuse it.
         */
        @Override
        public void onPause2() {
            super.onPause2();
            if(recyclerView!=null){
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
            }
        }

        /**
         * Requests the current page and moves the results to the main thread so the handlers can
         * touch views; success goes to onHistoryLoaded, failure to onLoadError.
         */
        private void loadHistoryDemos(){
            addSubscription("ReloadData", TTaskApiManager.getInstance().requestHistoryDemoRX(page)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HistoryReloadAction.create(this), LoadErrorAction.create(this)));
        }

        /**
         * The adapter is not created here; it is built on the first emission of the entry list in
         * onListReceived.
         */
        private void initRecyclerView() {
            recyclerView = (XRecyclerView) ViewFinder2.findView(rootView,R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerUtil.addDivider(recyclerView, new RecyclerUtil.DividerBuilder().setHeight(getResources().getDimensionPixelSize(R.dimen.px_1)).setColor(getResources().getColor(R.color.divider)).setPadding(getResources().getDimensionPixelSize(R.dimen.px_40), 0, 0, 0));
            // hasMore is still false, so load-more stays off until onHistoryLoaded enables it.
            recyclerView.setLoadingMoreEnabled(hasMore);
            recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    // Restarting at page 1 makes applyResponse replace the entries instead of
                    // appending to them.
                    page=1;
                    loadHistoryDemos();
                }

                @Override
                public void onLoadMore() {
                    // Loads whatever page onHistoryLoaded advanced to; after a first page with
                    // hasMore, that is page 2.
                    loadHistoryDemos();
                }
            });
            refreshList();
        }

        private void refreshList(){
            observeDemoList();
        }

        /**
         * Each call adds another subscription to entries.observe(), and the returned subscription
         * is not kept.
         */
        private void observeDemoList(){
            demoList.entries.observe().subscribe(HistoryListAction.create(this));
        }

        /**
         * On the first emission the adapter is built, with setupCell as the binder and bindCell as
         * the post binder. Later emissions replace the items, add the footer once, attach the
         * empty view once, and show the footer only while items exist.
         */
        void onListReceived(List item) {
            if (recyclerView.getAdapter() == null) {
                //初始化显示方式
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                //创建适配器
                RecyclerUtil.HeaderFooterAdapter recyclerAdapter = RecyclerUtil.builder(item).setLayoutRes(R.layout.cell_guide_list)
                        .setBinder(CellSetupAction.create(this))
                        .setPostBinder(CellBindAction.create(this)).build();
                //设置适配器
                recyclerView.setAdapter(recyclerAdapter);
            } else {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) recyclerView.getAdapter();
                adapter.setItems(item);
                if(item.size()>0&&footerView==null){
                    FrameLayout frameLayout = new FrameLayout(getActivity());
                    footerView = LayoutInflater.from(getActivity()).inflate(R.layout.footer_guide_list,frameLayout,false);
                    adapter.addFooter(footerView);
                }
                adapter.notifyDataSetChanged();
                if(recyclerView.getEmptyView()==null){
                    recyclerView.setEmptyView(getViewById(R.id.emptyContent));
                }
                if(item.size()>0){
                    showView(footerView);
                }else{
                    hideView(footerView);
                }
            }
        }


        /**
         * Stops the indicators, merges the page, and advances page only when more pages exist: a
         * page-1 response with hasMore true sets page to 2, while hasMore false leaves page as it
         * is and turns load-more off.
         */
        void onHistoryLoaded(Ttask.taskHistoryDemoResp resp){
            onPause2();
            demoList.applyResponse(resp);
            if(resp.hasMore){
                page++;
            }
            recyclerView.setLoadingMoreEnabled(resp.hasMore);
            // An empty list skips refreshList, so no new subscription is added.
            if(!demoList.entries.isEmpty()){
                refreshList();
            }
        }

        /**
         * Error handlers stop the indicators and show the message but leave the entries unchanged.
         */
        void onDeleteError(Throwable error){
            onPause2();
            showError(error.getMessage());
        }

        void onLoadError(Throwable error){
            onPause2();
            showError(error.getMessage());
        }

        /**
         * The Integer argument is the adapter index. The entry is tagged on the item view so the
         * click handlers can read it back, and the three views are found under the keys that
         * setupCell registers.
         */
        void bindCell(RecyclerUtil.HeaderFooterAdapter adapter, RecyclerUtil.ViewHolder holder, ViewFinder finder, Integer page) {
            HistoryDemoEntry entry = (HistoryDemoEntry) adapter.getItem(page);
            holder.itemView.setTag(entry);
            ViewFinder2.setImage((ImageView) finder.findView("typeImage"), getResources().getDrawable(entry.iconRes));
            ViewFinder2.setText((TextView) finder.findView("nameLabel"), entry.name);
            ViewFinder2.setText((TextView) finder.findView("timeLabel"), entry.time);
        }

        /**
         * The keys registered here must match the ones bindCell looks up. The listeners capture
         * the holder rather than an entry, so a reused holder yields its current tag.
         */
        void setupCell(RecyclerUtil.HeaderFooterAdapter adapter, Integer integer, RecyclerUtil.ViewHolder holder, ViewFinder finder) {
            //初始化ViewFinder
            finder.putViewById("typeImage",R.id.img_type);
            finder.putViewById("nameLabel",R.id.label_name);
            finder.putViewById("timeLabel",R.id.label_time);
            //item点击
            ViewFinder2.setOnClick(holder.itemView, ItemClickListener.create(this,holder));
            holder.itemView.setOnLongClickListener(HistoryItemLongClickListener.create(this,holder));
        }

        /**
         * Remembers the tagged entry for the popup actions and returns true to consume the long
         * press.
         */
        boolean onItemLongClick(RecyclerUtil.ViewHolder holder,View v){
            selectedEntry = (HistoryDemoEntry) holder.itemView.getTag();
            showEditPopup(selectedEntry);
            return true;
        }

        void onItemClick(RecyclerUtil.ViewHolder holder,View v){
            selectedEntry = (HistoryDemoEntry) holder.itemView.getTag();
            returnOrOpenDemo(selectedEntry.demo);
        }

        static class HistoryDemoEntry {
            Ttask.historyDemo demo;
            int iconRes;
            CharSequence name;
            CharSequence time;

            private HistoryDemoEntry() {

            }

            /**
             * The Integer from DemoNameCallable picks the icon: 1, which is also the default given
             * to SafeRunner.getOrDefault, means the video icon, and any other value, such as 2,
             * means the audio icon. Name and time come from DemoDateCallable and DemoCoverCallable
             * and default to empty strings.
             */
            public static HistoryDemoEntry create(Ttask.historyDemo demo) {
                HistoryDemoEntry e = new HistoryDemoEntry();
                e.demo = demo;
                int demoType = SafeRunner.getOrDefault(DemoNameCallable.create(demo), 1);
                e.iconRes = demoType == 1 ? R.drawable.ic_homework_type_video : R.drawable.ic_homework_type_audio;
                e.name = SafeRunner.getOrDefault(DemoDateCallable.create(demo), "");
                e.time = SafeRunner.getOrDefault(DemoCoverCallable.create(demo), "");
                return e;
            }

            static CharSequence formatUpdateTime(Ttask.historyDemo demo) throws Exception {
                return TimeFormatUtils.formatDateSeconds(demo.updateTime, "yyyy-MM-dd");
            }

            static String getTitle(Ttask.historyDemo demo) throws Exception {
                return demo.title;
            }

            /**
             * Reads through the nested historyDemo, so a null nested message raises
             * NullPointerException.
             */
            static Integer getType(Ttask.historyDemo demo) throws Exception {
                return demo.historyDemo.type;
            }
        }

        void onDeleteClick(View v) {
            editPopup.hideAnimated();
            //弹出确定框
            new PlusTwoDialog.Builder(getActivity())
                    .setMessage(getString(R.string.TxtAboutDeleteHistoryDemo))
                    .setConfirmText(getString(R.string.TxtConfirmDelete))
                    .setConfirmBackground(R.drawable.alert_btn_bg)
                    .setConfirmListener(DeleteConfirmListener.create(this)).build().show();
        }

        /**
         * Sends the demoId of selectedEntry as it is at confirm time; onResume2 runs first, and
         * both result handlers call onPause2.
         */
        void deleteDemo(){
            onResume2();
            addSubscription("deleteData",TTaskApiManager.getInstance().requestDelHistoryDemoRX(selectedEntry.demo.historyDemo.demoId).subscribe(DeleteResultAction.create(this),DeleteErrorAction.create(this)));
        }

        /**
         * Removes the entry from the observable list, not from the adapter, so the change goes
         * through the list observed in observeDemoList.
         */
        void onDeleteSuccess(Ttask.delHistoryDemoResp resp){
            onPause2();
            demoList.entries.remove(selectedEntry);
        }

        void onChangeName(View v){
            editPopup.hideAnimated();
            ModifyHistoryNameActivity.start(selectedEntry.demo);
        }

        void onCancelEdit(View v){
            editPopup.hideAnimated();
        }

        /**
         * In result mode, the nested message is serialized with MessageNano.toByteArray into
         * EXTRA_STREAM and returned with RESULT_OK, and the activity finishes. Otherwise
         * VideoCommentActivity is launched with 0 and the nested message.
         */
        private void returnOrOpenDemo(Ttask.historyDemo demo){
            if(fromResult){
                FragmentActivity activity = getActivity();
                Intent data = new Intent();
                data.putExtra(Intent.EXTRA_STREAM, MessageNano.toByteArray(demo.historyDemo));
                activity.setResult(Activity.RESULT_OK,data);
                activity.finish();
            }else{
                VideoCommentActivity.launch(0,demo.historyDemo);
            }
        }

        /**
         * The popup and its three button listeners are built only once; later long presses reuse
         * the popup and rely on selectedEntry.
         */
        private void showEditPopup(HistoryDemoEntry item){
            if(editPopup==null){
                View contentView = View.inflate(getContext(), R.layout.edit_history_demo, null);
                contentView.findViewById(R.id.deleteBtn).setOnClickListener(DeleteButtonClickListener.create(this));
                contentView.findViewById(R.id.changeName).setOnClickListener(ChangeNameClickListener.create(this));
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(CancelClickListener.create(this));
                editPopup = new MenuPopupWindow(getContext(),contentView);
            }
            editPopup.showAtBottom(rootView);
        }

        static class HistoryDemoList {
            ObservableList<HistoryDemoEntry> entries;
            boolean loading;
            boolean hasMore;
            int page;

            private HistoryDemoList() {
                // Starts empty, with hasMore true and page 1, until applyResponse copies in the
                // server's values.
                this.entries = new ObservableList(new LinkedList());
                this.loading = false;
                this.hasMore = true;
                this.page = 1;
            }

            static HistoryDemoEntry toEntry(Ttask.historyDemo demo) {
                return HistoryDemoEntry.create(demo);
            }

            /**
             * Maps every demo in the response to an entry and copies hasMore and page. A response
             * for page 1 replaces the entries and any other page appends, so 10 items on page 1
             * followed by 10 on page 2 leave 20 entries.
             */
            HistoryDemoList applyResponse(Ttask.taskHistoryDemoResp resp) {
                List<HistoryDemoEntry> mapList = ObservableUtils.toList(Observable.from(resp.historyDemo).map(DemoHolderMapper.getInstance()));
                this.hasMore = resp.hasMore;
                this.page = resp.page;
                if (resp.page == 1) {
                    this.entries.replaceAll(mapList);
                } else {
                    this.entries.addAll(mapList);
                }
                return this;
            }
        }


        /**
         * Applies a rename to the first entry whose nested demoId matches, updating both the shown
         * name and the demo title, then redraws the whole adapter. A null event or no match
         * changes nothing.
         */
        public void onEventMainThread(HistoryNameEvent data){
            if(data!=null){
                for (int i = 0; i < demoList.entries.size(); i++) {
                    HistoryDemoEntry entry = demoList.entries.toList().get(i);
                    if(entry.demo.historyDemo.demoId==data.demoId){
                        entry.name = data.name;
                        entry.demo.title = data.name;
                        recyclerView.getAdapter().notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}

/*
 * Shows a paged list of homework records for a set of students. start serializes the students into
 * the intent, and the fragment's HomeworkRecordState reads them back in init, derives a book id
 * and owns the observable item list. Each refresh or load-more sends requestRecords with nextPage.
 * onRecordsLoaded passes the response to the state, which replaces the list for page 1 and appends
 * to it otherwise. The list is observed by a HomeworkListConsumer bound to the fragment, and
 * showItems builds the adapter once and afterwards only swaps its items.
 */
package com.caltenor.yuegan.module.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.ActivityHolder;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.activity.TBaseTitleBarActivity;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.api.manager.TTaskApiManager;
import com.caltenor.base.support.ObservableUtils;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Data;
import com.caltenor.proto.Ttask;
import com.caltenor.yuegan.module.exam.homework.NewHomeworkActivity;
import com.caltenor.yuegan.module.task.correct.CorrectTimelineActivity;
import com.caltenor.yuegan.ui.views.CommonEmptyView;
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

public class HomeworkRecordActivity extends TBaseTitleBarActivity {

    /**
     * Uses whichever activity ActivityHolder currently holds as the context, and stores the
     * students as protobuf nano bytes under EXTRA_STREAM, which readStudents parses back.
     */
    public static void start(Data.myStudents students) {
        Activity mContext = ActivityHolder.getInstance().getActivity();
        Intent intent = new Intent( mContext, HomeworkRecordActivity.class );
        intent.putExtra(Intent.EXTRA_STREAM, MessageNano.toByteArray(students));
        mContext.startActivity(intent);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        setCenterTitle(R.string.TxtHomeworkRecord);
        if (savedInstanceState == null) {
            setFragment(new HomeworkRecordFragment());
        }
    }

    public static class HomeworkRecordFragment extends TBaseFragment {

        @BindView(R.id.recyclerView)
        XRecyclerView mRecyclerView;
        @BindView(R.id.emptyView)
        CommonEmptyView mEmptyView;

        private HomeworkRecordState recordState = new HomeworkRecordState();
        /**
         * nextPage is the page number the next request asks for: it starts at 1, is reset by
         * pull-to-refresh and is advanced only in onRecordsLoaded while the server reports more
         * pages.
         */
        private int nextPage = 1;

        static Integer getBookId(HomeworkRecordItem item) throws Exception {
            return item.record.bookId;
        }

        /**
         * Registers the three cell views under string keys that bindItem looks up again, and gives
         * each holder a click handler. onItemClick reads the row's item from the tag that bindItem
         * sets.
         */
        static void setupHolder(RecyclerUtil.HeaderFooterAdapter adapter, Integer position, RecyclerUtil.ViewHolder holder, ViewFinder finder) {
            finder.putViewById( "typeImage" , R.id.img_type );
            finder.putViewById( "nameLabel" , R.id.label_name );
            finder.putViewById( "timeLabel" , R.id.label_time );
            ViewFinder2.setOnClick( holder.itemView , HomeworkItemClickListener.create( holder ) );
        }

        /**
         * Depends on bindItem having stored the item as the item view's tag. The id passed on
         * comes from HomeworkRecordLoadCall, with 0 as the fallback given to SafeRunner.
         */
        static void onItemClick(RecyclerUtil.ViewHolder holder, View view) {
            HomeworkRecordItem item = (HomeworkRecordItem) holder.itemView.getTag();
            CorrectTimelineActivity.start( SafeRunner.getOrDefault( HomeworkRecordLoadCall.create( item ) , 0 ) , item.record.title );
        }

        @Override
        public void initLayoutId() {
            layoutId = R.layout.fragment_homework_record;
        }

        private void initViews7() {
            mRecyclerView.setLayoutManager( new LinearLayoutManager( getActivity() ) );

            RecyclerUtil.addDivider(mRecyclerView, new RecyclerUtil.DividerBuilder().
                    setColor( getResources().getColor(R.color.divider) ).
                    setPadding( getResources().getDimensionPixelSize(R.dimen.px_40), 0 , 0 ,0 ).setHeight( getResources().getDimensionPixelSize(R.dimen.px_1) ) );

            // With no records, the action button opens new-homework creation for the same students
            // and closes this screen.
            mEmptyView.showEmptyState( R.drawable.pic_wo_myzy_mormal , "暂无作业记录" , "去布置作业" );
            mEmptyView.mEmptyActionBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    NewHomeworkActivity.startWithStudents(recordState.students);
                    getActivity().finish();
                }
            });

            // Load-more stays off until a response reports hasMore, so the first page is fetched
            // only through the refresh path.
            mRecyclerView.setLoadingMoreEnabled( false );
            mRecyclerView.setLoadingListener( new XRecyclerView.LoadingListener() {
                // pull to refresh: start again from the first page
                @Override
                public void onRefresh() {
                    nextPage = 1;
                    requestRecords();
                }

                // load more
                @Override
                public void onLoadMore() {
                    // No increment is needed here because onRecordsLoaded already advanced
                    // nextPage after the previous page.
                    requestRecords();
                }
            });

            setupObservers();
        }

        @Override
        public void initView(Bundle bundle) {
            // Listeners and the list observer must exist before refresh, and recordState.init must
            // run before it too. XRecyclerView.refresh invokes onRefresh, whose request reads
            // recordState.bookId.
            initViews7();

            recordState.init( getActivity() );

            mRecyclerView.refresh();
        }

        private void setupObservers() {
            observeItems();
        }

        private void observeItems() {
            recordState.items.observe().subscribe( HomeworkListConsumer.create( HomeworkRecordFragment.this ) );
        }

        private void requestRecords() {
            // Registered under the key ReloadData through addSubscription. Results are switched to
            // the main thread because the handlers lead into view updates.
            addSubscription( "ReloadData" , TTaskApiManager.getInstance().requestTaskRecordRX(recordState.bookId, nextPage)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                            HomeworkResponseConsumer.create(HomeworkRecordFragment.this),
                                                            HomeworkErrorConsumer.create(HomeworkRecordFragment.this)
                                                      )
                                );
        }

        void onRecordsLoaded(Ttask.taskRecordResp resp) {
            // Stops any refresh or load-more indicator before the list changes; onLoadError does
            // the same.
            onPause2();
            
            recordState.applyResponse(resp);
            
            // Example: a response with page 1 and hasMore true replaces the list and moves
            // nextPage to 2. A later response with hasMore false appends its rows, leaves nextPage
            // unchanged and turns load-more off.
            if( resp.hasMore )
                nextPage++;
            mRecyclerView.setLoadingMoreEnabled( resp.hasMore );
        }

        void onLoadError(Throwable error) {
            onPause2();
            // Any load failure shows the error message and closes the whole screen rather than
            // leaving an empty list.
            showToast( error.getMessage() );
            getActivity().finish();
        }

        void showItems(List<HomeworkRecordItem> list) {
            // The adapter is built on the first call only. Later calls replace its items in place
            // and attach the empty view once, so an empty first response builds an adapter without
            // an empty view.
            if( mRecyclerView.getAdapter() != null ) {
                RecyclerUtil.HeaderFooterAdapter adapter = (RecyclerUtil.HeaderFooterAdapter) mRecyclerView.getAdapter();
                adapter.setItems( list );
                adapter.notifyDataSetChanged();
                
                if( mRecyclerView.getEmptyView() == null )
                    mRecyclerView.setEmptyView( mEmptyView );
                return;
            }
            RecyclerUtil.HeaderFooterAdapter adapter = RecyclerUtil.builder( (List) list )
                    .setLayoutRes(R.layout.cell_template_list)
                    .setBinder(HomeworkRecordUpdater.getInstance())
                    .setPostBinder( HomeworkRecordUpdateAction.create( HomeworkRecordFragment.this ) )
                    .build();
            mRecyclerView.setAdapter(adapter);
        }

        void bindItem(RecyclerUtil.HeaderFooterAdapter adapter, RecyclerUtil.ViewHolder holder, ViewFinder finder, Integer i) {
            HomeworkRecordItem item = (HomeworkRecordItem) adapter.getItem(i);
            
            // Holders are recycled, so the tag must be reset on every bind for onItemClick to read
            // the right item.
            holder.itemView.setTag( item );
            
            ImageView typeImage = (ImageView) finder.findView( "typeImage" );
            ViewFinder2.setImage( typeImage , getResources().getDrawable( item.iconRes ) );
            
            TextView nameLabel = (TextView) finder.findView( "nameLabel" );
            ViewFinder2.setText( nameLabel , item.nameText );
            
            TextView timeLabel = (TextView) finder.findView( "timeLabel" );
            ViewFinder2.setText( timeLabel , item.timeText );
        }

        @Override
        public void onPause2() {
            super.onPause2();
            // Guards against onPause2 running before the views are bound or after unbind has
            // cleared them.
            if( mRecyclerView != null ) {
                mRecyclerView.loadMoreComplete();
                mRecyclerView.refreshComplete();
            }
        }
    }

    /**
     * Holds the screen's students, book id and observable items. page and hasMore copy the last
     * response, while the fragment keeps its own nextPage for requests.
     */
    static class HomeworkRecordState {
        Data.myStudents students = null;
        int bookId = 0;
        ObservableList<HomeworkRecordItem> items = new ObservableList<>( new LinkedList<HomeworkRecordItem>() );
        boolean loading = false;
        boolean hasMore = true;
        int page = 1;

        private HomeworkRecordState() {}

        static HomeworkRecordItem toItem(Ttask.TaskRecord record) {
            return HomeworkRecordItem.create( record );
        }

        /**
         * Reverses start by parsing the EXTRA_STREAM bytes into a new Data.myStudents, and throws
         * on malformed bytes.
         */
        static Data.myStudents readStudents(Activity activity) throws Exception {
            return MessageNano.mergeFrom( new Data.myStudents(), activity.getIntent().getByteArrayExtra( Intent.EXTRA_STREAM ) );
        }

        public HomeworkRecordState init(Activity activity) {
            // students falls back to null and bookId to 0 through SafeRunner. A null students is
            // still passed on by the empty-view button.
            students = SafeRunner.getOrDefault( HomeworkActivityCall.create( activity ), (Data.myStudents) null );
            bookId = SafeRunner.getOrDefault( HomeworkStateCall.create( this ) , 0 );
            return this;
        }

        public HomeworkRecordState applyResponse(Ttask.taskRecordResp resp) {
            // Maps every TaskRecord in the response through TaskRecordMapper into a list before
            // items is touched.
            List< HomeworkRecordItem > list = ObservableUtils.toList( Observable.from( resp.taskRecord ).map( TaskRecordMapper.getInstance() ) );
            
            // Page 1 marks a fresh load and discards old rows. Any other page appends, so
            // receiving the same later page twice adds duplicate rows.
            if( resp.page == 1 )
                items.replaceAll( list );
            else
                items.addAll( list );
            
            page = resp.page;
            hasMore = resp.hasMore;
            
            return this;
        }

        /**
         * Throws NullPointerException when students is null, for example after a failed read in
         * init.
         */
        Integer getStudentId() throws Exception {
            return students.stuId;
        }
    }

    static class HomeworkRecordItem {

        private HomeworkRecordItem() {}

        /**
         * Display values are computed once per record: the name text from TaskRecordSupplier and
         * the time text from TaskRecordCall. Each falls back to an empty string, and every row
         * uses the same template icon.
         */
        public static HomeworkRecordItem create(Ttask.TaskRecord taskRecord) {
            HomeworkRecordItem item = new HomeworkRecordItem();
            item.record = taskRecord;
            item.iconRes = R.drawable.ic_homework_template;
            item.nameText = (CharSequence) SafeRunner.getOrDefault(TaskRecordSupplier.wrap(taskRecord), "");
            item.timeText = SafeRunner.getOrDefault( TaskRecordCall.create( taskRecord ) , "" );
            return item;
        }

        /**
         * Treats createTime as seconds and renders it as year-month-day hour:minute.
         */
        static CharSequence formatCreateTime(Ttask.TaskRecord record) throws Exception {
            return TimeFormatUtils.formatDateSeconds( record.createTime , "yyyy-MM-dd HH:mm" );
        }

        static String getTitle(Ttask.TaskRecord record) throws Exception {
            return record.title;
        }

        /**
         * record keeps the raw response entry for click handling and book-id lookups. The other
         * three fields are precomputed values that bindItem only displays.
         */
        private Ttask.TaskRecord record;
        private int iconRes;
        private CharSequence nameText;
        private CharSequence timeText;
    }
}

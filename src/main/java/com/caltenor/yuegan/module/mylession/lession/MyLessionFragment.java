/*
 * Fragment showing a paged column list in an XRecyclerView backed by MyLessionAdapter and driven
 * by MyLessionPresenter. onRefresh calls loadData(true) and onLoadMore calls loadData(false);
 * results come back through showColumns and showColumnsPage, which end the list's loading
 * indicators and toggle the empty layout. setupListeners creates the presenter and posts a
 * PageRefreshRunnable on a handler after 100 ms, and onDestroyView cancels it if it has not yet
 * run. An empty layout is shown whenever the adapter has no rows after a page arrives.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

public class MyLessionFragment extends TBaseFragment<MyLessionPresenter> implements MyLessionView {
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;

    @BindView(R.id.empty_layout)
    View mEmptyLayout;
    @BindView(R.id.empty_content)
    TextView mEmptyContent;



    private MyLessionAdapter adapter;
    /**
     * Bound to the looper of the thread that constructs the fragment; it only carries the delayed
     * runnable posted in setupListeners.
     */
    private Handler handler = new Handler();

    // Opens the detail page of the column stored in the clicked item's tag
    static void onEmptyViewClicked(View view) {
        ColumnDetailActivity.start(((TeacherColumn.ColumnList) view.getTag()).id);
    }

    /**
     * Load-more starts enabled; showColumnsPage later sets it from hasMore.
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.loadData(true);
            }

            @Override
            public void onLoadMore() {
                presenter.loadData(false);
            }
        });
        adapter = new MyLessionAdapter();
        adapter.setOnItemClickListener(EmptyViewClickListener.getInstance());
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void showColumns(List<TeacherColumn.ColumnList> data) {
        // Replaces the list without ending the loading indicators or updating the empty layout.
        adapter.addItems(data, false);
    }

    @Override
    public void showColumnsPage(List<TeacherColumn.ColumnList> data, boolean hasMore, boolean append) {
        // Ends both the refresh and the load-more indicators whichever gesture started the
        // request, then turns load-more off when hasMore is false so the list stops asking for
        // pages.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setLoadingMoreEnabled(hasMore);
        onPause2();
        adapter.addItems(data, append);

        // Checked after addItems, so appending an empty page to existing rows keeps the list
        // visible, while a non-append empty page shows the empty layout.
        if (adapter.getItemCount() == 0) {
            showView(mEmptyLayout);
        } else {
            hideView(mEmptyLayout);
        }
    }

    @Override
    public void initView(Bundle bundle) {
        initListeners();
        setupRecyclerView();
        showEmptyView();
    }

    /**
     * The presenter calls this when a page request failed.
     */
    @Override
    public void onStop2() {
        super.onStop2();
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        onPause2();
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        presenter = new MyLessionPresenter(getContext(), this);
        // The handler posts the runnable 100 ms later; onDestroyView removes pending callbacks so
        // it cannot run after the view is torn down.
        handler.postDelayed(PageRefreshRunnable.of(this), 100);
    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_lession;
    }

    private void initListeners() {
    }
    /**
     * Only sets the icon and text of the empty layout; whether that layout is visible is decided
     * in showColumnsPage.
     */
    public View showEmptyView() {
        // setCompoundDrawables uses the drawable's existing bounds, so the shared drawable must
        // already have bounds set for the icon to appear.
        mEmptyContent.setCompoundDrawables(null, getDefaultDrawable(), null, null);
        mEmptyContent.setText("暂无订阅课程");
        return mEmptyLayout;
    }
    @Override
    public Drawable getDefaultDrawable() {
        return CommonDrawables.subscriptionEmptyPic;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Starts the list's refresh, whose loading listener asks the presenter for loadData(true).
     */
    void setNoMoreData(){
        mRecyclerView.refresh();
    }
}

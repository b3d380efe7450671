/*
 * Shows the study home screen: a title bar reduced to its centered title, a header row that opens
 * the user's lessons, and a paged list of teacher columns. Pull-to-refresh and load-more on the
 * list call StudyPresenter, which answers through showColumns; that fills StudyItemAdapter and
 * then ends the loading indicators. Delayed work shares one Handler, which onDestroyView empties,
 * and player events arrive only between onResume and onPause.
 */
package com.caltenor.yuegan.module.main.study;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.caltenor.afdl.views.AutoBgImageView;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.caltenor.yuegan.module.mylession.MyLessionActivity;
import com.caltenor.yuegan.module.player.PlayerEvent;
import com.caltenor.yuegan.ui.views.ColumnCommonTitleBar;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * Home Study Fragment
 */

public class StudyFragment extends TBaseFragment<StudyPresenter> implements StudyView {
    @BindView(R.id.titleBar)
    ColumnCommonTitleBar mTitleBar;
    @BindView(R.id.title_back)
    AutoBgImageView mTitleBack;
    @BindView(R.id.center_txt)
    TextView mCenterTxt;
    @BindView(R.id.recyclerView)
    XRecyclerView mRecyclerView;
    @BindDimen(R.dimen.px_120)
    int px100;
    private StudyItemAdapter adapter;
    private Handler handler = new Handler();

    /**
     * Shows the white background at full opacity and hides every other title bar control.
     */
    private void initTitleBar() {
        mTitleBar.mTitleBarWhiteBackend.setAlpha(1f);
        hideView(mTitleBar.mTitleBarTransprentBackend);
        hideView(mTitleBar.mShareBtn);
        hideView(mTitleBar.mBackTxt);
        hideView(mTitleBar.mTitleBack);
        hideView(mTitleBar.mTitleBack2);
        mTitleBar.mCenterTxt.setText(getString(R.string.TxtStudy));
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                // Pull-down restarts at page 1 and replaces the list.
                presenter.fetchColumns(true);
            }

            @Override
            public void onLoadMore() {//上啦
                // Load-more requests the presenter's current page, which is appended.
                presenter.fetchColumns(false);
            }
        });
        adapter = new StudyItemAdapter();
        // The tag is the ColumnList that StudyItemViewHolder.bind stored on the row, so its id
        // opens that column's detail page.
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分列详情页面
                ColumnDetailActivity.start(((TeacherColumn.ColumnList) v.getTag()).id);

            }
        });
        mRecyclerView.setAdapter(adapter);
        // The first load starts by asking the list to refresh 100 ms later, after the adapter and
        // the loading listener are attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshList();
            }
        },100);
    }

    private void addHeaderView() {
        View headerView = View.inflate(getContext(), R.layout.study_header, null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //我的课程
                MyLessionActivity.launch();
            }
        });
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, px100));
        mRecyclerView.addHeaderView(headerView);
    }

    @Override
    public void showColumns(List<TeacherColumn.ColumnList> columnList, final boolean more, boolean more2) {
        // more2 is true for pages after the first, so those rows are appended; otherwise they
        // replace the list.
        adapter.addColumns(columnList, more2);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading(more);
            }
        }, 500);
    }

    /**
     * Ends both indicators, then keeps load-more on only while the server reports more pages;
     * after a page with more false, onLoadMore stops firing until a later response reports more
     * pages.
     */
    void finishLoading(boolean hasMore) {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setLoadingMoreEnabled(hasMore);
    }

    /***
     * Initialize your views and variables
     **/
    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化标题
        initTitleBar();
        //初始化顶部
        addHeaderView();
        //初始化listview
        initRecyclerView();
    }

    @Override
    public void onStop2() {
        super.onStop2();
        // The presenter calls this when a request fails, so both spinners still end; load-more
        // keeps its previous state.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    /**
     * Initialize this fragment's layout id
     **/
    @Override
    public void initLayoutId() {
        this.layoutId = R.layout.fragment_study;
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();
        presenter = new StudyPresenter(getContext(), this);
    }

    void refreshList() {
        mRecyclerView.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTitleBar.unregisterEvents();
        // Cancels a pending first refresh or finishLoading so that neither runs after the views
        // are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEventMainThread(PlayerEvent playerEvent) {
        // Error, pause, stop and both kinds of finish halt the title bar animation; start and
        // resume call resumeIfPlaying; other types are ignored.
        switch (playerEvent.type) {
            case PLAYER_EVENT_TYPE_ERROR:
            case PLAYER_EVENT_TYPE_PAUSE:
            case PLAYER_EVENT_TYPE_STOP:
            case PLAYER_EVENT_TYPE_LIST_PLAY_FINISH:
            case PLAYER_EVENT_TYPE_PLAY_FINISH:
                mTitleBar.stopAnimating();
                break;
            case PLAYER_EVENT_TYPE_START:
            case PLAYER_EVENT_TYPE_RESUME:
                mTitleBar.resumeIfPlaying();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mTitleBar.stopAnimating();
        // Paired with register in onResume, so player events reach this fragment only while it is
        // resumed.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTitleBar.resumeIfPlaying();
        EventBusManager.getInstance().register(this);
    }
}

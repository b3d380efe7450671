/*
 * Pull-to-refresh list fragment on TBasePtrListViewFragment that shows column entries through
 * MyLessionAdapter2 and MyLessionListPresenter. initData creates the presenter, and onViewCreated
 * calls showError, which builds the adapter, installs a debounced row click that opens the column
 * detail page, clears the ListView's own item handlers, attaches the adapter and schedules a
 * refresh. Pages arrive in showColumnsPage, which adds them, sets load-more from hasMore and
 * updates the empty state; onLoadMoreData requests loadData(false) and createDefaultFooter
 * requests loadData(true).
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class MyLessionFragment2 extends TBasePtrListViewFragment<MyLessionListPresenter> implements MyLessionListView {

    private MyLessionAdapter2 adapter;

    private void showError() {
        adapter = new MyLessionAdapter2(getContext());
        adapter.setOnItemClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                TeacherColumn.ColumnList item = (TeacherColumn.ColumnList) view.getTag();
                ColumnDetailActivity.start(item.id);
            }
        });
        // Row clicks are handled by the adapter's listener on each row's parent layout, so the
        // ListView-level handlers are removed and onItemClick and onItemLongClick stay empty.
        getListView().setOnItemClickListener(null);
        getListView().setOnItemLongClickListener(null);
        getListView().setAdapter(adapter);

        scheduleRefresh();
    }

    @Override
    protected void initData() {
        presenter = new MyLessionListPresenter(getContext(), this);
    }

    @Override
    public void showColumnsPage(List<TeacherColumn.ColumnList> data, boolean hasMore, boolean append) {
        // adapter.addItems takes append first, the reverse of MyLessionAdapter's order; this
        // relies on onViewCreated having already created the adapter.
        adapter.addItems(append, data);
        setLoadMoreEnabled(hasMore);
        updateEmptyState();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        showError();
    }

    @Override
    public View createEmptyView() {
        // Built once and cached in emptyView2, so later calls return the same view; its icon comes
        // from initPullToRefresh.
        if (emptyView2 == null) {
            View view = View.inflate(getActivity(), R.layout.message_empty_view, null);
            TextView emptyContent = (TextView) view.findViewById(R.id.empty_content);
            emptyContent.setCompoundDrawables(null, initPullToRefresh(), null, null);
            emptyContent.setText("暂无订阅课程");
            emptyView2 = view;
        }
        return emptyView2;
    }

    @Override
    public void onLoadMoreData() {
        presenter.loadData(false);
    }


    @Override
    public Drawable initPullToRefresh() {
        return CommonDrawables.subscriptionEmptyPic;
    }

    @Override
    public String initListView() {
        return "暂无订阅课程";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void createDefaultFooter() {
        presenter.loadData(true);
    }


}

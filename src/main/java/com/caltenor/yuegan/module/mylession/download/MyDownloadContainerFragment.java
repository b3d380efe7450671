/*
 * Downloads tab of the lessons screen: a list fragment with no pull-to-refresh or load-more that
 * shows one row per downloaded column. initData creates the presenter, registers with the event
 * bus and asks for categories. The presenter returns each list through showList, which feeds the
 * adapter built in onViewCreated. Download start, error and finish events trigger a reload, and
 * tapping a row opens that column's download list.
 */
package com.caltenor.yuegan.module.mylession.download;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caltenor.base.fragment.TBasePtrListViewFragment;
import com.caltenor.base.module.downloader.DownloadRequest;
import com.caltenor.base.module.event.EventBusManager;
import com.caltenor.base.utils.common.CommonDrawables;
import com.caltenor.db.bean.ContentRecord;
import com.caltenor.yuegan.module.mylession.download.list.MyDownloadListActvity;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.List;

public class MyDownloadContainerFragment extends TBasePtrListViewFragment<MyDownloadPresenter> implements MyDownloadView {

    private ColumnDownloadItemAdapter adapter;

    /**
     * Turns off refresh and load-more, removes the dividers and installs a new empty adapter;
     * showList relies on this having run.
     */
    private void showError() {
        setPullToRefreshEnabled(false);
        setLoadMoreEnabled(false);
        adapter = new ColumnDownloadItemAdapter(getContext());
        setDividerHeight(0);
        setAdapter2(adapter);
    }

    @Override
    protected void initData() {
        this.presenter = new MyDownloadPresenter(getContext(), this);
        EventBusManager.getInstance().register(this);
        presenter.loadCategories();
    }

    @Override
    public void showList(List<ContentRecord> records) {
        // Uses the adapter created in showError, so records delivered before onViewCreated have no
        // adapter to go to.
        adapter.addItems(false, records);
        updateEmptyState();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        showError();
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void createDefaultFooter() {

    }

    @Override
    public Drawable initPullToRefresh() {
        // The same drawable is used as the picture above the empty-view text in createEmptyView.
        return CommonDrawables.downloadEmptyPic;
    }

    @Override
    public String initListView() {
        return "暂无下载课程";
    }

    @Override
    public View createEmptyView() {
        // Builds the empty view once and caches it in emptyView2; later calls return the same
        // view.
        if (this.emptyView2 == null) {
            View emptyView = View.inflate(getActivity(), R.layout.message_empty_view, null);
            TextView emptyContent = (TextView) emptyView.findViewById(R.id.empty_content);
            emptyContent.setCompoundDrawables(null, initPullToRefresh(), null, null);
            emptyContent.setText("暂无下载课程");
            this.emptyView2 = emptyView;
        }
        return this.emptyView2;
    }

    public void onEventMainThread(DownloadRequest request) {
        // Only start, error and finish events reload the list; other event types are ignored.
        switch (request.getEventType()) {
            case DOWNLOAD_EVENT_TYPE_START:
            case DOWNLOAD_EVENT_TYPE_ERROR:
            case DOWNLOAD_EVENT_TYPE_FINISH:
                this.presenter.loadCategories();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item through the list's own adapter, which may wrap adapter, so the position
        // matches what the ListView shows.
        ContentRecord record = (ContentRecord) parent.getAdapter().getItem(position);
        // The record's rank is the key passed on to open that column's download list.
        MyDownloadListActvity.start(record.getRank());
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}

/*
 * Header above the downloaded list that shows either a prompt to pick audio to delete, or a
 * summary of downloaded count and size together with a delete-all button. It inflates its own
 * layout, binds views with ButterKnife, and forwards delete-all clicks to an ActionBarListener
 * when one is set.
 */
package com.caltenor.yuegan.module.mylession.download.list.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fugue.dosomi.k12.kjb.teacher.R;

public class DownloadedHeaderView extends RelativeLayout {

    @BindView(R.id.downloadInfoHint)
    TextView mDownloadInfoHint;

    @BindView(R.id.deleteAllBtn)
    TextView mDeleteAllBtn;

    @BindView(R.id.parentLayout)
    RelativeLayout mParentLayout;
    private ActionBarListener listener;

    public DownloadedHeaderView(Context context) {
        super(context);
        View.inflate(context, R.layout.download_action_header, this);
        ButterKnife.bind(this);
    }

    public DownloadedHeaderView setActionListener(ActionBarListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * When alreadyDone is true, total and size are ignored and delete-all is hidden; otherwise
     * both become the two arguments of TxtDownloadSuccessSum, e.g. total 3 and size "12M".
     */
    public void showDownloadInfo(boolean alreadyDone, int total, String size) {
        if (alreadyDone) {
            mDownloadInfoHint.setText("请选择你要删除的音频");
            mDeleteAllBtn.setVisibility(GONE);
        } else {
            mDeleteAllBtn.setVisibility(VISIBLE);
            mDownloadInfoHint.setText(getContext().getString(R.string.TxtDownloadSuccessSum, total, size));
        }
    }

    @OnClick(R.id.deleteAllBtn)
    public void onViewClicked() {
        if (listener != null)
            listener.onDeleteAllClicked();
    }

    /**
     * Takes a View visibility constant such as GONE and applies it to the inflated parent layout
     * rather than to this view itself.
     */
    public void setViewVisiblity(int visiblity) {
        mParentLayout.setVisibility(visiblity);
    }
}

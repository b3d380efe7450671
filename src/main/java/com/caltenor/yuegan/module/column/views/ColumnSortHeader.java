/*
 * Sort-order toggle bar for a list: descending starts true, and tapping either the arrow indicator
 * or the text button flips it, tells the SortTypeListener, and redraws the label and the
 * indicator's selected state. The toggle only happens once a listener is set, so the shown order
 * and the caller's order cannot drift apart.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.yuegan.module.column.callbacks.SortTypeListener;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnSortHeader extends RelativeLayout {

    @BindView(R.id.updateInfo)
    TextView mUpdateInfo;
    @BindView(R.id.sortTypeIndicator)
    ImageView mSortTypeIndicator;
    @BindView(R.id.sortTypeBtn)
    TextView mSortTypeBtn;

    private boolean descending = true;
    @BindView(R.id.parentLayout)
    RelativeLayout mParentLayout;

    private SortTypeListener listener;

    public ColumnSortHeader(Context context) {
        super(context);
        View.inflate(context, R.layout.column_sort_header, this);
        ButterKnife.bind(this);
        // Runs after bind since it writes to bound views; shows the descending label on first
        // display.
        updateSortText();
    }

    public void updateSortText() {
        if (descending) {
            mSortTypeBtn.setText(R.string.TxtOrderDesc);
        } else {
            mSortTypeBtn.setText(R.string.TxtOrderAsc);
        }
        // The indicator's selected state equals descending, so its look follows the current order.
        mSortTypeIndicator.setSelected(descending);
    }

    @OnClick({R.id.sortTypeIndicator, R.id.sortTypeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sortTypeIndicator:
            case R.id.sortTypeBtn:
                if (listener != null) {
                    // Example: from true, one tap passes false (ascending) to the listener, then
                    // the label becomes TxtOrderAsc.
                    descending = !descending;
                    listener.onSortTypeChanged(descending);
                    updateSortText();
                }
                break;
        }
    }

    public void setOnSortTypeChangedListener(SortTypeListener l) {
        listener = l;
    }

    /**
     * 设置更新信息条
     */
    public void setUpdateInfo(String info) {
        mUpdateInfo.setText(info);
    }

    public void setViewVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }
}

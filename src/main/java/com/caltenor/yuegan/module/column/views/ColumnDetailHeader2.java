/*
 * Alternate column detail header built on RelativeLayout: it inflates column_detail_header2, binds
 * the views, and bindInfo fills the cover, title, teacher and counts from a ColumnInfo. Unlike
 * ColumnDetailHeader, the teacher line shows only teacherName and the title is never hidden; it
 * adds a play-free area whose visibility callers control.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.TeacherColumn;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDetailHeader2 extends RelativeLayout {

    @BindView(R.id.columnCover)
    ImageView mColumnCover;
    @BindView(R.id.columnTitle)
    TextView mColumnTitle;
    @BindView(R.id.columnTeacher)
    TextView mColumnTeacher;
    @BindView(R.id.columnSubscribeCount)
    TextView mColumnSubscribeCount;
    @BindView(R.id.infoLayout)
    RelativeLayout mInfoLayout;

    /**
     * Public so callers can reach the layout directly as well as through
     * setPlayFreeLayoutVisibility.
     */
    @BindView(R.id.playFreeLayout)
    public RelativeLayout mPlayFreeLayout;

    @BindView(R.id.backendCoverMask)
    ImageView mBackendCoverMask;
    @BindView(R.id.parentLayout)
    RelativeLayout mParentLayout;

    public ColumnDetailHeader2(Context context) {
        super(context);
        View.inflate(context, R.layout.column_detail_header2, this);
        ButterKnife.bind(this);
    }

    public void bindInfo(TeacherColumn.ColumnInfo info) {
        mColumnTeacher.setText(info.teacherName);
        // The format string receives subscriptionNumber then plays, in that order.
        mColumnSubscribeCount.setText(getContext().getString(R.string.TxtStudyColumnSubscribeInfo, info.subscriptionNumber, info.plays));
        mColumnTitle.setText(info.title);
        ImageLoader.getInstance().loadCover(mColumnCover, info.image);
    }

    public void setPlayFreeLayoutVisibility(int visibility) {
        mPlayFreeLayout.setVisibility(visibility);
    }

    /**
     * Hides the inflated parentLayout; the outer RelativeLayout itself keeps its own visibility.
     */
    public void setViewVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }

}

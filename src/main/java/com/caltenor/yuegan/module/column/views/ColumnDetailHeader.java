/*
 * Header view for a column's detail screen: the constructor inflates column_detail_header into
 * itself and binds the views, then bindInfo fills the cover, title, teacher line and
 * subscription/play counts from a ColumnInfo. bindInfo must follow construction, since the bound
 * fields are null before ButterKnife.bind runs. setViewVisibility toggles the inflated
 * parentLayout instead of this view itself.
 */
package com.caltenor.yuegan.module.column.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.TeacherColumn;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class ColumnDetailHeader extends LinearLayout {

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
    @BindView(R.id.bottom_divider)
    View mBottomDivider;
    @BindView(R.id.backendCoverMask)
    ImageView mBackendCoverMask;
    @BindView(R.id.parentLayout)
    LinearLayout mParentLayout;

    public ColumnDetailHeader(Context context) {
        super(context);
        View.inflate(context, R.layout.column_detail_header, this);
        // Must run after inflate so the ids exist in this view's hierarchy; a missing id makes the
        // bind fail.
        ButterKnife.bind(this);
    }

    public void bindInfo(TeacherColumn.ColumnInfo info, boolean hideTitle) {
        mColumnTeacher.setText(getContext().getString(R.string.TxtStudyColumnTeacherInfo, info.teacherName, info.teacherProfile));
        mColumnSubscribeCount.setText(getContext().getString(R.string.TxtStudyColumnSubscribeInfo, info.subscriptionNumber, info.plays));
        mColumnTitle.setText(info.title);
        ImageLoader.getInstance().loadCover(mColumnCover, info.image);
        // Both branches set title and divider explicitly, so calling bindInfo again with the other
        // flag undoes the earlier choice.
        if (hideTitle) {
            mColumnTitle.setVisibility(View.GONE);
            mBottomDivider.setVisibility(View.GONE);
        } else {
            mColumnTitle.setVisibility(View.VISIBLE);
            mBottomDivider.setVisibility(View.VISIBLE);
        }
    }

    public void setViewVisibility(int visibility) {
        mParentLayout.setVisibility(visibility);
    }

}

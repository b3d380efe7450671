/*
 * Backs the study list: it holds the column entries in one list, inflates home_study_item rows and
 * fills each row from a TeacherColumn.ColumnList. StudyFragment feeds it page results through
 * addColumns and supplies a single click listener that every row shares. Each row stores its
 * ColumnList as the view tag, so that listener can tell which column was tapped.
 */
package com.caltenor.yuegan.module.main.study;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyItemAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter and never null, so getItemCount is 0 before the first page arrives.
     */
    private List<TeacherColumn.ColumnList> columns = new ArrayList<>();
    private View.OnClickListener clickListener;

    @Override
    public int getItemCount() {
        return columns.size();
    }

    /**
     * viewType is ignored; every row uses the same layout.
     */
    public StudyItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new StudyItemViewHolder(View.inflate(viewGroup.getContext(), R.layout.home_study_item, null));
    }

    public StudyItemAdapter setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((StudyItemViewHolder) holder, position);
    }

    public void bindItem(StudyItemViewHolder itemHolder, int position) {
        itemHolder.bind(columns.get(position), this.clickListener);
    }

    /**
     * With add false the list is cleared first. For example, page 1 with 10 items replaces
     * whatever was shown, while page 2 with 10 items appends to give 20; an empty list with add
     * false empties the screen. notifyDataSetChanged rebinds every row either way.
     */
    public void addColumns(List<TeacherColumn.ColumnList> list, boolean add) {
        if (!add) {
            columns.clear();
        }
        columns.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return createItemViewHolder(group, i);
    }


    protected static class StudyItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.className)
        TextView mClassName;
        @BindView(R.id.teacherName)
        TextView mTeacherName;
        @BindView(R.id.subscribeNumbers)
        TextView mSubscribeNumbers;
        @BindView(R.id.sellPrice)
        TextView mSellPrice;
        @BindView(R.id.divder)
        View mDivder;
        @BindView(R.id.updateInfo)
        TextView mUpdateInfo;
        @BindView(R.id.classIcon)
        ImageView mClassIcon;
        View rootView;
        Context context;


        /**
         * context is kept for the formatted strings in bind.
         */
        public StudyItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(TeacherColumn.ColumnList columnList, View.OnClickListener clickListener) {
            mClassName.setText(columnList.title);
            mTeacherName.setText(context.getString(R.string.TxtStudyColumnTeacherInfo, columnList.teacherName, columnList.teacherProfile));
            mSubscribeNumbers.setText(context.getString(R.string.TxtStudyColumnSubscribeInfo, columnList.subscriptionNumber, columnList.plays));
            // Cleared first because holders are reused: without this, a row whose column has no
            // tips would keep the previous column's update text.
            mUpdateInfo.setText("");
            if (columnList.tips != null) {
                /**
                 *更新到xx
                 */
                TextViewUtils.setHtmlText(mUpdateInfo, context.getString(R.string.TxtStudyColumnUpdateInfo, TimeFormatUtils.formatRelative(columnList.tips.time), columnList.tips.title));
            }

            ImageLoader.getInstance().loadCover(mClassIcon, columnList.thumbnail);
            // The price text comes from ScoreFormatter.format placed into TxtColumnPrice2.
            mSellPrice.setText(DisplayUtil.getString(R.string.TxtColumnPrice2, ScoreFormatter.format(columnList.price)));

            // The fragment's click listener reads this tag back, so the tag must be set on the
            // same view the listener is attached to.
            rootView.setTag(columnList);
            rootView.setOnClickListener(clickListener);

        }
    }
}

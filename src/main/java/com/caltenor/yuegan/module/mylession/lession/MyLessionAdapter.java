/*
 * RecyclerView adapter for a list of column entries. It keeps an in-memory list that addItems
 * either replaces or extends, inflates one item layout per holder, and has each holder fill in the
 * title, teacher, subscription, price, cover and progress text from its entry. One shared click
 * listener is attached to every row, with the row's entry stored in the view tag so the listener
 * can recover which column was tapped.
 */
package com.caltenor.yuegan.module.mylession.lession;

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
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MyLessionAdapter extends RecyclerView.Adapter<MyLessionAdapter.StudyItemViewHolder> {
    /**
     * Owned by the adapter and changed only through addItems; getItemCount and onBindViewHolder
     * both read it.
     */
    private List<TeacherColumn.ColumnList> items = new ArrayList<>();
    private View.OnClickListener itemClickListener;

    public MyLessionAdapter() {
    }

    /**
     * Without append the old items are cleared first, so only the new page is shown; with append,
     * 10 existing plus 10 new gives 20 rows. The whole list is then redrawn through
     * notifyDataSetChanged rather than by range.
     */
    public void addItems(List<TeacherColumn.ColumnList> data, boolean append) {
        if (!append) items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MyLessionAdapter.StudyItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // Inflated with a null parent, so layout_ attributes on the item root are not resolved
        // against the RecyclerView.
        View view = View.inflate(viewGroup.getContext(), R.layout.home_study_item, null);
        return new StudyItemViewHolder(view);
    }

    /**
     * Holders read this field when they are bound, so rows already on screen keep whichever
     * listener they were bound with.
     */
    public MyLessionAdapter setOnItemClickListener(View.OnClickListener clickListener) {
        this.itemClickListener = clickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(MyLessionAdapter.StudyItemViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i), itemClickListener);
    }

    protected static class StudyItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view that was passed to the superclass.
         */
        View itemView;
        Context context;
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

        public StudyItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets the progress line to the not-started text before optionally overwriting it,
         * because holders are recycled and would otherwise keep the previous row's text; when tips
         * is present, the HTML play-history string built from the tip title replaces it.
         */
        public void bind(TeacherColumn.ColumnList item, View.OnClickListener clickListener) {
            mClassName.setText(item.title);
            mTeacherName.setText(context.getString(R.string.TxtStudyColumnTeacherInfo, item.teacherName, item.teacherProfile));
            mSubscribeNumbers.setText(context.getString(R.string.TxtStudyColumnSubscribeInfo, item.subscriptionNumber, item.plays));
            mUpdateInfo.setText("还没有开始学习");
            if (item.tips != null) {
                TextViewUtils.setHtmlText(mUpdateInfo, context.getString(R.string.TxtStudyColumnPlayHistoryInfo, item.tips.title));
            }
            ImageLoader.getInstance().loadCover(mClassIcon, item.thumbnail);
            // The price goes through ScoreFormatter first, and the result fills the
            // TxtColumnPrice2 template.
            mSellPrice.setText(DisplayUtil.getString(R.string.TxtColumnPrice2, ScoreFormatter.format(item.price)));
            // The tag carries the entry to the shared click listener, which reads it back from the
            // clicked view.
            itemView.setTag(item);
            itemView.setOnClickListener(clickListener);
        }
    }
}

/*
 * List adapter on the project's ViewHolderAdapter that renders column entries for
 * MyLessionFragment2. createItemView, createViewHolder and bindViewHolder are its overrides: they
 * inflate the shared item layout, wrap it in a ViewHolder, and have the holder fill in text, cover
 * and price from the entry passed in. Clicks go through one listener that is set on each row's
 * parent layout, with the entry stored in that view's tag.
 */
package com.caltenor.yuegan.module.mylession.lession;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.TeacherColumn;
import com.caltenor.yuegan.guide.ScoreFormatter;
import com.fugue.dosomi.k12.kjb.teacher.R;
import io.android.ui.DisplayUtil;

public class MyLessionAdapter2 extends ViewHolderAdapter<TeacherColumn.ColumnList, MyLessionAdapter2.ViewHolder> {
    private View.OnClickListener itemClickListener;

    public MyLessionAdapter2(Context context) {
        super(context);
    }

    /**
     * Every position reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int type) {
        // Inflated with no parent, so layout_ attributes on the layout root are not applied
        // against the list.
        return inflater.inflate(R.layout.home_study_item, null);
    }

    /**
     * Holders read the listener at bind time, so rows bound before this call keep the earlier
     * value, which starts as null.
     */
    public MyLessionAdapter2 setOnItemClickListener(View.OnClickListener clickListener) {
        this.itemClickListener = clickListener;
        return this;
    }

    @Override
    public ViewHolder createViewHolder(int position, View convertView, int type) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, int position, TeacherColumn.ColumnList item, int type) {
        holder.bind(item, itemClickListener);
    }

    protected static class ViewHolder extends com.caltenor.afdl.adapter.ViewHolder {
        View itemView2;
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

        @BindView(R.id.parentLayout)
        View mParentView;

        /**
         * The view is kept in itemView2 because getItemView returns it to the base holder.
         */
        public ViewHolder(View convertView) {
            super(convertView);

            this.itemView2 = convertView;
            this.context = convertView.getContext();
            ButterKnife.bind(this, convertView);
        }

        @Override
        public View getItemView() {
            return itemView2;
        }

        /**
         * Clears the progress line to empty first so a recycled row does not show a previous
         * entry's text, then, when tips is present, fills it with an HTML update notice built from
         * the tip's relative time and title.
         */
        public void bind(TeacherColumn.ColumnList item, View.OnClickListener clickListener) {
            mClassName.setText(item.title);
            mTeacherName.setText(context.getString(R.string.TxtStudyColumnTeacherInfo, item.teacherName, item.teacherProfile));
            mSubscribeNumbers.setText(context.getString(R.string.TxtStudyColumnSubscribeInfo, item.subscriptionNumber, item.plays));
            mUpdateInfo.setText("");
            if (item.tips != null) {
                TextViewUtils.setHtmlText(mUpdateInfo, context.getString(R.string.TxtStudyColumnUpdateInfo, TimeFormatUtils.formatRelative(item.tips.time), item.tips.title));
            }
            ImageLoader.getInstance().loadCover(mClassIcon, item.thumbnail);
            mSellPrice.setText(DisplayUtil.getString(R.string.TxtColumnPrice2, ScoreFormatter.format(item.price)));
            // Tag and listener go on the parent layout rather than the row root, so the click
            // listener receives that view and reads the entry from it.
            mParentView.setTag(item);
            mParentView.setOnClickListener(clickListener);
        }
    }
}

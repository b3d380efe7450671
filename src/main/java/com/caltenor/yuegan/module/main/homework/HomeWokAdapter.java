/*
 * Turns tasks awaiting comment into list rows. The adapter inflates the homework cell layout and
 * wraps it in a holder whose fields ButterKnife fills. On each bind, the holder copies the avatar,
 * student name, task title and formatted event time onto the row.
 */
package com.caltenor.yuegan.module.main.homework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.adapter.ViewHolder;
import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.Ttask;
import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeWokAdapter extends ViewHolderAdapter<Ttask.NoCommentTaskList, HomeWokAdapter.HomeWorkViewHolder> {
    public HomeWokAdapter(Context context) {
        super(context);
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int type) {
        // With a null parent, this call does not apply the root layout parameters of the cell
        // layout.
        return inflater.inflate(R.layout.cell_home_homework, null);
    }

    @Override
    public void bindViewHolder(HomeWorkViewHolder holder, int position, Ttask.NoCommentTaskList data, int type) {
        holder.bind(data);
    }

    @Override
    public HomeWorkViewHolder createViewHolder(int position, View itemView, int type) {
        return new HomeWorkViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    protected class HomeWorkViewHolder extends ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.label_time)
        TextView mLabelTime;
        @BindView(R.id.label_name)
        TextView mLabelName;
        @BindView(R.id.label_song)
        TextView mLabelSong;

        public HomeWorkViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by id from the row view; they stay null until this runs,
            // so bind must come after construction.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reads data.taskInfo directly, so each task passed in needs a non-null taskInfo.
         */
        public void bind(Ttask.NoCommentTaskList data) {
            //加载头像
            ImageLoader.getInstance().loadAvatar(mImgAvatar, data.avatar);
            mLabelName.setText(data.stuName);
            mLabelSong.setText(data.taskInfo.title);
            mLabelTime.setText(TimeFormatUtils.formatDateSeconds(data.taskInfo.eventTime, "yyyy/MM/dd  HH:mm"));
        }
    }
}

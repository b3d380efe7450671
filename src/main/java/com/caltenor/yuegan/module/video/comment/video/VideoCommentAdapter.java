/*
 * Feeds a list of danmaku comments into three row kinds (audio, text and gift), chosen from each
 * item's danmakuType. Every row shows its video time offset and is drawn activated when its
 * position matches selectedPosition. An audio row animates its indicator when its item is
 * playingDanmaku. Audio button clicks go to the listener passed in at construction.
 */
package com.caltenor.yuegan.module.video.comment.video;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.adapter.ViewHolder;
import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.proto.Data;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class VideoCommentAdapter extends ViewHolderAdapter {
    /**
     * -1 marks that no row is selected, since no list position equals it.
     */
    private int selectedPosition = -1;
    /**
     * The fragment sets this directly and then refreshes the adapter. Rows compare it by
     * reference, so it must be the same object as the one in the list.
     */
    protected Data.Danmaku playingDanmaku;

    protected interface OnCommentClickListener {
        void onCommentClick(Data.Danmaku danmaku, int position);
    }

    private OnCommentClickListener listener;

    public VideoCommentAdapter(Context context, OnCommentClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // danmakuType runs 1 to 3, while view types run 0 to 2; for example type 2 (text) gives
        // view type 1.
        return ((Data.Danmaku) getItemAt(position)).danmakuType - 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of view types above, so the list keeps a separate recycle pool for
        // each of the three layouts.
        return 3;
    }

    @Override
    public View createItemView(int i, LayoutInflater layoutInflater, int viewType) {
        View convertView = null;
        // Adding 1 turns the view type back into danmakuType: 1 is audio, 2 is text and 3 is gift.
        switch (viewType + 1) {
            case 2:
                convertView = layoutInflater.inflate(R.layout.video_comment_txt, null);
                break;
            case 1:
                convertView = layoutInflater.inflate(R.layout.video_comment_audio, null);
                break;
            case 3:
                convertView = layoutInflater.inflate(R.layout.video_comment_gitf, null);
                break;
        }
        return convertView;
    }

    @Override
    public Object createViewHolder(int position, View convertView, int viewType) {
        return createHolder(position, convertView, viewType);
    }

    @Override
    public void bindViewHolder(Object holder, int position, Object item, int viewType) {
        bindHolder((VideoCommentHolder) holder, position, (Data.Danmaku) item, viewType);
    }

    public void bindHolder(VideoCommentHolder holder, int position, Data.Danmaku item, int viewType) {
        holder.bind(item, position);
    }

    public VideoCommentHolder createHolder(int position, View convertView, int viewType) {
        VideoCommentHolder holder = null;
        // Uses the same mapping as createItemView, so each holder gets the layout that contains
        // the views it binds.
        switch (viewType + 1) {
            case 2:
                holder = new VideoCommentTxtHolder(convertView);
                break;
            case 1:
                holder = new VideoCommentAudioHolder(convertView);
                break;
            case 3:
                holder = new VideoCommentGiftHolder(convertView);
                break;
        }
        return holder;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh redraws every visible row, clearing the old highlight and drawing the new
        // one.
        notifyDataSetChanged();
    }

    protected class VideoCommentHolder extends ViewHolder {
        @BindView(R.id.timeOffset)
        TextView mTimeOffset;

        public VideoCommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Data.Danmaku danmaku, int position) {
            // Rows are recycled, so the activated state is reset first; otherwise a reused view
            // would keep an old highlight.
            getItemView().setActivated(false);
            // The time offset is formatted by DateUtils.formatDurationColon.
            mTimeOffset.setText(DateUtils.formatDurationColon(danmaku.videoTime));
            if (position == selectedPosition) {
                getItemView().setActivated(true);
            }
        }
    }

    protected class VideoCommentTxtHolder extends VideoCommentHolder {
        @BindView(R.id.commentTxt)
        TextView mCommentTxt;

        public VideoCommentTxtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Data.Danmaku danmaku, int position) {
            super.bind(danmaku, position);
            mCommentTxt.setText(danmaku.msg);
        }
    }

    protected class VideoCommentAudioHolder extends VideoCommentHolder {
        @BindView(R.id.audioPlayIndicator)
        ImageView mAudioPlayIndicator;
        @BindView(R.id.audioBtn)
        FrameLayout mAudioBtn;
        @BindView(R.id.audioDuration)
        TextView mAudioDuration;
        /**
         * Refreshed on every bind, so a click reports the position of the row as it is currently
         * shown.
         */
        private int position;

        public VideoCommentAudioHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(Data.Danmaku danmaku, int position) {
            super.bind(danmaku, position);
            this.position = position;
            // 还原原来的图片
            mAudioPlayIndicator.setBackgroundResource(R.drawable.wav_bg);

            // The item is stored on the button, so onClick reads whatever this recycled row was
            // last bound to.
            mAudioBtn.setTag(danmaku);
            // 时长格式化
            mAudioDuration.setText(DateUtils.formatDurationColon(danmaku.timeLength));

            // 当前是否在播放中的音频
            if (danmaku == playingDanmaku) {
                // A fresh AnimationDrawable is loaded from resources for each playing row and
                // started. Any other row gets the static background set above.
                AnimationDrawable drawable = (AnimationDrawable) VideoCommentAdapter.this.getContext().getResources().getDrawable(R.drawable.comment_audio_anim);
                mAudioPlayIndicator.setBackground(drawable);
                drawable.start();

            }


        }

        @OnClick(R.id.audioBtn)
        public void onClick() {
            // With no listener, a click does nothing.
            if (listener != null) {
                FrameLayout audioBtn = mAudioBtn;
                Data.Danmaku danmaku = (Data.Danmaku) audioBtn.getTag();
                listener.onCommentClick(danmaku, position);
            }
        }
    }

    protected class VideoCommentGiftHolder extends VideoCommentHolder {

        @BindView(R.id.giftDesc)
        TextView mGiftDesc;

        public VideoCommentGiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Data.Danmaku danmaku, int position) {
            super.bind(danmaku, position);
            mGiftDesc.setText(danmaku.msg);
        }
    }
}

/*
 * Shows a video's comments (Data.Danmaku) as list rows of three kinds, chosen by danmakuType: 1 is
 * audio, 2 is text and 3 is gift. getItemViewType, createItemView and createViewHolder must agree
 * on this mapping so each inflated layout gets the holder whose bound ids it contains. Every
 * holder shows the comment's video time and highlights the row at selectedPosition. The audio
 * holder also animates its indicator for selectedDanmaku and reports taps to clickListener.
 */
package com.caltenor.yuegan.module.task.correct2;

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

public class VideoCommentAdapter extends ViewHolderAdapter<Data.Danmaku, VideoCommentAdapter.VideoCommentHolder> {

    /**
     * Receives the tapped audio comment and the position it was bound at.
     */
    protected interface CommentClickListener {
        void onCommentClick(Data.Danmaku comment, int pos);
    }

    /**
     * May be null; audio taps are then ignored by the holder's onClick.
     */
    protected CommentClickListener clickListener;
    /**
     * Compared by reference in the audio holder, so only the very same instance as a list item
     * starts its animation.
     */
    protected   Data.Danmaku selectedDanmaku;
    /**
     * -1 matches no position, so no row is activated while it keeps this value.
     */
    private     int          selectedPosition = -1;

    protected VideoCommentAdapter() {
        super(null);
    }

    @Override
    public View createItemView(int position, LayoutInflater inflater, int itemViewType) {
        View convertView = null;
        // Adds 1 back to the view type so the cases match danmakuType. For example, danmakuType 2
        // gives view type 1 and then case 2, the text layout. Any other type leaves convertView
        // null.
        switch (itemViewType + 1) {
            case 1:
                // Inflating with a null parent means the layout root's own layout_ attributes are
                // not applied.
                convertView = inflater.inflate(R.layout.video_comment_audio, null);
                break;
            case 2:
                convertView = inflater.inflate(R.layout.video_comment_txt, null);
                break;
            case 3:
                convertView = inflater.inflate(R.layout.video_comment_gitf, null);
                break;
        }
        return convertView;
    }

    @Override
    public VideoCommentHolder createViewHolder(int position, View convertView, int itemViewType) {
        VideoCommentHolder holder = null;
        // Must mirror createItemView: each holder binds ids that exist only in its matching
        // layout.
        switch (itemViewType + 1) {
            case 1:
                holder = new VideoCommentAudioHolder(convertView);
                break;
            case 2:
                holder = new VideoCommentTxtHolder(convertView);
                break;
            case 3:
                holder = new VideoCommentGiftHolder(convertView);
                break;
        }
        return holder;
    }

    @Override
    public void bindViewHolder(VideoCommentHolder holder, int position, Data.Danmaku data, int itemViewType) {
        holder.bindDanmaku(data, position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps danmakuType 1 to 3 onto view types 0 to 2, the range that getViewTypeCount's 3
        // allows.
        return getItemAt(position).danmakuType - 1;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    protected class VideoCommentHolder extends ViewHolder {
        public VideoCommentHolder(View itemView) {
            super(itemView);
            // ButterKnife picks the binding by the runtime class of this, so a subclass holder
            // gets its own binding here, including the audio holder, which does not bind again.
            ButterKnife.bind(this, itemView);
        }

        public void bindDanmaku(Data.Danmaku danmaku, int position) {
            // Rows are reused, so the highlight is reset first; otherwise a recycled row would
            // keep the highlight of the row it showed before.
            getItemView().setActivated(false);
            // Shows the comment's videoTime through DateUtils.formatDurationColon.
            mTimeOffset.setText(DateUtils.formatDurationColon(danmaku.videoTime));
            if (position == selectedPosition) {
                getItemView().setActivated(true);
            }
        }

        @BindView(R.id.timeOffset) TextView mTimeOffset;
    }

    protected class VideoCommentTxtHolder extends VideoCommentHolder {
        public VideoCommentTxtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindDanmaku(Data.Danmaku danmaku, int position) {
            super.bindDanmaku(danmaku, position);
            mCommentTxt.setText(danmaku.msg);
        }

        @BindView(R.id.commentTxt) TextView mCommentTxt;

    }

    /**
     * Remembers the position from the last bind so a tap can report it along with the comment.
     */
    protected class VideoCommentAudioHolder extends VideoCommentHolder {
        private int position;

        public VideoCommentAudioHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindDanmaku(Data.Danmaku danmaku, int position) {
            super.bindDanmaku(danmaku, position);
            this.position = position;
            // Restores the static background on each bind so a reused row stops showing another
            // comment's animation.
            mAudioPlayIndicator.setBackgroundResource(R.drawable.wav_bg);
            // The tag holds the danmaku from the latest bind, which onClick reads back instead of
            // a possibly stale item.
            mAudioBtn.setTag(danmaku);
            mAudioDuration.setText(DateUtils.formatDurationColon(danmaku.timeLength));
            // The animation is attached and started only for the selected comment; an
            // AnimationDrawable does not run until start is called.
            if (danmaku == selectedDanmaku) {
                AnimationDrawable voiceAnim = (AnimationDrawable) VideoCommentAdapter.this.getContext().getResources().getDrawable(
                        R.drawable.comment_audio_anim);
                mAudioPlayIndicator.setBackground(voiceAnim);
                voiceAnim.start();

            }
        }

        /**
         * Reads the danmaku from the button tag and reports it with the stored position; nothing
         * happens when no listener is set.
         */
        @OnClick(R.id.audioBtn)    public void onClick() {
            if (clickListener != null) {
                Data.Danmaku danmaku = (Data.Danmaku) mAudioBtn.getTag();
                clickListener.onCommentClick(danmaku, position);
            }
        }

        @BindView(R.id.audioPlayIndicator) ImageView   mAudioPlayIndicator;
        @BindView(R.id.audioBtn)           FrameLayout mAudioBtn;
        @BindView(R.id.audioDuration)      TextView    mAudioDuration;
    }

    /**
     * Shows the gift description from the comment's msg under the shared time offset.
     */
    protected class VideoCommentGiftHolder extends VideoCommentHolder {
        public VideoCommentGiftHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindDanmaku(Data.Danmaku danmaku, int position) {
            super.bindDanmaku(danmaku, position);
            mGiftDesc.setText(danmaku.msg);
        }

        @BindView(R.id.giftDesc) TextView mGiftDesc;
    }
}

package com.caltenor.yuegan.module.push.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.db.bean.PendingPushMessage;
import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter extends ViewHolderAdapter<PendingPushMessage, MessageAdapter.MessageViewHolder> {

    private MessageItemListener listener;
    public MessageAdapter(Context context,MessageItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View createItemView(int position, LayoutInflater mInflater, int itemViewType) {
        return mInflater.inflate(R.layout.push_message_item, null);
    }

    @Override
    public MessageViewHolder createViewHolder(int position, View view, int itemViewType) {
        return new MessageViewHolder(view);
    }

    @Override
    public void bindViewHolder(MessageViewHolder holder, int position, PendingPushMessage o, int itemViewType) {
        holder.bind(o);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    protected class MessageViewHolder {
        @BindView(R.id.senderAvatar)
        CircleImageView mSenderAvatar;
        @BindView(R.id.unReadLabel)
        ImageView mUnReadLabel;
        @BindView(R.id.avatarLayout)
        FrameLayout mAvatarLayout;
        @BindView(R.id.senderName)
        TextView mSenderName;
        @BindView(R.id.messageContent)
        TextView mMessageContent;
        @BindView(R.id.messageTime)
        TextView mMessageTime;
        @BindView(R.id.messageAction)
        TextView mMessageAction;
        @BindView(R.id.rightArrow)
        ImageView mRightArrow;

        MessageViewHolder( View view) {
            ButterKnife.bind(this,view);
        }

        public void bind(PendingPushMessage o) {
            mMessageTime.setText(DateUtils.formatSmartTime((int) (o.getTimestamp()/1000)));
            mUnReadLabel.setVisibility(o.isRead() ? View.GONE : View.VISIBLE);
            mSenderName.setText(o.parsePushMessage().info.userName);
            ImageLoader.getInstance().loadAvatar(mSenderAvatar,o.parsePushMessage().info.avatar);
            TextViewUtils.setHtmlText(mMessageContent,o.parsePushMessage().message);
            mMessageAction.setVisibility(View.GONE);
            if (o.parsePushMessage().type == 2){
                mMessageAction.setTag(o);
                mMessageAction.setVisibility(View.VISIBLE);
                mMessageAction.setEnabled(o.isFlagged());
            }else if (o.parsePushMessage().type == 3){
                mMessageAction.setTag(o);
                mMessageAction.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.messageAction)
        public void onClick() {
            if (listener!=null){
                listener.onItemAction((PendingPushMessage) mMessageAction.getTag());
            }
        }
    }
}

package com.caltenor.yuegan.module.push.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fugue.dosomi.k12.kjb.teacher.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter$MessageViewHolder_ViewBinding<T extends MessageAdapter.MessageViewHolder> implements Unbinder {
    protected T target;

    private View messageActionView;

    public MessageAdapter$MessageViewHolder_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSenderAvatar = Utils.findRequiredViewAsType(source, R.id.senderAvatar, "field 'mSenderAvatar'", CircleImageView.class);
        target.mUnReadLabel = Utils.findRequiredViewAsType(source, R.id.unReadLabel, "field 'mUnReadLabel'", ImageView.class);
        target.mAvatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'mAvatarLayout'", FrameLayout.class);
        target.mSenderName = Utils.findRequiredViewAsType(source, R.id.senderName, "field 'mSenderName'", TextView.class);
        target.mMessageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'mMessageContent'", TextView.class);
        target.mMessageTime = Utils.findRequiredViewAsType(source, R.id.messageTime, "field 'mMessageTime'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.messageAction, "field 'mMessageAction' and method 'onClick'");
        target.mMessageAction = Utils.castView(view, R.id.messageAction, "field 'mMessageAction'", TextView.class);
        messageActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
        target.mRightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'mRightArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }

        target.mSenderAvatar = null;
        target.mUnReadLabel = null;
        target.mAvatarLayout = null;
        target.mSenderName = null;
        target.mMessageContent = null;
        target.mMessageTime = null;
        target.mMessageAction = null;
        target.mRightArrow = null;

        messageActionView.setOnClickListener(null);
        messageActionView = null;

        this.target = null;
    }
}

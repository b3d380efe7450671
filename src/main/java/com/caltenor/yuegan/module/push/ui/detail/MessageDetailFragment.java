/*
 * Shows one push message passed in as arguments. initView first parses the protobuf bytes and the
 * time from the arguments, then fills in the sender, date, time and HTML content. If parsing
 * throws, the exception is only printed and the views keep their layout defaults. A message of
 * type 4 also gets a button at the bottom of the hosting activity that opens the column decoded
 * from the message's param.
 */
package com.caltenor.yuegan.module.push.ui.detail;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.fragment.TBaseFragment;
import com.caltenor.base.utils.Base64Utils;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.proto.Message;
import com.caltenor.yuegan.module.column.ColumnDetailActivity;
import com.fugue.dosomi.k12.kjb.teacher.R;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class MessageDetailFragment extends TBaseFragment {

    @BindView(R.id.senderAvatar)
    CircleImageView mSenderAvatar;
    @BindView(R.id.senderName)
    TextView mSenderName;
    @BindView(R.id.senderYmd)
    TextView mSenderYmd;
    @BindView(R.id.senderHm)
    TextView mSenderHm;
    @BindView(R.id.messageContent)
    TextView mMessageContent;
    /**
     * Milliseconds from the REQUEST_INT_TYPE argument; showMessage divides by 1000 before
     * formatting.
     */
    long messageTime;
    Message.PushMessage pushMessage;

    @Override
    public void initView(Bundle savedInstanceState) {
        try {
            parseArguments();
            showMessage();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showMessage() {
        // Integer division to seconds, e.g. 90500 becomes 90.
        mSenderYmd.setText(DateUtils.formatShortDate(messageTime / 1000));
        mSenderHm.setText(DateUtils.formatTime(messageTime / 1000));
        mSenderName.setText(pushMessage.info.userName);
        ImageLoader.getInstance().loadAvatar(mSenderAvatar, pushMessage.info.avatar);
        TextViewUtils.setHtmlText(mMessageContent, pushMessage.message);
        if (pushMessage.type == 4) {
            // Only type 4 gets the button, and it is added to the activity content rather than to
            // this fragment's layout.
            View v = View.inflate(getContext(), R.layout.view_column_btn, null);
            v.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    try {
                        // param is Base64 text of a ColumnTermRelease; a protobuf parse failure is
                        // printed and nothing opens.
                        Message.ColumnTermRelease columnTermRelease = Message.ColumnTermRelease.parseFrom(Base64Utils.decode(pushMessage.param));
                        ColumnDetailActivity.start(columnTermRelease.columnId);
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                    }
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Gravity pins the button to the bottom of the activity's content frame, over the
            // fragment's views.
            params.gravity = Gravity.BOTTOM;
            getActivity().addContentView(v, params);
        }
    }

    private void parseArguments() throws IOException {
        Bundle bundle = getArguments();
        // The arguments are the intent extras set by MessageDetailActivity; a parse failure throws
        // an IOException subclass that initView catches.
        pushMessage = Message.PushMessage.parseFrom(bundle.getByteArray("BYTE_ARRAY_DATA_KEY"));
        messageTime = bundle.getLong("REQUEST_INT_TYPE");
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public void initLayoutId() {
        layoutId = R.layout.fragment_message_detail;
    }
}

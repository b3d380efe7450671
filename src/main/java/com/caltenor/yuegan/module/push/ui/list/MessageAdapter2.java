/*
 * Renders stored push messages as list rows through the ViewHolderAdapter hooks. createItemView
 * inflates a row, createViewHolder wraps it in a MessageViewHolder bound by ButterKnife, and
 * bindViewHolder fills it from one message. Each row shows a formatted time, an HTML body and a
 * title looked up by the message's priority. A details button appears only when the message
 * carries a parameter.
 */
package com.caltenor.yuegan.module.push.ui.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.afdl.utils.TextViewUtils;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.db.bean.PendingPushMessage;
import com.caltenor.yuegan.module.push.ui.MessageItemListener;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.HashMap;
import java.util.Map;

public class MessageAdapter2 extends ViewHolderAdapter<PendingPushMessage, MessageAdapter2.MessageViewHolder>{
    private MessageItemListener listener;

    public MessageAdapter2(Context context,MessageItemListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View createItemView(int itemViewType, LayoutInflater layoutInflater, int position) {
        // Inflating with a null parent means the row root's layout params are not resolved against
        // the list.
        return layoutInflater.inflate(R.layout.message_item2,null);
    }

    @Override
    public MessageViewHolder createViewHolder(int itemViewType, View view, int position) {
        return new MessageViewHolder(view);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public void bindViewHolder(MessageViewHolder holder, int i, PendingPushMessage data, int positon) {
        holder.bind(data);
    }


    protected class MessageViewHolder {
        @BindView(R.id.timeStamp)
        TextView mTimeStamp;
        @BindView(R.id.msgTitle)
        TextView mMsgTitle;
        @BindView(R.id.msgContent)
        TextView mMsgContent;
        @BindView(R.id.divide)
        View mDivide;
        @BindView(R.id.viewBtn)
        TextView mViewBtn;


        MessageViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bind(PendingPushMessage item) {
            // The stored timestamp is treated as milliseconds and passed on as whole seconds. For
            // example, 1500000000123 becomes 1500000000.
            mTimeStamp.setText(DateUtils.formatSmartTime((int) (item.getTimestamp()/1000)));
            // The message body is rendered as HTML, not plain text.
            TextViewUtils.setHtmlText(mMsgContent, item.parsePushMessage().message);
            // Priorities missing from TYPE_TITLES return null, and TextUtils.isEmpty treats null
            // as empty, so those rows fall back to the default title.
            String title = TYPE_TITLES.get(item.getPriority());
            if(TextUtils.isEmpty(title)){
                title = "温馨提醒";
            }
            mMsgTitle.setText(title);
            // This runs after ButterKnife has attached its listener. The button therefore does not
            // consume taps, and they go to the row's own click handling instead.
            mViewBtn.setClickable(false);
            // A non-empty param is what makes a message actionable; the fragment applies the same
            // test before dispatching a row click.
            if(!TextUtils.isEmpty(item.parsePushMessage().param)) {
                mViewBtn.setVisibility(View.VISIBLE);
                mDivide.setVisibility(View.VISIBLE);
                mViewBtn.setText("查看详情 >");
            }else{
                // Both branches set visibility because rows are reused for other messages. GONE
                // also collapses the space the button and divider would take.
                mViewBtn.setVisibility(View.GONE);
                mDivide.setVisibility(View.GONE);
            }
        }


        @OnClick(R.id.viewBtn)
        public void onClick() {
            // The constructor accepts a null listener, so the action is skipped in that case.
            if(listener != null){
                listener.onItemAction((PendingPushMessage)mViewBtn.getTag());
            }
        }

    }

    /**
     * Maps a message priority to a row title. The double-brace initialiser builds an anonymous
     * HashMap subclass, filled once when the class loads and only read afterwards.
     */
    private static final Map<Integer,String> TYPE_TITLES = new HashMap<Integer,String>(){{
        put(201,"布置作业");
        put(3,"作业批改结果");
        put(202,"作业即将过期");
        put(2,"排行榜奖励领取");
        put(203,"练琴提醒");
        put(4,"课程更新");
        put(5,"留言设为精选");

        put(105,"新学生绑定");
        put(101, "学生报名付费成功");
        put(104,"学生提交作业");
        //withdraw
        put(107,"提现成功");
        put(108,"提现失败提醒");
        put(106,"提现申请成功");

    }};
}

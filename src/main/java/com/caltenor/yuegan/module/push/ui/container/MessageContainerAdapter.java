/*
 * Adapter for the list of pending push messages. The base adapter's untyped hooks inflate a row,
 * build a ViewHolder whose fields ButterKnife fills from that row, and pass each
 * PendingPushMessage to bindData. bindData picks a title and icon from the message's type code,
 * then fills in the unread count, title and time. Holders are reused across positions, so bindData
 * sets every view on each call.
 */
package com.caltenor.yuegan.module.push.ui.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenor.afdl.adapter.ViewHolderAdapter;
import com.caltenor.base.utils.DateUtils;
import com.caltenor.db.bean.PendingPushMessage;
import com.fugue.dosomi.k12.kjb.teacher.R;

public class MessageContainerAdapter extends ViewHolderAdapter {

    public MessageContainerAdapter(Context context) {
        super(context);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View createItemView(int i, LayoutInflater inflater, int viewType) {
        return inflater.inflate(R.layout.message_container_item, null);
    }

    public void bindItem(ViewHolder holder, int group, PendingPushMessage item, int viewType) {
        holder.bindData(item);
    }

    // Untyped entry point of the base adapter, forwarded to the typed overload
    @Override
    public void bindViewHolder(Object holder, int group, Object item, int viewType) {
        bindItem((ViewHolder) holder, group, (PendingPushMessage) item, viewType);
    }

    @Override
    public Object createViewHolder(int group, View itemView, int viewType) {
        return newViewHolder(group, itemView, viewType);
    }

    public ViewHolder newViewHolder(int group, View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    protected class ViewHolder extends com.caltenor.afdl.adapter.ViewHolder {
        @BindView(R.id.indicator)
        ImageView mIndicator;
        @BindView(R.id.unReadLabel)
        TextView mUnReadLabel;
        @BindView(R.id.messageTypeTitle)
        TextView mMessageTypeTitle;
        @BindView(R.id.messageTitle)
        TextView mMessageTitle;
        @BindView(R.id.messageTime)
        TextView mMessageTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(PendingPushMessage item) {
            // Hidden first so a reused holder never keeps the badge of its previous item; the
            // badge reappears only when the count is above zero.
            mUnReadLabel.setVisibility(View.GONE);
            // Codes 104, 105 and 101 share one title and icon, 4 and 5 share another, and every
            // other code, unknown ones included, gets the default pair.
            switch (item.getType()) {
                case 104:
                case 105:
                case 101:
                    mMessageTypeTitle.setText(R.string.TxtMessageTypeTask);
                    mIndicator.setImageResource(R.drawable.ic_xiaoxi_zuoye);
                    break;
                case 4:
                case 5:
                    mMessageTypeTitle.setText(R.string.TxtMessageTypeMusic);
                    mIndicator.setImageResource(R.drawable.ic_xiaoxi_yingyuegushi);
                    break;
                default:
                    mMessageTypeTitle.setText(R.string.TxtMessageTypeSystem);
                    mIndicator.setImageResource(R.drawable.ic_xiaoxi_xitong);
                    break;
            }
            if (item.getUnreadCount() > 0) {
                // Concatenating with an empty string turns the count into text, e.g. 3 becomes
                // "3"; passing the int directly to setText would be read as a string resource id.
                mUnReadLabel.setText("" + item.getUnreadCount());
                mUnReadLabel.setVisibility(View.VISIBLE);
            }
            mMessageTitle.setText(item.getTitle());
            // The timestamp is divided by 1000 before formatting, e.g. 90500 becomes 90 with the
            // remainder dropped; zero or negative values clear the text so a reused row shows no
            // stale time.
            if (item.getTimestamp() > 0) {
                mMessageTime.setText(DateUtils.formatSmartTime((int) (item.getTimestamp() / 1000)));
            } else {
                mMessageTime.setText("");
            }
        }

    }
}

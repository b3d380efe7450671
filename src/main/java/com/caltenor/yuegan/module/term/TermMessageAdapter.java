/*
 * Binds question messages to rows. addMessages fills or extends the adapter's own list, and
 * onBindViewHolder copies each message's sender, relative time, text and like state into a
 * MessageHolder, plus its reply when there is one. Both like buttons of a row share the listener
 * from setClickListener and carry a TermMsgTag, whose position lets that listener find the message
 * in getMessages. getMessages returns the list itself, not a copy.
 */
package com.caltenor.yuegan.module.term;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltenor.afdl.views.DebouncedClickListener;
import com.caltenor.base.utils.ImageLoader;
import com.caltenor.base.utils.TimeFormatUtils;
import com.caltenor.proto.TeacherColumn;
import com.fugue.dosomi.k12.kjb.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions left on a term, each with its like count and, when the author answered, the reply
 * with its own like. The like buttons carry a TermMsgTag and go to the click listener.
 */
public class TermMessageAdapter extends RecyclerView.Adapter<TermMessageAdapter.MessageHolder> {
    private final List<TeacherColumn.TermMsg> messages = new ArrayList<>();
    /**
     * Stays null until setClickListener is called; rows bound before then get no click handling
     * until they are bound again.
     */
    private DebouncedClickListener clickListener;

    public TermMessageAdapter() {
    }

    /**
     * Rows already bound keep their earlier listener until they are rebound.
     */
    public void setClickListener(DebouncedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public List<TeacherColumn.TermMsg> getMessages() {
        return messages;
    }

    /**
     * append false replaces the rows (first page), true adds them after the earlier pages.
     */
    public void addMessages(List<TeacherColumn.TermMsg> newMessages, boolean append) {
        // With append false, an empty newMessages empties the list; with append true it adds
        // nothing but still notifies.
        if (!append) {
            messages.clear();
        }
        messages.addAll(newMessages);
        // Every row is rebound, which also writes fresh positions into the like buttons' tags.
        notifyDataSetChanged();
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.term_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        TeacherColumn.TermMsg message = messages.get(position);
        ImageLoader.getInstance().loadAvatar(holder.avatar, message.avatar);
        holder.nickname.setText(message.nickname);
        holder.time.setText(TimeFormatUtils.formatRelative(message.createdTimie));
        holder.content.setText(message.content);
        holder.likeBtn.setText(message.support);
        holder.likeBtn.setSelected(message.like);
        // The position is the row's index at bind time. It stays right only while every list
        // change goes through addMessages, which rebinds all rows.
        holder.likeBtn.setTag(new TermMsgTag(position, false, message.id));
        holder.likeBtn.setOnClickListener(clickListener);
        TeacherColumn.TermMsg reply = message.reply;
        // Holders are recycled, so the reply views must be shown or hidden on every bind; without
        // the else branch, a row that once showed a reply would keep it.
        if (reply != null) {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.replyContent.setText(reply.content);
            holder.replyLikeBtn.setText(reply.support);
            holder.replyLikeBtn.setSelected(reply.like);
            // The reply button's tag keeps the row's position but has isAuthorReply set to true
            // and the reply's own id, so the listener can tell the two likes apart.
            holder.replyLikeBtn.setTag(new TermMsgTag(position, true, reply.id));
            holder.replyLikeBtn.setOnClickListener(clickListener);
        } else {
            holder.replyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does no view lookups.
     */
    static class MessageHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView nickname;
        final TextView time;
        final TextView content;
        final TextView likeBtn;
        final View replyLayout;
        final TextView replyContent;
        final TextView replyLikeBtn;

        MessageHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.senderAvatar);
            nickname = itemView.findViewById(R.id.senderName);
            time = itemView.findViewById(R.id.messageTime);
            content = itemView.findViewById(R.id.messageContent);
            likeBtn = itemView.findViewById(R.id.likeBtn);
            replyLayout = itemView.findViewById(R.id.replyLayout);
            replyContent = itemView.findViewById(R.id.replyContent);
            replyLikeBtn = itemView.findViewById(R.id.replyLikeBtn);
        }
    }
}

package com.caltenor.yuegan.module.term;

/**
 * Tag on a message's like button: which row it sits in, whether it likes the author's reply
 * rather than the message itself, and the id of the message being liked.
 */
public class TermMsgTag {
    public int position;
    public boolean isAuthorReply;
    public int messageId;

    public TermMsgTag(int position, boolean isAuthorReply, int messageId) {
        this.position = position;
        this.isAuthorReply = isAuthorReply;
        this.messageId = messageId;
    }
}

// Stand-in for the Getui push SDK (com.igexin.sdk), not served here: only the members this app calls.
package com.igexin.sdk.message;

/**
 * A pass-through ("transmission") message: the message id and the raw payload bytes.
 */
public class GTTransmitMessage {
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String messageId, byte[] payload) {
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}

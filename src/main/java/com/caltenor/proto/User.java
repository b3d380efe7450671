/*
 * Defines the request and response messages of a user service as Protocol Buffers nano messages,
 * grouped inside one interface. Each message can decode itself from bytes and encode itself back.
 * Decoding enters through a static parseFrom, which builds a fresh instance whose constructor
 * calls clear() to set defaults, then runs mergeFrom, a loop that reads tags until the input ends
 * and assigns each known field. Encoding goes through the base class, which asks
 * computeSerializedSize for the byte count, caches it in cachedSize, and then calls writeTo, so in
 * each class those two methods must cover the same fields under the same conditions. Messages with
 * no fields rely on the base class for both size and writing. The only state shared between
 * classes is the lazily built empty arrays.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Holds no members of its own and serves as a namespace, so every message is referred to as
 * User.X.
 */
public interface User {
    /**
     * Response with no fields. Every tag it meets is skipped, so any payload decodes to an empty
     * instance, and with no writeTo override it writes nothing of its own.
     */
    public static final class UserSetNicknameResp extends MessageNano {
        /**
         * Shared zero-length array, created on first use by emptyArray() and reused afterwards. It
         * is volatile so that a thread that sees it non-null also sees the fully built array.
         */
        private static volatile UserSetNicknameResp[] _emptyArray;

        /**
         * The constructor runs clear() so a new instance starts with defaults and an unknown
         * cached size.
         */
        public UserSetNicknameResp() {
            clear();
        }

        /**
         * The check outside the lock avoids locking after the first call, and the second check
         * inside the lock stops two racing threads from each creating an array. The lock is the
         * library's shared lazy-init lock, so every message class serializes its first call on the
         * same object.
         */
        public static UserSetNicknameResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetNicknameResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetNicknameResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Decodes from a stream positioned at the start of the message. It reads until the
            // stream reports end of input (tag 0) or an end-group tag, and read or format errors
            // surface as IOException.
            return new UserSetNicknameResp().mergeFrom(input);
        }

        public static UserSetNicknameResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // In this byte-array variant the library wraps the data in an input buffer and merges
            // it into the new instance. A truncated or malformed payload is turned into
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new UserSetNicknameResp(), data);
        }

        public UserSetNicknameResp clear() {
            // The value -1 marks the cached size as unknown, so the base class recomputes it on
            // the next size request. clear() must reset it because the fields it has just reset
            // may change the size.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public UserSetNicknameResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The loop exits only by return. Each case either assigns a field and breaks back to
            // read the next tag, or returns.
            while (true) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown tags are skipped according to their wire type. parseUnknownField
                        // returns false for an end-group tag, which ends decoding of this message.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request carrying the string nickname as field 1 and an int type as field 2. On decode, type
     * is limited to the values 1 and 2.
     */
    public static final class UserSetNicknameReq extends MessageNano {
        private static volatile UserSetNicknameReq[] _emptyArray;
        public String nickname;
        /**
         * Defaults to 1, not 0, so a decoded message with no field 2, or with a value other than 1
         * or 2, reports 1.
         */
        public int type;

        public UserSetNicknameReq() {
            clear();
        }

        public static UserSetNicknameReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetNicknameReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetNicknameReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            // mergeFrom runs on a fresh, cleared instance, so any field absent from the input
            // keeps the default set by clear().
            return new UserSetNicknameReq().mergeFrom(input);
        }

        public static UserSetNicknameReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetNicknameReq(), data);
        }

        /**
         * Restores defaults in place. To reuse an instance for a second decode, call clear()
         * first, because mergeFrom keeps any field the new input omits.
         */
        public UserSetNicknameReq clear() {
            this.nickname = "";
            this.type = 1;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Both fields are counted even at their defaults, matching writeTo, which writes them
            // unconditionally. For nickname "abc" and type 2, field 1 costs 1 tag byte, 1 length
            // byte and 3 data bytes, or 5, and field 2 costs 1 tag byte and 1 varint byte, or 2,
            // for 7 in total.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.nickname)) + CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }

        @Override
        public UserSetNicknameReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited), from the standard
                    // rule that a tag is the field number shifted left 3 bits, ORed with the wire
                    // type.
                    case 10:
                        // readString decodes the length-prefixed bytes as UTF-8. If field 1
                        // appears twice, the last occurrence wins.
                        this.nickname = input.readString();
                        break;
                    // Tag 16 is field 2 with wire type 0 (varint).
                    case 16:
                        int value = input.readInt32();
                        // Values other than 1 and 2 are read and dropped, so type keeps its
                        // previous value instead of storing an unrecognized one.
                        switch (value) {
                            case 1:
                            case 2:
                                this.type = value;
                                break;
                        }
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order. The output must be exactly the number of bytes
            // computeSerializedSize counted, because the base class sizes its buffer from that
            // count.
            output.writeString(1, this.nickname);
            output.writeInt32(2, this.type);
            // The base writeTo call comes after the message's own fields.
            super.writeTo(output);
        }
    }

    /**
     * Response carrying one string, fullurl, as field 1.
     */
    public static final class UserSetAvatarResp extends MessageNano {
        private static volatile UserSetAvatarResp[] _emptyArray;
        public String fullurl;

        public UserSetAvatarResp() {
            clear();
        }

        public static UserSetAvatarResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetAvatarResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetAvatarResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserSetAvatarResp().mergeFrom(input);
        }

        public static UserSetAvatarResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetAvatarResp(), data);
        }

        public UserSetAvatarResp clear() {
            this.fullurl = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // An empty fullurl still costs 2 bytes: one for the tag and one for the zero length.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.fullurl);
        }

        @Override
        public UserSetAvatarResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A repeated field 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        this.fullurl = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written even when empty, consistent with the size counted above.
            output.writeString(1, this.fullurl);
            super.writeTo(output);
        }
    }

    /**
     * Same layout as UserSetNicknameReq: the string avatar as field 1 and an int type as field 2,
     * limited to 1 or 2 on decode.
     */
    public static final class UserSetAvatarReq extends MessageNano {
        private static volatile UserSetAvatarReq[] _emptyArray;
        public String avatar;
        public int type;

        public UserSetAvatarReq() {
            clear();
        }

        public static UserSetAvatarReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetAvatarReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetAvatarReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserSetAvatarReq().mergeFrom(input);
        }

        public static UserSetAvatarReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetAvatarReq(), data);
        }

        public UserSetAvatarReq clear() {
            this.avatar = "";
            // The default 1 applies whenever the decoded input omits field 2 or carries a value
            // mergeFrom rejects.
            this.type = 1;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // int32 values are sign-extended, so a negative type set by a caller is encoded as a
            // 10-byte varint. mergeFrom on the receiving side would then discard it.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.avatar)) + CodedOutputByteBufferNano.computeInt32Size(2, this.type);
        }

        @Override
        public UserSetAvatarReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.avatar = input.readString();
                        break;
                    case 16:
                        int value = input.readInt32();
                        // An unrecognized value is still consumed from the stream before being
                        // discarded, so parsing stays aligned with the next tag.
                        switch (value) {
                            case 1:
                            case 2:
                                this.type = value;
                                break;
                        }
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field-number order, matching the size sum above.
            output.writeString(1, this.avatar);
            output.writeInt32(2, this.type);
            super.writeTo(output);
        }
    }

    /**
     * A single entry of a reward list. item is field 1 and is limited to 1 or 2 on decode, and
     * amount is field 2 and is read as any int32.
     */
    public static final class RewardInfo extends MessageNano {
        private static volatile RewardInfo[] _emptyArray;
        public int amount;
        /**
         * Declared after amount but encoded first, because the field number fixes the wire
         * position, not the declaration order.
         */
        public int item;

        public RewardInfo() {
            clear();
        }

        public static RewardInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardInfo().mergeFrom(input);
        }

        public static RewardInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardInfo(), data);
        }

        public RewardInfo clear() {
            // item defaults to 1, one of the two values mergeFrom accepts. amount defaults to 0.
            this.item = 1;
            this.amount = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // For item 1 and amount 300, field 1 costs 1 + 1 = 2 bytes. Field 2 costs 1 tag byte
            // plus 2 varint bytes, since 300 needs two 7-bit groups. The total is 5.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.item)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
        }

        @Override
        public RewardInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint. Unlike amount under tag 16 below, its value is
                    // filtered.
                    case 8:
                        // Read as a varint of up to 10 bytes. Negative values arrive sign-extended
                        // and, being neither 1 nor 2, are dropped.
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                                this.item = value;
                                break;
                        }
                        break;
                    case 16:
                        // amount accepts any value, including negatives, with no range check.
                        this.amount = input.readInt32();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // item goes out before amount, the same order the size method adds them.
            output.writeInt32(1, this.item);
            output.writeInt32(2, this.amount);
            super.writeTo(output);
        }
    }

    /**
     * Response holding a repeated list of RewardInfo entries under field 1, each encoded as a
     * length-delimited nested message.
     */
    public static final class RewardItemResp extends MessageNano {
        private static volatile RewardItemResp[] _emptyArray;
        /**
         * Never null after clear(), which points it at the shared empty RewardInfo array. That
         * array has no slots, so it is never written into, and mergeFrom replaces it instead of
         * filling it.
         */
        public RewardInfo[] info;

        public RewardItemResp() {
            clear();
        }

        public static RewardItemResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardItemResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardItemResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardItemResp().mergeFrom(input);
        }

        public static RewardItemResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardItemResp(), data);
        }

        public RewardItemResp clear() {
            // Uses RewardInfo's shared empty array, so clearing many instances allocates nothing.
            this.info = RewardInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class size and adds one nested message for each non-null
            // element.
            int size = super.computeSerializedSize();
            // The null checks cover arrays assigned by callers. Null elements are skipped here and
            // in writeTo alike, so the counted size and the written bytes agree.
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    RewardInfo element = this.info[i];
                    if (element != null) {
                        // computeMessageSize adds the tag, the length prefix and the nested
                        // message's own size, and in computing that size it also fills the
                        // element's cachedSize.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public RewardItemResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Counts how many field-1 entries follow back to back, starting with the
                        // one whose tag was just read, then rewinds the input so they can be read
                        // here. Entries separated by other fields arrive in later passes through
                        // this case and are appended then.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the current length so that new entries land after any read
                        // in an earlier pass.
                        int i = this.info == null ? 0 : this.info.length;
                        // Example: with 2 entries already held and 3 consecutive new ones, the new
                        // array has 5 slots. The copy fills slots 0 and 1, the loop reads slots 2
                        // and 3, and the statements after the loop read slot 4.
                        RewardInfo[] newArray = new RewardInfo[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.info, 0, newArray, 0, i);
                        }
                        // Every entry except the last is followed by another field-1 tag. readTag
                        // consumes that tag here so the next readMessage starts at the length
                        // prefix.
                        while (i < newArray.length - 1) {
                            newArray[i] = new RewardInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last entry is read without consuming a tag after it, so the outer
                        // loop's readTag sees whatever follows the run.
                        newArray[i] = new RewardInfo();
                        input.readMessage(newArray[i]);
                        // The field switches to the new array only after all entries are read, so
                        // an exception partway leaves the previous array in place.
                        this.info = newArray;
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each entry is written with its own tag, in array order. writeMessage takes each
            // length prefix from the element's cached size and computes that size first if it is
            // still -1.
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    RewardInfo element = this.info[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields. Its encoding is empty, and decoding any input skips every field.
     */
    public static final class RewardItemReq extends MessageNano {
        private static volatile RewardItemReq[] _emptyArray;

        public RewardItemReq() {
            clear();
        }

        public static RewardItemReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RewardItemReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RewardItemReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RewardItemReq().mergeFrom(input);
        }

        public static RewardItemReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RewardItemReq(), data);
        }

        public RewardItemReq clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public RewardItemReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response carrying the string sessid as field 1.
     */
    public static final class RefreshSessionResp extends MessageNano {
        private static volatile RefreshSessionResp[] _emptyArray;
        public String sessid;

        public RefreshSessionResp() {
            clear();
        }

        public static RefreshSessionResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RefreshSessionResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RefreshSessionResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RefreshSessionResp().mergeFrom(input);
        }

        public static RefreshSessionResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RefreshSessionResp(), data);
        }

        public RefreshSessionResp clear() {
            // Set to an empty string, not null, so the size and write calls always have a value to
            // encode.
            this.sessid = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.sessid);
        }

        @Override
        public RefreshSessionResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.sessid = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, so even an empty sessid contributes a tag and a zero
            // length.
            output.writeString(1, this.sessid);
            super.writeTo(output);
        }
    }

    /**
     * Request carrying the string token as field 1, the same shape as RefreshSessionResp.
     */
    public static final class RefreshSessionReq extends MessageNano {
        private static volatile RefreshSessionReq[] _emptyArray;
        public String token;

        public RefreshSessionReq() {
            clear();
        }

        public static RefreshSessionReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RefreshSessionReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RefreshSessionReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RefreshSessionReq().mergeFrom(input);
        }

        public static RefreshSessionReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RefreshSessionReq(), data);
        }

        public RefreshSessionReq clear() {
            this.token = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // A 200-character ASCII token costs 1 tag byte, 2 length bytes (200 exceeds 127, so
            // the varint needs two groups) and 200 data bytes, 203 in total.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.token);
        }

        @Override
        public RefreshSessionReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // The last token in the input wins if field 1 repeats.
                        this.token = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.token);
            super.writeTo(output);
        }
    }

    /**
     * Response with no fields. Every incoming tag is skipped, and it writes nothing of its own.
     */
    public static final class ChangeUserPhonePwdResp extends MessageNano {
        private static volatile ChangeUserPhonePwdResp[] _emptyArray;

        public ChangeUserPhonePwdResp() {
            clear();
        }

        public static ChangeUserPhonePwdResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeUserPhonePwdResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeUserPhonePwdResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeUserPhonePwdResp().mergeFrom(input);
        }

        public static ChangeUserPhonePwdResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeUserPhonePwdResp(), data);
        }

        public ChangeUserPhonePwdResp clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public ChangeUserPhonePwdResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request carrying two strings: pwd as field 1 and oldPwd as field 2, the reverse of their
     * declaration order.
     */
    public static final class ChangeUserPhonePwdReq extends MessageNano {
        private static volatile ChangeUserPhonePwdReq[] _emptyArray;
        public String oldPwd;
        public String pwd;

        public ChangeUserPhonePwdReq() {
            clear();
        }

        public static ChangeUserPhonePwdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ChangeUserPhonePwdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ChangeUserPhonePwdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ChangeUserPhonePwdReq().mergeFrom(input);
        }

        public static ChangeUserPhonePwdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ChangeUserPhonePwdReq(), data);
        }

        public ChangeUserPhonePwdReq clear() {
            // The assignments run in a different order than the declarations, and their order has
            // no effect.
            this.pwd = "";
            this.oldPwd = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // The field order matches writeTo: pwd under field 1, then oldPwd under field 2.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pwd)) + CodedOutputByteBufferNano.computeStringSize(2, this.oldPwd);
        }

        @Override
        public ChangeUserPhonePwdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Tag 10 fills pwd and tag 18 (field 2, length-delimited) fills oldPwd.
                        // Swapping these cases would silently swap the two values.
                        this.pwd = input.readString();
                        break;
                    case 18:
                        this.oldPwd = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // pwd goes out before oldPwd, following field numbers rather than declaration order.
            output.writeString(1, this.pwd);
            output.writeString(2, this.oldPwd);
            super.writeTo(output);
        }
    }

    /**
     * Response with no fields. Decoding skips every tag, and encoding writes nothing of its own.
     */
    public static final class ResetUserPhonePwdResp extends MessageNano {
        private static volatile ResetUserPhonePwdResp[] _emptyArray;

        public ResetUserPhonePwdResp() {
            clear();
        }

        public static ResetUserPhonePwdResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetUserPhonePwdResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ResetUserPhonePwdResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetUserPhonePwdResp().mergeFrom(input);
        }

        public static ResetUserPhonePwdResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetUserPhonePwdResp(), data);
        }

        public ResetUserPhonePwdResp clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public ResetUserPhonePwdResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request carrying three strings, mobile, passwd and smsCode, as fields 1, 2 and 3.
     */
    public static final class ResetUserPhonePwdReq extends MessageNano {
        private static volatile ResetUserPhonePwdReq[] _emptyArray;
        public String mobile;
        public String passwd;
        public String smsCode;

        public ResetUserPhonePwdReq() {
            clear();
        }

        public static ResetUserPhonePwdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetUserPhonePwdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ResetUserPhonePwdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetUserPhonePwdReq().mergeFrom(input);
        }

        public static ResetUserPhonePwdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetUserPhonePwdReq(), data);
        }

        public ResetUserPhonePwdReq clear() {
            this.mobile = "";
            this.passwd = "";
            this.smsCode = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // All three strings are counted even when empty, so a cleared instance encodes to 6
            // bytes, 2 per field.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.mobile)) + CodedOutputByteBufferNano.computeStringSize(2, this.passwd) + CodedOutputByteBufferNano.computeStringSize(3, this.smsCode);
        }

        @Override
        public ResetUserPhonePwdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.mobile = input.readString();
                        break;
                    case 18:
                        this.passwd = input.readString();
                        break;
                    // Tag 26 is field 3, length-delimited.
                    case 26:
                        this.smsCode = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in the same field order as the size sum, with none of the fields skipped.
            output.writeString(1, this.mobile);
            output.writeString(2, this.passwd);
            output.writeString(3, this.smsCode);
            super.writeTo(output);
        }
    }

    /**
     * Request carrying account and pwd as string fields 1 and 2.
     */
    public static final class UserPhoneLoginReq extends MessageNano {
        private static volatile UserPhoneLoginReq[] _emptyArray;
        public String account;
        public String pwd;

        public UserPhoneLoginReq() {
            clear();
        }

        public static UserPhoneLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserPhoneLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserPhoneLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserPhoneLoginReq().mergeFrom(input);
        }

        public static UserPhoneLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPhoneLoginReq(), data);
        }

        public UserPhoneLoginReq clear() {
            this.account = "";
            this.pwd = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // With an 11-character ASCII account and an 8-character pwd, the total is (1 + 1 + 11)
            // + (1 + 1 + 8) = 23 bytes.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.account)) + CodedOutputByteBufferNano.computeStringSize(2, this.pwd);
        }

        @Override
        public UserPhoneLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.account = input.readString();
                        break;
                    case 18:
                        // Tag 18 is field 2, so it fills pwd. Any other tag falls through to the
                        // skip path.
                        this.pwd = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // account goes first and pwd second, matching the order in the size method.
            output.writeString(1, this.account);
            output.writeString(2, this.pwd);
            super.writeTo(output);
        }
    }

    /**
     * Response with no fields. Any payload decodes to an empty instance.
     */
    public static final class UserSetPushIdResp extends MessageNano {
        private static volatile UserSetPushIdResp[] _emptyArray;

        public UserSetPushIdResp() {
            clear();
        }

        public static UserSetPushIdResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetPushIdResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetPushIdResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserSetPushIdResp().mergeFrom(input);
        }

        public static UserSetPushIdResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetPushIdResp(), data);
        }

        public UserSetPushIdResp clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public UserSetPushIdResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Request carrying pushId as field 1, which is always written, and deviceToken as field 2,
     * which is written only when non-empty.
     */
    public static final class UserSetPushIdReq extends MessageNano {
        private static volatile UserSetPushIdReq[] _emptyArray;
        /**
         * Must stay non-null, as clear() leaves it, because computeSerializedSize and writeTo call
         * equals on it.
         */
        public String deviceToken;
        public String pushId;

        public UserSetPushIdReq() {
            clear();
        }

        public static UserSetPushIdReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSetPushIdReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSetPushIdReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserSetPushIdReq().mergeFrom(input);
        }

        public static UserSetPushIdReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSetPushIdReq(), data);
        }

        public UserSetPushIdReq clear() {
            this.pushId = "";
            this.deviceToken = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // pushId is counted unconditionally, even when empty.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.pushId);
            // This test must match the one in writeTo, otherwise the counted size would not match
            // the bytes written. With an empty deviceToken and a 10-character ASCII pushId, the
            // total is 1 + 1 + 10 = 12 bytes.
            if (!this.deviceToken.equals("")) {
                return size + CodedOutputByteBufferNano.computeStringSize(2, this.deviceToken);
            }
            return size;
        }

        @Override
        public UserSetPushIdReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.pushId = input.readString();
                        break;
                    case 18:
                        // When field 2 is absent from the input, deviceToken keeps the empty
                        // default from clear(), and re-encoding then omits it.
                        this.deviceToken = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.pushId);
            // An empty deviceToken is left out entirely, so a decoder sees no field 2 and keeps
            // its own default.
            if (!this.deviceToken.equals("")) {
                output.writeString(2, this.deviceToken);
            }
            super.writeTo(output);
        }
    }

    /**
     * Response carrying the string token as field 1 and the int32 expire as field 2, which is read
     * without any range check.
     */
    public static final class UserTokenResp extends MessageNano {
        private static volatile UserTokenResp[] _emptyArray;
        public int expire;
        public String token;

        public UserTokenResp() {
            clear();
        }

        public static UserTokenResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTokenResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserTokenResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserTokenResp().mergeFrom(input);
        }

        public static UserTokenResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTokenResp(), data);
        }

        public UserTokenResp clear() {
            this.token = "";
            this.expire = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // expire is always counted, so an expire of 0 still costs 2 bytes: 1 tag byte and 1
            // varint byte.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.token)) + CodedOutputByteBufferNano.computeInt32Size(2, this.expire);
        }

        @Override
        public UserTokenResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.token = input.readString();
                        break;
                    case 16:
                        // Any int32 is stored as read, negatives included.
                        this.expire = input.readInt32();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Both fields are written unconditionally, token first.
            output.writeString(1, this.token);
            output.writeInt32(2, this.expire);
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields. Decoding skips every tag, and encoding produces only what the base
     * class writes.
     */
    public static final class UserTokenReq extends MessageNano {
        private static volatile UserTokenReq[] _emptyArray;

        public UserTokenReq() {
            clear();
        }

        public static UserTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserTokenReq().mergeFrom(input);
        }

        public static UserTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserTokenReq(), data);
        }

        public UserTokenReq clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
        public UserTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Response carrying a nested Data.UserProfile as field 1 and the string sessId as field 2.
     */
    public static final class UserPhoneRegisterResp extends MessageNano {
        private static volatile UserPhoneRegisterResp[] _emptyArray;
        /**
         * null until field 1 is decoded or assigned. A null value means the field is left out of
         * the encoding.
         */
        public Data.UserProfile profile;
        public String sessId;

        public UserPhoneRegisterResp() {
            clear();
        }

        public static UserPhoneRegisterResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserPhoneRegisterResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserPhoneRegisterResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserPhoneRegisterResp().mergeFrom(input);
        }

        public static UserPhoneRegisterResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPhoneRegisterResp(), data);
        }

        public UserPhoneRegisterResp clear() {
            // Reset to null rather than to an empty profile, so a cleared instance encodes only
            // sessId.
            this.profile = null;
            this.sessId = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Field 1 is counted only when a profile is present, the same condition writeTo
            // checks.
            if (this.profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
            }
            // sessId is added unconditionally, so even an all-default instance has a size of 2.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.sessId);
        }

        @Override
        public UserPhoneRegisterResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // An existing profile is passed to readMessage again, so a second field-1
                        // occurrence merges into the same instance instead of starting from a
                        // fresh one.
                        if (this.profile == null) {
                            this.profile = new Data.UserProfile();
                        }
                        // readMessage reads the length prefix and limits the nested decode to that
                        // many bytes before returning to this loop.
                        input.readMessage(this.profile);
                        break;
                    case 18:
                        this.sessId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The profile is written only when non-null, mirroring the size check above.
            if (this.profile != null) {
                output.writeMessage(1, this.profile);
            }
            // sessId is written even when empty, matching the size count.
            output.writeString(2, this.sessId);
            super.writeTo(output);
        }
    }

    /**
     * Same three string fields as ResetUserPhonePwdReq: mobile, passwd and smsCode under fields 1,
     * 2 and 3.
     */
    public static final class UserPhoneRegisterReq extends MessageNano {
        private static volatile UserPhoneRegisterReq[] _emptyArray;
        public String mobile;
        public String passwd;
        public String smsCode;

        public UserPhoneRegisterReq() {
            clear();
        }

        public static UserPhoneRegisterReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserPhoneRegisterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserPhoneRegisterReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserPhoneRegisterReq().mergeFrom(input);
        }

        public static UserPhoneRegisterReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserPhoneRegisterReq(), data);
        }

        public UserPhoneRegisterReq clear() {
            // All three fields start as empty strings, so a cleared instance still encodes 6
            // bytes.
            this.mobile = "";
            this.passwd = "";
            this.smsCode = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // With an 11-character ASCII mobile, an 8-character passwd and a 6-character smsCode,
            // the total is 13 + 10 + 8 = 31 bytes.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.mobile)) + CodedOutputByteBufferNano.computeStringSize(2, this.passwd) + CodedOutputByteBufferNano.computeStringSize(3, this.smsCode);
        }

        @Override
        public UserPhoneRegisterReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // Tags 10, 18 and 26 map to fields 1, 2 and 3 in that order, and a
                        // repeated field keeps its last value.
                        this.mobile = input.readString();
                        break;
                    case 18:
                        this.passwd = input.readString();
                        break;
                    case 26:
                        this.smsCode = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.mobile);
            output.writeString(2, this.passwd);
            // smsCode is written last as field 3, in step with the size sum.
            output.writeString(3, this.smsCode);
            super.writeTo(output);
        }
    }

    /**
     * Response carrying one boolean, canRegister, as field 1.
     */
    public static final class CheckPhoneRegisterStateResp extends MessageNano {
        private static volatile CheckPhoneRegisterStateResp[] _emptyArray;
        public boolean canRegister;

        public CheckPhoneRegisterStateResp() {
            clear();
        }

        public static CheckPhoneRegisterStateResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckPhoneRegisterStateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CheckPhoneRegisterStateResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckPhoneRegisterStateResp().mergeFrom(input);
        }

        public static CheckPhoneRegisterStateResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckPhoneRegisterStateResp(), data);
        }

        public CheckPhoneRegisterStateResp clear() {
            // Defaults to false, so input without field 1 decodes as false.
            this.canRegister = false;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // The bool is always counted, so it costs 2 bytes, one tag byte and one value byte,
            // even when false.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeBoolSize(1, this.canRegister);
        }

        @Override
        public CheckPhoneRegisterStateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // readBool treats any nonzero varint as true.
                        this.canRegister = input.readBool();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written even when false, in step with the size method.
            output.writeBool(1, this.canRegister);
            super.writeTo(output);
        }
    }

    /**
     * Request carrying the string phoneNumber as field 1.
     */
    public static final class CheckPhoneRegisterStateReq extends MessageNano {
        private static volatile CheckPhoneRegisterStateReq[] _emptyArray;
        public String phoneNumber;

        public CheckPhoneRegisterStateReq() {
            clear();
        }

        public static CheckPhoneRegisterStateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CheckPhoneRegisterStateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CheckPhoneRegisterStateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CheckPhoneRegisterStateReq().mergeFrom(input);
        }

        public static CheckPhoneRegisterStateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CheckPhoneRegisterStateReq(), data);
        }

        public CheckPhoneRegisterStateReq clear() {
            this.phoneNumber = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // An empty phoneNumber still costs 2 bytes, because it is always counted.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.phoneNumber);
        }

        @Override
        public CheckPhoneRegisterStateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A later field 1 overwrites an earlier one.
                        this.phoneNumber = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.phoneNumber);
            super.writeTo(output);
        }
    }

    /**
     * Response with the same layout as UserPhoneRegisterResp: an optional nested profile under
     * field 1 and sessId under field 2.
     */
    public static final class UserLoginResp extends MessageNano {
        private static volatile UserLoginResp[] _emptyArray;
        public Data.UserProfile profile;
        public String sessId;

        public UserLoginResp() {
            clear();
        }

        public static UserLoginResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserLoginResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserLoginResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserLoginResp().mergeFrom(input);
        }

        public static UserLoginResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserLoginResp(), data);
        }

        public UserLoginResp clear() {
            // profile is cleared to null so that re-encoding a cleared instance omits field 1.
            this.profile = null;
            this.sessId = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
            }
            // For a null profile and an empty sessId the total is 2 bytes. A profile whose own
            // size is 20 adds 1 tag byte, 1 length byte and 20 data bytes, giving 24.
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.sessId);
        }

        @Override
        public UserLoginResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A profile is created only on first sight of field 1. Later occurrences
                        // merge into it.
                        if (this.profile == null) {
                            this.profile = new Data.UserProfile();
                        }
                        input.readMessage(this.profile);
                        break;
                    case 18:
                        this.sessId = input.readString();
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The profile goes first, matching field-number order and the size computed above.
            if (this.profile != null) {
                output.writeMessage(1, this.profile);
            }
            output.writeString(2, this.sessId);
            super.writeTo(output);
        }
    }

    /**
     * Request carrying three strings, thirdUid, thirdToken and thirdTokenSecret, under fields 1 to
     * 3, and an int thirdPlatform under field 4, which decoding limits to 1, 2 or 3.
     */
    public static final class UserSnsLoginReq extends MessageNano {
        private static volatile UserSnsLoginReq[] _emptyArray;
        /**
         * Defaults to 1. On the wire, any value other than 1, 2 or 3 is dropped and the current
         * value is kept.
         */
        public int thirdPlatform;
        public String thirdToken;
        public String thirdTokenSecret;
        public String thirdUid;

        public UserSnsLoginReq() {
            clear();
        }

        public static UserSnsLoginReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UserSnsLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UserSnsLoginReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserSnsLoginReq().mergeFrom(input);
        }

        public static UserSnsLoginReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserSnsLoginReq(), data);
        }

        public UserSnsLoginReq clear() {
            this.thirdUid = "";
            this.thirdToken = "";
            this.thirdTokenSecret = "";
            this.thirdPlatform = 1;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // All four fields are counted unconditionally. A cleared instance is 2 + 2 + 2 + 2 = 8
            // bytes, with the platform value 1 fitting in one varint byte.
            return (((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.thirdUid)) + CodedOutputByteBufferNano.computeStringSize(2, this.thirdToken)) + CodedOutputByteBufferNano.computeStringSize(3, this.thirdTokenSecret)) + CodedOutputByteBufferNano.computeInt32Size(4, this.thirdPlatform);
        }

        @Override
        public UserSnsLoginReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.thirdUid = input.readString();
                        break;
                    case 18:
                        this.thirdToken = input.readString();
                        break;
                    case 26:
                        this.thirdTokenSecret = input.readString();
                        break;
                    // Tag 32 is field 4 as a varint.
                    case 32:
                        int value = input.readInt32();
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                // Accepted values overwrite the field. Unlike the string fields, a
                                // rejected value here leaves no trace in the message.
                                this.thirdPlatform = value;
                                break;
                        }
                        break;
                    default:
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Strings are written first and the platform last, in field-number order, to match the
            // size computed above.
            output.writeString(1, this.thirdUid);
            output.writeString(2, this.thirdToken);
            output.writeString(3, this.thirdTokenSecret);
            output.writeInt32(4, this.thirdPlatform);
            super.writeTo(output);
        }
    }
}

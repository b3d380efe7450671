/*
 * Defines protobuf-nano messages for a payment exchange. PayTokenReq names a target and a channel,
 * and PayTokenResp returns a trade id, channel and token string. AliToken and WxToken are layouts
 * made only of string fields, and GetPayResultReq/GetPayResultResp look up a trade's status,
 * amount and message by trade id. Every message follows one pattern: the constructor runs clear(),
 * computeSerializedSize and writeTo walk the fields in the same order, and mergeFrom loops over
 * tags until end of input. Enum-like int fields keep only their listed values when parsed, and
 * only GetPayResultResp leaves a field (an empty retMessage) off the wire.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Pay {

    /**
     * Request with a string targetId (field 1) and two enum-like ints, targetType (field 2) and
     * channel (field 3); both ints default to 1 and accept only 1 or 2 when parsed.
     */
    final class PayTokenReq extends MessageNano {
        /**
         * Shared zero-length array built once under the library's lazy-init lock; volatile makes
         * the double-checked read see a complete array.
         */
        private static volatile PayTokenReq[] _emptyArray;
        public String targetId;
        public int targetType;
        public int channel;

        public static PayTokenReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new PayTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PayTokenReq() {
            clear();
        }

        public PayTokenReq clear() {
            targetId = "";
            targetType = 1;
            channel = 1;
            // A cachedSize of -1 forces the size to be recomputed on the next query, which matters
            // after a reused instance is cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // All three fields are always counted, even at defaults. With targetId "" and both
            // ints at 1, the size is 2 + 2 + 2 = 6 bytes: tag plus zero length, then tag plus
            // value twice.
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, targetId);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, targetType);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(3, channel);
            return size;
        }

        @Override
        public PayTokenReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tags encode (field << 3) | wireType: 10 is field 1 as a string, 16 is field 2 as
                // a varint and 24 is field 3 as a varint; 0 marks end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // When field 1 appears more than once, each read overwrites the last, so
                        // the final occurrence wins.
                        targetId = input.readString();
                        break;
                    }
                    case 16: {
                        int value = input.readInt32();
                        // A targetType outside 1 and 2 is read and discarded, leaving the field as
                        // it was; reading 7 into a fresh instance keeps 1.
                        switch (value) {
                            case 1:
                            case 2:
                                targetType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 24: {
                        int value = input.readInt32();
                        // channel is filtered the same way; an unlisted value leaves the prior
                        // channel untouched.
                        switch (value) {
                            case 1:
                            case 2:
                                channel = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default: {
                        // Unknown tags are skipped by wire type. A false return signals an
                        // end-group tag and ends parsing early with the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Every field is written unconditionally, so an empty targetId still produces a tag
            // and a zero length, matching the 6-byte minimum counted above.
            output.writeString(1, targetId);
            output.writeInt32(2, targetType);
            output.writeInt32(3, channel);
            super.writeTo(output);
        }

        public static PayTokenReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PayTokenReq().mergeFrom(input);
        }

        public static PayTokenReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes surface as InvalidProtocolBufferNanoException instead of the raw
            // IOException of the stream overload.
            return MessageNano.mergeFrom(new PayTokenReq(), data);
        }
    }

    /**
     * Response with tradeId (field 1), an enum-like channel (field 2, kept only if 1 or 2) and a
     * token string (field 3).
     */
    final class PayTokenResp extends MessageNano {
        private static volatile PayTokenResp[] _emptyArray;
        public String tradeId;
        public int channel;
        public String token;

        public static PayTokenResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new PayTokenResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PayTokenResp() {
            clear();
        }

        public PayTokenResp clear() {
            tradeId = "";
            // channel defaults to 1, one of the two values the parser keeps, so a fresh instance
            // already holds an accepted value.
            channel = 1;
            token = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, tradeId);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, channel);
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, token);
            return size;
        }

        @Override
        public PayTokenResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tags 10, 16 and 26 are field 1 as a string, field 2 as a varint and field 3 as a
                // string; 26 = (3 << 3) | 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        tradeId = input.readString();
                        break;
                    }
                    case 16: {
                        int value = input.readInt32();
                        // Unlisted channel values are consumed and ignored; the previous channel
                        // survives.
                        switch (value) {
                            case 1:
                            case 2:
                                channel = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 26: {
                        token = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // All three fields are written even when empty or at their default, in the same order
            // the size was computed.
            output.writeString(1, tradeId);
            output.writeInt32(2, channel);
            output.writeString(3, token);
            super.writeTo(output);
        }

        public static PayTokenResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PayTokenResp().mergeFrom(input);
        }

        public static PayTokenResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PayTokenResp(), data);
        }
    }

    /**
     * Message of three strings: signType, sign and originParam as fields 1 to 3. Each defaults to
     * empty and is written even when empty.
     */
    final class AliToken extends MessageNano {
        private static volatile AliToken[] _emptyArray;
        public String signType;
        public String sign;
        public String originParam;

        public static AliToken[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new AliToken[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AliToken() {
            clear();
        }

        public AliToken clear() {
            signType = "";
            sign = "";
            originParam = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, signType);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, sign);
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, originParam);
            return size;
        }

        @Override
        public AliToken mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tags 10, 18 and 26 are fields 1, 2 and 3, each length-delimited; a later
                // duplicate replaces the earlier string.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        signType = input.readString();
                        break;
                    }
                    case 18: {
                        sign = input.readString();
                        break;
                    }
                    case 26: {
                        originParam = input.readString();
                        break;
                    }
                    default: {
                        // Anything else is skipped; a false result from the skip ends the merge at
                        // an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, signType);
            output.writeString(2, sign);
            output.writeString(3, originParam);
            super.writeTo(output);
        }

        public static AliToken parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new AliToken().mergeFrom(input);
        }

        public static AliToken parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AliToken(), data);
        }
    }

    /**
     * Seven string fields numbered 1 to 7 in declaration order. No field is checked or filtered on
     * parse or write.
     */
    final class WxToken extends MessageNano {
        private static volatile WxToken[] _emptyArray;
        public String prepayid;
        public String packageValue;
        public String timestamp;
        public String appid;
        public String partnerid;
        public String noncestr;
        public String sign;

        public static WxToken[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new WxToken[0];
                    }
                }
            }
            return _emptyArray;
        }

        public WxToken() {
            clear();
        }

        public WxToken clear() {
            prepayid = "";
            packageValue = "";
            timestamp = "";
            appid = "";
            partnerid = "";
            noncestr = "";
            sign = "";
            // Resetting cachedSize keeps a stale size from being reused once the seven strings are
            // cleared.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The size sums seven string entries; with every field empty each costs 2 bytes (tag
            // plus zero length), 14 bytes in total.
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, prepayid);
            size += CodedOutputByteBufferNano
                    .computeStringSize(2, packageValue);
            size += CodedOutputByteBufferNano
                    .computeStringSize(3, timestamp);
            size += CodedOutputByteBufferNano
                    .computeStringSize(4, appid);
            size += CodedOutputByteBufferNano
                    .computeStringSize(5, partnerid);
            size += CodedOutputByteBufferNano
                    .computeStringSize(6, noncestr);
            size += CodedOutputByteBufferNano
                    .computeStringSize(7, sign);
            return size;
        }

        @Override
        public WxToken mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tags run 10, 18, 26, ... 58 in steps of 8, that is (n << 3) | 2 for fields n = 1
                // to 7, all length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        prepayid = input.readString();
                        break;
                    }
                    case 18: {
                        packageValue = input.readString();
                        break;
                    }
                    case 26: {
                        timestamp = input.readString();
                        break;
                    }
                    case 34: {
                        appid = input.readString();
                        break;
                    }
                    case 42: {
                        partnerid = input.readString();
                        break;
                    }
                    case 50: {
                        noncestr = input.readString();
                        break;
                    }
                    case 58: {
                        sign = input.readString();
                        break;
                    }
                    default: {
                        // Unknown fields are skipped; a false return from the skip means an
                        // end-group tag and ends parsing early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The writes follow the same field order as computeSerializedSize, and every field is
            // emitted even when empty.
            output.writeString(1, prepayid);
            output.writeString(2, packageValue);
            output.writeString(3, timestamp);
            output.writeString(4, appid);
            output.writeString(5, partnerid);
            output.writeString(6, noncestr);
            output.writeString(7, sign);
            super.writeTo(output);
        }

        public static WxToken parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new WxToken().mergeFrom(input);
        }

        public static WxToken parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WxToken(), data);
        }
    }

    /**
     * Query message carrying only a tradeId string as field 1; an empty id is still written as a
     * 2-byte entry.
     */
    final class GetPayResultReq extends MessageNano {
        private static volatile GetPayResultReq[] _emptyArray;
        public String tradeId;

        public static GetPayResultReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new GetPayResultReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetPayResultReq() {
            clear();
        }

        public GetPayResultReq clear() {
            tradeId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, tradeId);
            return size;
        }

        @Override
        public GetPayResultReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Tag 10 is field 1, length-delimited; the last occurrence in the input
                        // wins.
                        tradeId = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, tradeId);
            super.writeTo(output);
        }

        public static GetPayResultReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetPayResultReq().mergeFrom(input);
        }

        public static GetPayResultReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetPayResultReq(), data);
        }
    }

    /**
     * Result message: an enum-like status (field 1, kept only if 1, 2 or 3), a plain int32
     * tradeAmount (field 2) and a retMessage string (field 3) that is left off the wire when
     * empty.
     */
    final class GetPayResultResp extends MessageNano {
        private static volatile GetPayResultResp[] _emptyArray;
        public int status;
        public int tradeAmount;
        public String retMessage;

        public static GetPayResultResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new GetPayResultResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetPayResultResp() {
            clear();
        }

        public GetPayResultResp clear() {
            // status starts at 1, one of the three values mergeFrom keeps, and tradeAmount starts
            // at 0.
            status = 1;
            tradeAmount = 0;
            retMessage = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // status and tradeAmount are always counted. A tradeAmount of 0 still costs 2 bytes,
            // while a negative amount costs 11, because negative int32 values are sign-extended to
            // 10-byte varints.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, status);
            size += CodedOutputByteBufferNano
                    .computeInt32Size(2, tradeAmount);
            // An empty retMessage adds nothing. This check must match the one in writeTo, or the
            // cached size would disagree with the bytes written.
            if (!retMessage.equals("")) {
                size += CodedOutputByteBufferNano
                        .computeStringSize(3, retMessage);
            }
            return size;
        }

        @Override
        public GetPayResultResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int value = input.readInt32();
                        // Status values other than 1, 2 and 3 are read and dropped, leaving the
                        // previous status; reading 4 into a fresh instance keeps 1.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                status = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 16: {
                        // tradeAmount is taken as read, with no range filter, so negative values
                        // pass through.
                        tradeAmount = input.readInt32();
                        break;
                    }
                    case 26: {
                        retMessage = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeInt32(1, status);
            output.writeInt32(2, tradeAmount);
            // When retMessage is empty no field 3 is written, so a reader keeps its own current
            // retMessage, which is "" after clear().
            if (!retMessage.equals("")) {
                output.writeString(3, retMessage);
            }
            super.writeTo(output);
        }

        public static GetPayResultResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetPayResultResp().mergeFrom(input);
        }

        public static GetPayResultResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed input is reported as InvalidProtocolBufferNanoException; a valid array
            // yields a fresh instance with unread fields at their clear() defaults.
            return MessageNano.mergeFrom(new GetPayResultResp(), data);
        }
    }
}

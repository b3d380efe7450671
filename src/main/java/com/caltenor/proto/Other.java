/*
 * Defines two protobuf-nano messages for fetching a background: a request carrying one enum-like
 * int field and a response carrying one string field. Each constructor calls clear() to set
 * defaults and mark the cached size as unknown. computeSerializedSize and writeTo visit the fields
 * in field-number order. mergeFrom reads them back by switching on the raw tag value until input
 * ends. BACKGROUND_TYPE_DEFAULT is the request's default type and the only type value the parser
 * keeps.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Other {

    /**
     * Request message whose int32 field 1 holds a background type; when parsed, values not listed
     * in mergeFrom's inner switch are dropped.
     */
    final class FetchBackgroundReq extends MessageNano {
        /**
         * Lazily built shared zero-length array. It is volatile so the locked initialisation in
         * emptyArray publishes a fully built array to every thread.
         */
        private static volatile FetchBackgroundReq[] _emptyArray;
        public int type;

        public static FetchBackgroundReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new FetchBackgroundReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchBackgroundReq() {
            clear();
        }

        public FetchBackgroundReq clear() {
            type = Other.BACKGROUND_TYPE_DEFAULT;
            // A cachedSize of -1 means the wire size is not yet known, so the next size query
            // recomputes it after the fields change.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // type is always counted, even at its default; tag 8 plus value 1 costs 1 + 1 = 2
            // bytes.
            size += CodedOutputByteBufferNano
                    .computeInt32Size(1, type);
            return size;
        }

        @Override
        public FetchBackgroundReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // readTag returns 0 at end of input, which ends the loop. Tag 8 is field 1 with
                // varint wire type, (1 << 3) | 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        int value = input.readInt32();
                        // Any value other than BACKGROUND_TYPE_DEFAULT is consumed but ignored, so
                        // type keeps its previous value; reading 5 into a fresh instance leaves 1.
                        switch (value) {
                            case Other.BACKGROUND_TYPE_DEFAULT:
                                type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    default: {
                        // Unrecognised fields are skipped. A false result means an end-group tag
                        // was read, and parsing stops with what has been read so far.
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
            output.writeInt32(1, type);
            super.writeTo(output);
        }

        public static FetchBackgroundReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FetchBackgroundReq().mergeFrom(input);
        }

        public static FetchBackgroundReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Wraps the array in an input buffer and reports malformed bytes as
            // InvalidProtocolBufferNanoException rather than a plain IOException.
            return MessageNano.mergeFrom(new FetchBackgroundReq(), data);
        }
    }

    /**
     * Response message holding one string, background, as field 1.
     */
    final class FetchBackgroundResp extends MessageNano {
        private static volatile FetchBackgroundResp[] _emptyArray;
        public String background;

        public static FetchBackgroundResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {// Double-checked locking.
                    if (_emptyArray == null) {
                        _emptyArray = new FetchBackgroundResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchBackgroundResp() {
            clear();
        }

        public FetchBackgroundResp clear() {
            background = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The string entry counts tag, length prefix and UTF-8 bytes; "abc" gives 1 + 1 + 3 =
            // 5 bytes, and an empty string still gives 2.
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, background);
            return size;
        }

        @Override
        public FetchBackgroundResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with length-delimited wire type, (1 << 3) | 2. A repeated
                    // occurrence overwrites the earlier value.
                    case 10: {
                        background = input.readString();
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
            output.writeString(1, background);
            super.writeTo(output);
        }

        public static FetchBackgroundResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FetchBackgroundResp().mergeFrom(input);
        }

        public static FetchBackgroundResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchBackgroundResp(), data);
        }
    }

    /**
     * Interface constant, so it is implicitly public static final. It is read by both
     * FetchBackgroundReq.clear() and the parse filter, and changing it shifts both.
     */
    int BACKGROUND_TYPE_DEFAULT = 1;
}

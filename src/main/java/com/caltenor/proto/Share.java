/*
 * Request and response messages for fetching share content and for reporting a completed share, in
 * protobuf-nano form. ShareInfoReq picks content by an integer share point plus an optional extra
 * string, and ShareInfoResp returns text, an image source and a URL; ShareReportReq records a
 * share point, a target id and an integer platform, and is answered by a ShareReportResp with no
 * fields. Each type writes only non-default fields, sizes them under the same conditions for the
 * base class cache, and parses tag by tag until the input ends, skipping unknown fields. String
 * fields must stay non-null, because writing and sizing call equals on them.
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
 * Share text lookup and share reporting (ShareApiService).
 */
public interface Share {

    /**
     * sharePoint is field 1 (varint, tag 8) and extraParam field 2 (length-delimited, tag 18); 0
     * and empty are not sent, so a receiver cannot tell them apart from unset.
     */
    public static final class ShareInfoReq extends MessageNano {
        /**
         * Shared zero-length array, lazily created once; volatile so other threads see it fully
         * built.
         */
        private static volatile ShareInfoReq[] _emptyArray;

        /**
         * Double-checked under the library's shared lock: the second check stops two racing
         * threads from each creating an array.
         */
        public static ShareInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int sharePoint;
        public String extraParam;

        public ShareInfoReq() {
            clear();
        }

        public ShareInfoReq clear() {
            sharePoint = 0;
            extraParam = "";
            // -1 invalidates the cached size so it is recomputed on the next query.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.sharePoint != 0) {
                output.writeInt32(1, this.sharePoint);
            }
            // Skips the empty default; a null extraParam would throw here.
            if (!this.extraParam.equals("")) {
                output.writeString(2, this.extraParam);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo field for field. Example: sharePoint 3 and extraParam "x" give
            // (1 + 1) + (1 + 1 + 1) = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.sharePoint != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.sharePoint);
            }
            if (!this.extraParam.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.extraParam);
            }
            return size;
        }

        @Override
        public ShareInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at end of input, handled by case 0; tag 8 is field 1 as varint
                // and 18 is field 2 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown or mistyped fields are skipped and discarded; a false return
                        // means an end-group tag and stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated field overwrites, so the last value wins.
                        this.sharePoint = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.extraParam = input.readString();
                        break;
                    }
                }
            }
        }

        public static ShareInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareInfoReq().mergeFrom(input);
        }

        public static ShareInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed or truncated bytes raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new ShareInfoReq(), data);
        }
    }

    /**
     * Three string fields, numbers 1 to 3 (tags 10, 18 and 26); each defaults to empty and is left
     * out when empty.
     */
    public static final class ShareInfoResp extends MessageNano {
        private static volatile ShareInfoResp[] _emptyArray;

        public static ShareInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String text;
        public String imgsrc;
        public String url;

        public ShareInfoResp() {
            clear();
        }

        public ShareInfoResp clear() {
            text = "";
            imgsrc = "";
            url = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Order of writing follows field number; a null field would throw here.
            if (!this.text.equals("")) {
                output.writeString(1, this.text);
            }
            if (!this.imgsrc.equals("")) {
                output.writeString(2, this.imgsrc);
            }
            if (!this.url.equals("")) {
                output.writeString(3, this.url);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.text.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.text);
            }
            if (!this.imgsrc.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.imgsrc);
            }
            // Example: a 20-byte UTF-8 url as field 3 costs 1 tag + 1 length + 20 = 22 bytes.
            if (!this.url.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.url);
            }
            return size;
        }

        @Override
        public ShareInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Anything but tags 10, 18 and 26 is skipped; false means an end-group
                        // tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // The last occurrence of a field overwrites earlier ones.
                        this.text = input.readString();
                        break;
                    }
                    case 18: {
                        this.imgsrc = input.readString();
                        break;
                    }
                    case 26: {
                        this.url = input.readString();
                        break;
                    }
                }
            }
        }

        public static ShareInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareInfoResp().mergeFrom(input);
        }

        public static ShareInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareInfoResp(), data);
        }

        @Override
        public String toString() {
            // Unlike writeTo, this tolerates null fields, which print as "null"; values are shown
            // raw, without quoting or escaping.
            return "ShareInfoResp{" + "text=" + text + ", imgsrc=" + imgsrc + ", url=" + url + "}";
        }
    }

    /**
     * sharePoint field 1 (tag 8), targetId field 2 (tag 18), platform field 3 (tag 24); zero and
     * empty values are not sent.
     */
    public static final class ShareReportReq extends MessageNano {
        private static volatile ShareReportReq[] _emptyArray;

        public static ShareReportReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareReportReq[0];
                    }
                }
            }
            // Same instance on every call once created.
            return _emptyArray;
        }

        public int sharePoint;
        public String targetId;
        public int platform;

        public ShareReportReq() {
            clear();
        }

        public ShareReportReq clear() {
            sharePoint = 0;
            targetId = "";
            platform = 0;
            cachedSize = -1;
            // Resets all three fields and invalidates the cached size, ready for reuse before a
            // fresh parse.
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.sharePoint != 0) {
                output.writeInt32(1, this.sharePoint);
            }
            if (!this.targetId.equals("")) {
                output.writeString(2, this.targetId);
            }
            // A platform of 0 is omitted, so 0 cannot be sent as a distinct value.
            if (this.platform != 0) {
                output.writeInt32(3, this.platform);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.sharePoint != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.sharePoint);
            }
            if (!this.targetId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.targetId);
            }
            if (this.platform != 0) {
                // Example: platform 2 adds 1 tag byte + 1 varint byte = 2, and a negative platform
                // adds 11.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.platform);
            }
            return size;
        }

        @Override
        public ShareReportReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.sharePoint = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.targetId = input.readString();
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 as varint: 3 << 3 | 0.
                        this.platform = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static ShareReportReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareReportReq().mergeFrom(input);
        }

        public static ShareReportReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ShareReportReq(), data);
        }
    }

    /**
     * No fields: it relies on the base class, which writes nothing and reports size 0, so an
     * instance serializes to zero bytes.
     */
    public static final class ShareReportResp extends MessageNano {
        private static volatile ShareReportResp[] _emptyArray;

        public static ShareReportResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ShareReportResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ShareReportResp() {
            clear();
        }

        /**
         * Only invalidates the cached size, as there is nothing else to reset.
         */
        public ShareReportResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ShareReportResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every tag goes to the default branch, so any bytes received are skipped field by
            // field and discarded; the loop ends on tag 0 at end of input or on an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ShareReportResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ShareReportResp().mergeFrom(input);
        }

        public static ShareReportResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Even an empty array parses successfully; only malformed bytes raise
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new ShareReportResp(), data);
        }
    }
}

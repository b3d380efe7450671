/*
 * Defines the request and reply messages for requesting and for verifying an SMS code, built on
 * the protobuf nano runtime. A caller fills a request's public fields. MessageNano's serialization
 * sizes the request through computeSerializedSize and then emits it through writeTo. A reply is
 * rebuilt by parseFrom, which creates a cleared instance and feeds it to mergeFrom. The two reply
 * types declare no fields, so parsing one only walks past whatever tags arrive. The only state
 * shared between instances is each class's lazily created empty array.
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
 * SMS verification codes (SmsApiService).
 */
public interface Sms {

    public static final class RequestSmsCodeReq extends MessageNano {
        /**
         * Shared zero-length array created on first use by emptyArray(). It is volatile so that a
         * thread reading it outside the lock sees a fully built array.
         */
        private static volatile RequestSmsCodeReq[] _emptyArray;

        /**
         * Double-checked lazy creation. The unsynchronized null test spares later calls the lock,
         * and the second test under InternalNano.LAZY_INIT_LOCK stops two racing threads from each
         * publishing an array. One instance can be shared because a zero-length array has no slots
         * to modify.
         */
        public static RequestSmsCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RequestSmsCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a string. The empty string counts as unset and is never written.
         */
        public String phoneNumber;
        /**
         * Field 2, an int32 varint. A value of 0 counts as unset, so a receiver cannot tell target
         * 0 from a missing target.
         */
        public int target;

        public RequestSmsCodeReq() {
            // The constructor goes through clear() so the String field starts as "" rather than
            // null. writeTo and computeSerializedSize call equals on it, so it must stay non-null.
            clear();
        }

        public RequestSmsCodeReq clear() {
            phoneNumber = "";
            target = 0;
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each field is written only when it differs from its default, and writeTo emits
            // fields in ascending field number.
            if (!this.phoneNumber.equals("")) {
                output.writeString(1, this.phoneNumber);
            }
            if (this.target != 0) {
                output.writeInt32(2, this.target);
            }
            // Called after the declared fields, so anything the base class emits follows them.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must add exactly the bytes writeTo emits, under the same tests, because
            // getSerializedSize caches this total as the length of the message. Example:
            // phoneNumber "123" and target 2 give (1 tag + 1 length + 3) + (1 tag + 1 value) = 7
            // bytes.
            int size = super.computeSerializedSize();
            if (!this.phoneNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.phoneNumber);
            }
            if (this.target != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.target);
            }
            return size;
        }

        @Override
        public RequestSmsCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once input is exhausted, which ends the loop through case 0.
                // Each tag is (field number << 3) | wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Java takes the default branch only when no case matches, so its place before
                    // the cases does not matter. Unknown fields are skipped and not kept.
                    // parseUnknownField returns false only for an end-group tag, which ends this
                    // message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = field 1 << 3 | wire type 2, a length-delimited string.
                    case 10: {
                        this.phoneNumber = input.readString();
                        break;
                    }
                    // 16 = field 2 << 3 | wire type 0, a varint. If the field repeats, the last
                    // value wins.
                    case 16: {
                        this.target = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static RequestSmsCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until end of input or an end-group tag, so the stream must be bounded to this
            // one message.
            return new RequestSmsCodeReq().mergeFrom(input);
        }

        public static RequestSmsCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Byte-array entry point. MessageNano.mergeFrom parses the whole array and reports
            // failures as InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new RequestSmsCodeReq(), data);
        }
    }

    /**
     * A reply with no fields. writeTo and computeSerializedSize are inherited unchanged from
     * MessageNano.
     */
    public static final class RequestSmsCodeResp extends MessageNano {
        private static volatile RequestSmsCodeResp[] _emptyArray;

        public static RequestSmsCodeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RequestSmsCodeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public RequestSmsCodeResp() {
            clear();
        }

        public RequestSmsCodeResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public RequestSmsCodeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static RequestSmsCodeResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RequestSmsCodeResp().mergeFrom(input);
        }

        public static RequestSmsCodeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RequestSmsCodeResp(), data);
        }
    }

    public static final class VerifySmsCodeReq extends MessageNano {
        private static volatile VerifySmsCodeReq[] _emptyArray;

        public static VerifySmsCodeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VerifySmsCodeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String phoneNumber;
        /**
         * Field 2, a string. In RequestSmsCodeReq, field 2 is target instead.
         */
        public String smsCode;
        /**
         * Field 3 here, not 2 as in RequestSmsCodeReq. Bytes of one request type parsed as the
         * other would therefore not land target in target.
         */
        public int target;

        public VerifySmsCodeReq() {
            clear();
        }

        public VerifySmsCodeReq clear() {
            phoneNumber = "";
            smsCode = "";
            target = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.phoneNumber.equals("")) {
                output.writeString(1, this.phoneNumber);
            }
            if (!this.smsCode.equals("")) {
                output.writeString(2, this.smsCode);
            }
            if (this.target != 0) {
                output.writeInt32(3, this.target);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.phoneNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.phoneNumber);
            }
            if (!this.smsCode.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.smsCode);
            }
            if (this.target != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.target);
            }
            return size;
        }

        @Override
        public VerifySmsCodeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        this.phoneNumber = input.readString();
                        break;
                    }
                    // 18 = field 2, length-delimited.
                    case 18: {
                        this.smsCode = input.readString();
                        break;
                    }
                    // 24 = field 3, varint.
                    case 24: {
                        this.target = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static VerifySmsCodeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VerifySmsCodeReq().mergeFrom(input);
        }

        public static VerifySmsCodeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifySmsCodeReq(), data);
        }
    }

    /**
     * A reply with no fields. Parsing it consumes the input and keeps nothing.
     */
    public static final class VerifySmsCodeResp extends MessageNano {
        private static volatile VerifySmsCodeResp[] _emptyArray;

        public static VerifySmsCodeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VerifySmsCodeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public VerifySmsCodeResp() {
            clear();
        }

        public VerifySmsCodeResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public VerifySmsCodeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static VerifySmsCodeResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VerifySmsCodeResp().mergeFrom(input);
        }

        public static VerifySmsCodeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VerifySmsCodeResp(), data);
        }
    }
}

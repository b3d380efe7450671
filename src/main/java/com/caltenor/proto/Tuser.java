/*
 * Defines message classes that encode and decode request and response payloads in the protocol
 * buffers binary format, using the nano runtime. Each class holds its fields as public members and
 * resets them to defaults in clear(), which the constructor calls. Two static parseFrom entry
 * points run mergeFrom on a fresh instance. Encoding goes through computeSerializedSize, which the
 * MessageNano base uses to size output, and writeTo, which must emit exactly the bytes that size
 * counts, in ascending field order. Two int constants bound the state field of one response, and
 * several responses nest a Data.UserProfile message.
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
 * Acts only as a namespace: the interface holds the message classes and the state constants, and
 * all of them are implicitly public and static.
 */
public interface Tuser {
    /**
     * Response with an optional nested profile in field 1 and a string sessId in field 2; profile
     * stays null when field 1 is absent, while sessId falls back to the empty string.
     */
    public final static class teacherMobileLoginResp extends
            MessageNano {
        /**
         * Shared zero-length array, built once on first use; volatile so that the unlocked first
         * check in emptyArray sees a fully published array.
         */
        private static volatile teacherMobileLoginResp[] _emptyArray;

        /**
         * Double-checked locking: the outer null test skips the lock on every call after the
         * first, and the inner test stops two racing threads from each creating an array. The lock
         * is the runtime's shared lazy-init monitor and is held only for that one assignment.
         */
        public static teacherMobileLoginResp[] emptyArray(){
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherMobileLoginResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        /**
         * Null means field 1 is absent; writeTo and computeSerializedSize then skip it, so it
         * costs no bytes.
         */
        public Data.UserProfile profile;
        public String sessId;

        /**
         * Reads until readTag returns 0, at end of input or at the current limit, or until an
         * end-group tag. If more data follows this message on the same stream, the caller must set
         * a limit first.
         */
        public static teacherMobileLoginResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherMobileLoginResp().mergeFrom(input);
        }

        /**
         * Decodes a whole byte array into a new instance; malformed or truncated bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static teacherMobileLoginResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherMobileLoginResp(), data);
        }

        /**
         * clear() runs before any parse because mergeFrom only overwrites the fields it meets.
         */
        public teacherMobileLoginResp() {
            clear();
        }

        /**
         * Restores defaults and returns this for chaining. Reusing an instance for a second parse
         * needs this call first, or fields missing from the new bytes keep their old values.
         */
        public teacherMobileLoginResp clear() {
            profile = null;
            sessId = "";
            // -1 marks the cached size as unknown, so the base class recomputes it on the next
            // size request.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class size so that whatever the base writes at the end of
            // writeTo is counted too; the total must match writeTo byte for byte.
            int size = super.computeSerializedSize();
            if (profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        profile);
            }
            // Counted even when sessId is empty: an empty string still costs one tag byte and one
            // zero length byte. With profile null and sessId empty, the fields here add 2 bytes.
            size += CodedOutputByteBufferNano.computeStringSize(2, sessId);
            return size;
        }

        @Override
        public teacherMobileLoginResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            // Loops tag by tag. A field seen twice is handled twice, so the last string wins while
            // a repeated profile is merged into the same object.
            while (true) {
                // Each tag packs the field number and wire type as (field << 3) | type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // Apart from an end-group tag, this is the only exit; it is reached when
                        // the input or the current limit is exhausted.
                        return this;
                    // Unknown tags, and known field numbers sent with an unexpected wire type, are
                    // skipped and not kept. parseUnknownField returns false on an end-group tag,
                    // which ends this message. The default label sitting before the cases does not
                    // change which case matches.
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        // break leaves the switch, not the loop, so reading goes on with the next
                        // tag.
                        break;
                    }
                    // 10 = (1 << 3) | 2 selects field 1 as a length-delimited nested message.
                    case 10:
                    {
                        // An existing profile is reused, so readMessage merges the new bytes into
                        // it instead of replacing it.
                        if (profile == null) {
                            profile = new Data.UserProfile();
                        }
                        // readMessage reads a length prefix and limits the nested parse to that
                        // many bytes before returning to this loop.
                        input.readMessage(profile);
                        break;
                    }
                    // 18 = (2 << 3) | 2 selects field 2 as a length-delimited string.
                    case 18:
                    {
                        sessId = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // The null check mirrors the one in computeSerializedSize; the two must agree or the
            // byte count is off.
            if (profile != null) {
                output.writeMessage(1, profile);
            }
            output.writeString(2, sessId);
            // Base output goes last, after the declared fields, in the same order
            // computeSerializedSize adds it.
            super.writeTo(output);
        }
    }
    /**
     * Request holding two strings, mobile in field 1 and smsCode in field 2; both are encoded even
     * when empty.
     */
    public final static class teacherMobileLoginReq extends
            MessageNano {
        private static volatile teacherMobileLoginReq[] _emptyArray;

        public static teacherMobileLoginReq[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new teacherMobileLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String mobile;
        public String smsCode;

        public static teacherMobileLoginReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherMobileLoginReq().mergeFrom(input);
        }

        public static teacherMobileLoginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherMobileLoginReq(), data);
        }

        public teacherMobileLoginReq() {
            clear();
        }

        /**
         * Defaults are empty strings rather than null, so a cleared message can be sized and
         * written at once.
         */
        public teacherMobileLoginReq clear() {
            mobile = "";
            smsCode = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With both fields empty the message encodes to 4 bytes: two tag bytes and two zero
            // lengths.
            size += CodedOutputByteBufferNano.computeStringSize(1, mobile);
            size += CodedOutputByteBufferNano.computeStringSize(2, smsCode);
            return size;
        }

        @Override
        public teacherMobileLoginReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 10 and 18 carry fields 1 and 2 with wire type 2; a field 1 sent as a
                    // varint, for example, is not matched and is skipped by the default branch.
                    case 10:
                    {
                        mobile = input.readString();
                        break;
                    }
                    case 18:
                    {
                        smsCode = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // For example, mobile = "12" writes 4 bytes: tag 10, length 2, then the two UTF-8
            // bytes.
            output.writeString(1, mobile);
            output.writeString(2, smsCode);
            super.writeTo(output);
        }
    }
    /**
     * Response with only an optional nested profile in field 1.
     */
    public final static class SnsBindMobileResp extends
            MessageNano {
        private static volatile SnsBindMobileResp[] _emptyArray;

        public static SnsBindMobileResp[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new SnsBindMobileResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.UserProfile profile;

        public static SnsBindMobileResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SnsBindMobileResp().mergeFrom(input);
        }

        public static SnsBindMobileResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SnsBindMobileResp(), data);
        }

        public SnsBindMobileResp() {
            clear();
        }

        public SnsBindMobileResp clear() {
            profile = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With no profile the size stays at the base size, so an empty response is valid and
            // adds nothing on the wire.
            if (profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        profile);
            }
            return size;
        }

        @Override
        public SnsBindMobileResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        // Several field-1 entries accumulate into one profile object, following
                        // the protobuf rule for merging embedded messages.
                        if (profile == null) {
                            profile = new Data.UserProfile();
                        }
                        input.readMessage(profile);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (profile != null) {
                output.writeMessage(1, profile);
            }
            super.writeTo(output);
        }
    }
    /**
     * Request with two strings, mobile in field 1 and code in field 2, both always written.
     */
    public final static class SnsBindMobileReq extends
            MessageNano {
        private static volatile SnsBindMobileReq[] _emptyArray;

        public static SnsBindMobileReq[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new SnsBindMobileReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String mobile;
        public String code;

        public static SnsBindMobileReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SnsBindMobileReq().mergeFrom(input);
        }

        public static SnsBindMobileReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SnsBindMobileReq(), data);
        }

        public SnsBindMobileReq() {
            clear();
        }

        /**
         * Parsing zero bytes therefore yields a message whose two strings are both empty.
         */
        public SnsBindMobileReq clear() {
            mobile = "";
            code = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, mobile);
            size += CodedOutputByteBufferNano.computeStringSize(2, code);
            return size;
        }

        @Override
        public SnsBindMobileReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        mobile = input.readString();
                        break;
                    }
                    case 18:
                    {
                        code = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, mobile);
            output.writeString(2, code);
             // Base output comes last, in the same order computeSerializedSize counts it.
             super.writeTo(output);
        }
    }
    /**
     * Only these two values are kept when teacherSnsLoginResp parses its state field; as
     * compile-time constants they can serve as case labels.
     */
    public static final int State_None = 0;
    public static final int State_Ok = 1;
    /**
     * Response carrying a profile and sessId laid out like the other login responses, plus an int
     * state in field 3 that parsing limits to State_None or State_Ok.
     */
    public final static class teacherSnsLoginResp extends
            MessageNano {
        private static volatile teacherSnsLoginResp[] _emptyArray;

        public static teacherSnsLoginResp[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new teacherSnsLoginResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.UserProfile profile;
        public String sessId;
        /**
         * Defaults to 0 (State_None). Only mergeFrom restricts its range; writeTo sends whatever
         * value is assigned.
         */
        public int state;

        public static teacherSnsLoginResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherSnsLoginResp().mergeFrom(input);
        }

        public static teacherSnsLoginResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherSnsLoginResp(), data);
        }

        public teacherSnsLoginResp() {
            clear();
        }

        public teacherSnsLoginResp clear() {
            profile = null;
            sessId = "";
            state = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        profile);
            }
            size += CodedOutputByteBufferNano.computeStringSize(2, sessId);
            // state is counted even at 0: tag 24 plus a one-byte zero makes 2 bytes. A negative
            // value would be sign-extended to a 10-byte varint.
            size += CodedOutputByteBufferNano.computeInt32Size(3, state);
            return size;
        }

        @Override
        public teacherSnsLoginResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        if (profile == null) {
                            profile = new Data.UserProfile();
                        }
                        input.readMessage(profile);
                        break;
                    }
                    case 18:
                    {
                        sessId = input.readString();
                        break;
                    }
                    // 24 = (3 << 3) | 0 selects field 3 as a varint.
                    case 24:
                    {

                        int value = input.readInt32();
                        // Values other than 0 and 1 are read and discarded, so the field keeps its
                        // prior value; a wire value of 5 leaves state at 0 on a fresh instance.
                        switch (value) {
                            case State_None:
                            case State_Ok:
                                state = value;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (profile != null) {
                output.writeMessage(1, profile);
            }
            output.writeString(2, sessId);
            output.writeInt32(3, state);
            super.writeTo(output);
        }
    }
    /**
     * Request with two strings, thirdUid and thirdToken, and an int thirdPlatform in field 3 whose
     * parsed values are limited to 1, 2 or 3.
     */
    public final static class teacherSnsLoginReq extends
            MessageNano {
        private static volatile teacherSnsLoginReq[] _emptyArray;

        public static teacherSnsLoginReq[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new teacherSnsLoginReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String thirdUid;
        public String thirdToken;
        public int thirdPlatform;

        public static teacherSnsLoginReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherSnsLoginReq().mergeFrom(input);
        }

        public static teacherSnsLoginReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherSnsLoginReq(), data);
        }

        public teacherSnsLoginReq() {
            clear();
        }

        public teacherSnsLoginReq clear() {
            thirdUid = "";
            thirdToken = "";
            // The default is 1, not 0, so both a freshly cleared request and one parsed from bytes
            // without field 3 carry 1.
            thirdPlatform = 1;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano
                    .computeStringSize(1, thirdUid);
            size += CodedOutputByteBufferNano.computeStringSize(2,
                    thirdToken);
            size += CodedOutputByteBufferNano.computeInt32Size(3,
                    thirdPlatform);
            return size;
        }

        @Override
        public teacherSnsLoginReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        thirdUid = input.readString();
                        break;
                    }
                    case 18:
                    {
                        thirdToken = input.readString();
                        break;
                    }
                    // The value is consumed whether or not it is accepted, so the stream stays
                    // aligned on the next tag.
                    case 24:   //thirdPlatform
                    {
                        int value = input.readInt32();
                        // Only 1, 2 and 3 are stored; 0 or any other number is dropped, leaving 1
                        // on a fresh instance, so a 0 set before writing comes back as 1.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                thirdPlatform = value;
                                break;
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            output.writeString(1, thirdUid);
            output.writeString(2, thirdToken);
            // Written even at its default, so every encoded request carries field 3; the default 1
            // costs 2 bytes.
            output.writeInt32(3, thirdPlatform);
            super.writeTo(output);
        }
    }
    /**
     * Same layout as teacherMobileLoginResp: optional profile in field 1 and sessId in field 2.
     */
    public final static class teacherRegisterResp extends
            MessageNano {
        private static volatile teacherRegisterResp[] _emptyArray;

        public static teacherRegisterResp[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new teacherRegisterResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.UserProfile profile;
        public String sessId;

        public static teacherRegisterResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherRegisterResp().mergeFrom(input);
        }

        public static teacherRegisterResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherRegisterResp(), data);
        }

        public teacherRegisterResp() {
            clear();
        }

        public teacherRegisterResp clear() {
            profile = null;
            sessId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Profile is counted only when set, matching the null check in writeTo.
            if (profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1,
                        profile);
            }
            size += CodedOutputByteBufferNano.computeStringSize(2, sessId);
            return size;
        }

        @Override
        public teacherRegisterResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        if (profile == null) {
                            profile = new Data.UserProfile();
                        }
                        input.readMessage(profile);
                        break;
                    }
                    case 18:
                    {
                        sessId = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (profile != null) {
                output.writeMessage(1, profile);
            }
            output.writeString(2, sessId);
            super.writeTo(output);
        }
    }
    /**
     * Request with four strings in fields 1 to 4: mobile, passwd, smsCode and nickName, each
     * always encoded.
     */
    public final static class teacherRegisterReq extends
            MessageNano {
        private static volatile teacherRegisterReq[] _emptyArray;

        public static teacherRegisterReq[] emptyArray(){
            if (_emptyArray == null){
                synchronized (InternalNano.LAZY_INIT_LOCK){
                    if (_emptyArray == null){
                        _emptyArray = new teacherRegisterReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String mobile;
        public String passwd;
        public String smsCode;
        public String nickName;

        public static teacherRegisterReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new teacherRegisterReq().mergeFrom(input);
        }

        public static teacherRegisterReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherRegisterReq(), data);
        }

        public teacherRegisterReq() {
            clear();
        }

        public teacherRegisterReq clear() {
            mobile = "";
            passwd = "";
            smsCode = "";
            nickName = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // An all-empty request encodes to 8 bytes, two per field.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, mobile);
            size += CodedOutputByteBufferNano.computeStringSize(2, passwd);
            size += CodedOutputByteBufferNano.computeStringSize(3, smsCode);
            size += CodedOutputByteBufferNano.computeStringSize(4, nickName);
            return size;
        }

        @Override
        public teacherRegisterReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10:
                    {
                        mobile = input.readString();
                        break;
                    }
                    case 18:
                    {
                        passwd = input.readString();
                        break;
                    }
                    // 26 = (3 << 3) | 2 and 34 = (4 << 3) | 2 select fields 3 and 4; as with 10
                    // and 18, a field number sent with the wrong wire type is skipped.
                    case 26:
                    {
                        smsCode = input.readString();
                        break;
                    }
                    case 34:
                    {
                        nickName = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields are written in ascending order 1 to 4, the same order computeSerializedSize
            // counts them.
            output.writeString(1, mobile);
            output.writeString(2, passwd);
            output.writeString(3, smsCode);
            output.writeString(4, nickName);
            super.writeTo(output);
        }
    }
}

/*
 * Defines nano protocol-buffer message classes: three leaf messages made only of string fields, a
 * request that nests those three, a response carrying an int status and a text message, two
 * messages wrapping a Data.Teacher, and four requests and responses with no fields. Each class
 * follows the same cycle: the constructor calls clear to set defaults, and parseFrom builds a
 * fresh instance and hands the input to mergeFrom, which loops over tags until the input ends. The
 * classes with fields override computeSerializedSize and writeTo, counting and writing fields in
 * number order. The only state shared across instances is each class's lazily built empty array,
 * guarded by the runtime's common init lock.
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
 * Member classes of an interface are implicitly public and static, so each message is built
 * without an enclosing instance, for example as new Tteacher.IDAuthority().
 */
public interface Tteacher {

    /**
     * Message with one string field, number 1, which is always counted and written, even when
     * empty.
     */
    final class QualificationAuthority extends MessageNano {
        /**
         * Shared zero-length array returned by emptyArray; volatile so a thread that reads it as
         * non-null also sees the fully built array without taking the lock.
         */
        private static volatile QualificationAuthority[] _emptyArray;
        public String qualificationPhoto;

        /**
         * Double-checked lazy init: the first null test skips the lock on the common path, and the
         * second, inside the lock, stops two racing threads from each assigning a new array.
         * Because the array has length zero, every caller can hold the same instance without
         * affecting the others.
         */
        public static QualificationAuthority[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QualificationAuthority[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Allocates a new message, so its fields start from clear's defaults, then reads fields
         * until the input ends; an IOException from the stream propagates to the caller.
         */
        public static QualificationAuthority parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QualificationAuthority().mergeFrom(input);
        }

        /**
         * Delegates to MessageNano.mergeFrom, which reads the whole byte array into the new
         * instance and reports malformed or truncated data as InvalidProtocolBufferNanoException.
         */
        public static QualificationAuthority parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QualificationAuthority(), data);
        }

        /**
         * Calling clear here means qualificationPhoto starts as the empty string, never null.
         */
        public QualificationAuthority() {
            clear();
        }

        /**
         * Resets the field to its default and sets cachedSize to -1, marking any previously cached
         * size as stale; returns this so the call can be chained.
         */
        public QualificationAuthority clear() {
            qualificationPhoto = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            // The string is counted even when empty: an empty value costs one tag byte plus one
            // length byte, 2 bytes, and "abc" costs 1 + 1 + 3 = 5 bytes.
            result += CodedOutputByteBufferNano.computeStringSize(1, qualificationPhoto);
            return result;
        }

        @Override
        public QualificationAuthority mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // readTag returns 0 at the end of the input, which ends the loop; the loop can also
            // end early through the unknown-field branch below.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. If
                    // the field appears twice, the later value overwrites the earlier one.
                    case 10:
                        this.qualificationPhoto = input.readString();
                        break;
                    default:
                        // Any other tag is skipped by parseUnknownField and its bytes are not
                        // stored; false from it means an end-group tag was read, so parsing stops
                        // and returns the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 is written unconditionally, matching computeSerializedSize, so the number of
            // bytes written equals the computed size.
            output.writeString(1, this.qualificationPhoto);
            super.writeTo(output);
        }
    }

    /**
     * Message with two string fields, numbers 1 and 2; both are always counted and written, even
     * when empty.
     */
    final class RecommendAuthority extends MessageNano {
        private static volatile RecommendAuthority[] _emptyArray;
        /**
         * <pre>
         * 推荐人手机号码
         * </pre>
         */
        public String mobileNumber;
        /**
         * <pre>
         * 推荐人教师编号
         * </pre>
         */
        public String teacherNumber;

        public static RecommendAuthority[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RecommendAuthority[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RecommendAuthority parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RecommendAuthority().mergeFrom(input);
        }

        public static RecommendAuthority parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RecommendAuthority(), data);
        }

        public RecommendAuthority() {
            clear();
        }

        public RecommendAuthority clear() {
            mobileNumber = "";
            teacherNumber = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            // Each field adds a tag byte, a length prefix and its UTF-8 bytes; with both fields
            // empty the total is 2 + 2 = 4 bytes, so even a cleared instance is not zero-length.
            result += CodedOutputByteBufferNano.computeStringSize(1, mobileNumber);
            result += CodedOutputByteBufferNano.computeStringSize(2, teacherNumber);
            return result;
        }

        @Override
        public RecommendAuthority mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        this.mobileNumber = input.readString();
                        break;
                    // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                    case 18:
                        this.teacherNumber = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order, 1 then 2, the same order in which
            // computeSerializedSize counts them.
            output.writeString(1, this.mobileNumber);
            output.writeString(2, this.teacherNumber);
            super.writeTo(output);
        }
    }

    /**
     * Message with three string fields, numbers 1 to 3, all written unconditionally like the other
     * authority messages.
     */
    final class IDAuthority extends MessageNano {
        private static volatile IDAuthority[] _emptyArray;
        /**
         * <pre>
         * 真实姓名
         * </pre>
         */
        public String name;
        /**
         * <pre>
         * 身份证号码
         * </pre>
         */
        public String iDNumber;
        /**
         * <pre>
         * 身份证照片
         * </pre>
         */
        public String idCardPhoto;

        public static IDAuthority[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IDAuthority[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IDAuthority parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IDAuthority().mergeFrom(input);
        }

        public static IDAuthority parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IDAuthority(), data);
        }

        public IDAuthority() {
            // As in every class here, clear sets each string to "" so the fields are never null
            // after construction.
            clear();
        }

        public IDAuthority clear() {
            name = "";
            iDNumber = "";
            idCardPhoto = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            // With one tag byte per field, a cleared instance sizes to 3 × 2 = 6 bytes.
            result += CodedOutputByteBufferNano.computeStringSize(1, name);
            result += CodedOutputByteBufferNano.computeStringSize(2, iDNumber);
            result += CodedOutputByteBufferNano.computeStringSize(3, idCardPhoto);
            return result;
        }

        @Override
        public IDAuthority mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        this.name = input.readString();
                        break;
                    case 18:
                        this.iDNumber = input.readString();
                        break;
                    // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                    case 26:
                        this.idCardPhoto = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order 1, 2, 3, matching the sizing pass above.
            output.writeString(1, this.name);
            output.writeString(2, this.iDNumber);
            output.writeString(3, this.idCardPhoto);
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields: it overrides neither computeSerializedSize nor writeTo, so its size
     * and output come from MessageNano alone, and mergeFrom only consumes input.
     */
    final class recommendAuthenticateResp extends MessageNano {
        private static volatile recommendAuthenticateResp[] _emptyArray;

        public static recommendAuthenticateResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new recommendAuthenticateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static recommendAuthenticateResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new recommendAuthenticateResp().mergeFrom(input);
        }

        public static recommendAuthenticateResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new recommendAuthenticateResp(), data);
        }

        public recommendAuthenticateResp() {
            clear();
        }

        /**
         * Only cachedSize needs resetting, since there are no fields.
         */
        public recommendAuthenticateResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public recommendAuthenticateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // With no known fields the switch has only the default branch, so every tag is skipped
            // until the input ends or an end-group tag is met.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Request carrying up to three nested messages as fields 1 to 3; a null field counts as absent
     * and is neither counted nor written.
     */
    final class recommendAuthenticateReq extends MessageNano {
        private static volatile recommendAuthenticateReq[] _emptyArray;
        public IDAuthority iDAuthority;
        /**
         * <pre>
         * 推荐人信息
         * </pre>
         */
        public RecommendAuthority recommendAuthority;
        public QualificationAuthority qualificationAuthority;

        public static recommendAuthenticateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new recommendAuthenticateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static recommendAuthenticateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new recommendAuthenticateReq().mergeFrom(input);
        }

        public static recommendAuthenticateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new recommendAuthenticateReq(), data);
        }

        public recommendAuthenticateReq() {
            clear();
        }

        public recommendAuthenticateReq clear() {
            // null, not an empty instance, is the default, so a cleared request sizes to zero
            // bytes of its own.
            iDAuthority = null;
            recommendAuthority = null;
            qualificationAuthority = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            if (iDAuthority != null) {
                // computeMessageSize adds the tag, a varint length prefix and the child's size,
                // which it also caches on the child; a cleared IDAuthority is 6 bytes, so the
                // field costs 1 + 1 + 6 = 8 bytes.
                result += CodedOutputByteBufferNano.computeMessageSize(1, iDAuthority);
            }
            if (recommendAuthority != null) {
                result += CodedOutputByteBufferNano.computeMessageSize(2, recommendAuthority);
            }
            if (qualificationAuthority != null) {
                result += CodedOutputByteBufferNano.computeMessageSize(3, qualificationAuthority);
            }
            return result;
        }

        @Override
        public recommendAuthenticateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        // An existing child is reused rather than replaced, so if field 1 occurs
                        // twice the second occurrence merges into the first, and its strings
                        // overwrite the earlier ones.
                        if (iDAuthority == null) {
                            iDAuthority = new IDAuthority();
                        }
                        // readMessage reads the length prefix, limits the input to that many bytes
                        // and calls the child's mergeFrom, so the child's readTag loop stops at
                        // the end of the embedded message, not the end of the outer one.
                        input.readMessage(iDAuthority);
                        break;
                    case 18:
                        if (recommendAuthority == null) {
                            recommendAuthority = new RecommendAuthority();
                        }
                        input.readMessage(recommendAuthority);
                        break;
                    case 26:
                        if (qualificationAuthority == null) {
                            qualificationAuthority = new QualificationAuthority();
                        }
                        input.readMessage(qualificationAuthority);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // writeMessage uses the child's cached size as its length prefix, so the sizing pass
            // (getSerializedSize, which MessageNano.toByteArray calls first) must run before
            // writeTo, or the prefix would be stale.
            if (iDAuthority != null) {
                output.writeMessage(1, iDAuthority);
            }
            if (recommendAuthority != null) {
                output.writeMessage(2, recommendAuthority);
            }
            if (qualificationAuthority != null) {
                output.writeMessage(3, qualificationAuthority);
            }
            super.writeTo(output);
        }
    }

    /**
     * Response with an int32 status as field 1 and a text message as field 2 that is written only
     * when non-empty.
     */
    final class fetchTeacherAuthorizeResp extends MessageNano {
        private static volatile fetchTeacherAuthorizeResp[] _emptyArray;
        public int status;
        public String msg;

        public static fetchTeacherAuthorizeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTeacherAuthorizeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static fetchTeacherAuthorizeResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTeacherAuthorizeResp().mergeFrom(input);
        }

        public static fetchTeacherAuthorizeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTeacherAuthorizeResp(), data);
        }

        public fetchTeacherAuthorizeResp() {
            clear();
        }

        public fetchTeacherAuthorizeResp clear() {
            // 0 is the default status and is one of the four values that mergeFrom accepts.
            status = 0;
            msg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            // status is counted even when 0: a tag byte plus a one-byte varint, so 2 bytes for any
            // value from 0 to 127.
            result += CodedOutputByteBufferNano.computeInt32Size(1, status);
            // Unlike the authority strings, msg is left out when empty; it must not be null,
            // because calling equals on it would throw NullPointerException.
            if (!msg.equals("")) {
                result += CodedOutputByteBufferNano.computeStringSize(2, msg);
            }
            return result;
        }

        @Override
        public fetchTeacherAuthorizeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 8:
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                        final int value = input.readInt32();
                        // Only 0 to 3 are stored; another value, say 7, matches no case, so status
                        // keeps whatever it held before and the value read is kept nowhere.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.status = value;
                                break;
                        }
                        break;
                    case 18:
                        this.msg = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Write order and conditions mirror computeSerializedSize: status always, msg only
            // when non-empty, so the output length matches the computed size.
            output.writeInt32(1, this.status);
            if (!this.msg.equals("")) {
                output.writeString(2, this.msg);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields; it parses by skipping every tag and serializes through MessageNano
     * alone.
     */
    final class fetchTeacherAuthorizeReq extends MessageNano {
        private static volatile fetchTeacherAuthorizeReq[] _emptyArray;

        public static fetchTeacherAuthorizeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTeacherAuthorizeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static fetchTeacherAuthorizeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTeacherAuthorizeReq().mergeFrom(input);
        }

        public static fetchTeacherAuthorizeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTeacherAuthorizeReq(), data);
        }

        public fetchTeacherAuthorizeReq() {
            clear();
        }

        public fetchTeacherAuthorizeReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public fetchTeacherAuthorizeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Response with no fields, handled the same way as the other field-less messages.
     */
    final class updateTeacherProfileResp extends MessageNano {
        private static volatile updateTeacherProfileResp[] _emptyArray;

        public static updateTeacherProfileResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateTeacherProfileResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static updateTeacherProfileResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateTeacherProfileResp().mergeFrom(input);
        }

        public static updateTeacherProfileResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateTeacherProfileResp(), data);
        }

        public updateTeacherProfileResp() {
            clear();
        }

        public updateTeacherProfileResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public updateTeacherProfileResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Request carrying one nested Data.Teacher as field 1, null when absent.
     */
    final class updateTeacherProfileReq extends MessageNano {
        private static volatile updateTeacherProfileReq[] _emptyArray;
        public Data.Teacher profile;

        public static updateTeacherProfileReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateTeacherProfileReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static updateTeacherProfileReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateTeacherProfileReq().mergeFrom(input);
        }

        public static updateTeacherProfileReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateTeacherProfileReq(), data);
        }

        public updateTeacherProfileReq() {
            clear();
        }

        public updateTeacherProfileReq clear() {
            // Dropping the profile reference makes the field absent, so a cleared request sizes to
            // zero bytes of its own.
            profile = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            if (profile != null) {
                // Counts the tag, the length prefix and the Data.Teacher's own size, which this
                // call also caches for writeTo to use as the prefix.
                result += CodedOutputByteBufferNano.computeMessageSize(1, profile);
            }
            return result;
        }

        @Override
        public updateTeacherProfileReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        // A Data.Teacher is created only on the first field-1 occurrence; later
                        // occurrences merge into that same instance through its mergeFrom.
                        if (profile == null) {
                            profile = new Data.Teacher();
                        }
                        input.readMessage(profile);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Mirrors the null check in computeSerializedSize, so nothing is written for an absent
            // profile and the byte count stays equal to the computed size.
            if (this.profile != null) {
                output.writeMessage(1, profile);
            }
            super.writeTo(output);
        }
    }

    /**
     * Response carrying one Data.Teacher as field 1, encoded exactly like updateTeacherProfileReq;
     * the two differ only in their Java type.
     */
    final class fetchTeacherProfileResp extends MessageNano {
        private static volatile fetchTeacherProfileResp[] _emptyArray;
        public Data.Teacher profile;

        public static fetchTeacherProfileResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTeacherProfileResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static fetchTeacherProfileResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTeacherProfileResp().mergeFrom(input);
        }

        public static fetchTeacherProfileResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTeacherProfileResp(), data);
        }

        public fetchTeacherProfileResp() {
            clear();
        }

        public fetchTeacherProfileResp clear() {
            profile = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int result = super.computeSerializedSize();
            if (profile != null) {
                result += CodedOutputByteBufferNano.computeMessageSize(1, profile);
            }
            return result;
        }

        @Override
        public fetchTeacherProfileResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        // As in the request, the profile is created lazily and then filled by
                        // readMessage within the embedded message's length.
                        if (profile == null) {
                            profile = new Data.Teacher();
                        }
                        input.readMessage(profile);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.profile != null) {
                output.writeMessage(1, profile);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request with no fields; any bytes it receives are consumed and discarded by mergeFrom.
     */
    final class fetchTeacherProfileReq extends MessageNano {
        private static volatile fetchTeacherProfileReq[] _emptyArray;

        public static fetchTeacherProfileReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTeacherProfileReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static fetchTeacherProfileReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTeacherProfileReq().mergeFrom(input);
        }

        public static fetchTeacherProfileReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTeacherProfileReq(), data);
        }

        public fetchTeacherProfileReq() {
            clear();
        }

        public fetchTeacherProfileReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public fetchTeacherProfileReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    default:
                        // As in every message here, false from parseUnknownField ends the read
                        // early at an end-group tag and returns the message as parsed so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }
}

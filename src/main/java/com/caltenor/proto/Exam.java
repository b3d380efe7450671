/*
 * Protocol-buffer message classes, one request and one reply per call, that compute their encoded
 * size, write themselves to a CodedOutputByteBufferNano and rebuild themselves from a
 * CodedInputByteBufferNano. Each class follows one cycle: clear() sets fields to defaults and
 * marks the cached size stale, the size and write methods walk the declared fields in field-number
 * order and skip default values, and mergeFrom reads tags until input ends, dispatching on each
 * tag and skipping unknown ones. The byte-array parseFrom overloads go through
 * MessageNano.mergeFrom, while the stream overloads call mergeFrom on a new instance. Nested and
 * repeated values are message classes from Data.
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
 * Exam registration requests and responses (ExamApiService).
 */
public interface Exam {

    /**
     * Carries a single exam id for the fetch call; an id of 0 cannot be told apart on the wire
     * from a missing id, because zero is never written.
     */
    public static final class FetchExamInfoReq extends MessageNano {
        /**
         * Holds the shared zero-length array handed out by emptyArray; volatile so that a thread
         * seeing it non-null also sees the fully constructed array.
         */
        private static volatile FetchExamInfoReq[] _emptyArray;

        /**
         * Returns one shared zero-length array, created on first use with double-checked locking
         * on the library-wide InternalNano.LAZY_INIT_LOCK, so callers can use it as a default for
         * repeated fields without allocating each time.
         */
        public static FetchExamInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchExamInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int examId;

        public FetchExamInfoReq() {
            clear();
        }

        /**
         * Restores every field to the value that writeTo treats as absent and returns this, so a
         * reused instance serializes as empty until fields are set again.
         */
        public FetchExamInfoReq clear() {
            examId = 0;
            // A negative cachedSize marks the stored size as stale, so the base class recomputes
            // it through computeSerializedSize the next time a size is requested.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the int32 default and is skipped; writeTo and computeSerializedSize must
            // test the same conditions, because an enclosing message writes this one's length
            // prefix from the size computed beforehand.
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size, then adds tag plus varint bytes per non-default field:
            // examId 5 adds one tag byte and one value byte, giving 2, while a negative id takes
            // ten value bytes because int32 values are sign-extended on the wire.
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            return size;
        }

        @Override
        public FetchExamInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Handles one field per pass until a terminating tag; a varint field seen twice simply
            // overwrites the earlier value.
            while (true) {
                // A tag is the field number shifted left three bits ORed with the wire type, so
                // field 1 encoded as a varint arrives as 8.
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the buffer or at the length limit set for an
                    // enclosing message, which ends the parse normally.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags are skipped so data with extra fields still parses;
                        // parseUnknownField returns false on an end-group tag, which stops parsing
                        // and returns what was read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.examId = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Reads from the stream's current position until readTag reports 0, so the stream must be
         * bounded to exactly this message.
         */
        public static FetchExamInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchExamInfoReq().mergeFrom(input);
        }

        /**
         * Delegates to MessageNano.mergeFrom, which reads the whole array and reports malformed
         * data as InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static FetchExamInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchExamInfoReq(), data);
        }
    }

    /**
     * Wraps an optional Data.ExamInfo as field 1; null means absent and nothing is written for it.
     */
    public static final class FetchExamInfoResp extends MessageNano {
        private static volatile FetchExamInfoResp[] _emptyArray;

        public static FetchExamInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchExamInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.ExamInfo info;

        public FetchExamInfoResp() {
            clear();
        }

        public FetchExamInfoResp clear() {
            // Absent info is represented by null, so code reading a parsed reply must check info
            // before use.
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.info != null) {
                output.writeMessage(1, this.info);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
            }
            return size;
        }

        @Override
        public FetchExamInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with wire type 2, a length-delimited nested message.
                    case 10: {
                        // An existing instance is reused, so a second occurrence of field 1 merges
                        // into the first rather than replacing it.
                        if (this.info == null) {
                            this.info = new Data.ExamInfo();
                        }
                        // readMessage limits the input to the message's length prefix, so the
                        // nested mergeFrom stops at that limit through tag 0.
                        input.readMessage(this.info);
                        break;
                    }
                }
            }
        }

        public static FetchExamInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchExamInfoResp().mergeFrom(input);
        }

        public static FetchExamInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchExamInfoResp(), data);
        }
    }

    /**
     * Carries the registration form: ids and gender as int32 varints in fields 1 to 5, text values
     * as UTF-8 strings in fields 6 to 8, and authorization data as nested field 9.
     */
    public static final class RegisterExamReq extends MessageNano {
        private static volatile RegisterExamReq[] _emptyArray;

        public static RegisterExamReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RegisterExamReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int examId;
        public int institutionId;
        public int classId;
        public int gradeId;
        public int gender;
        /**
         * name, mobile and birthday must stay non-null, since writeTo and computeSerializedSize
         * call equals on them and would throw NullPointerException on null.
         */
        public String name;
        public String mobile;
        public String birthday;
        /**
         * Optional nested message; null keeps field 9 off the wire.
         */
        public Data.Authority authInfo;

        public RegisterExamReq() {
            clear();
        }

        /**
         * Also run from the constructor, so a new request starts with empty strings rather than
         * null and meets the non-null rule for the text fields.
         */
        public RegisterExamReq clear() {
            examId = 0;
            institutionId = 0;
            classId = 0;
            gradeId = 0;
            gender = 0;
            // Empty strings are the defaults and count as absent when writing, so a blank value
            // cannot be sent distinctly from an unset one.
            name = "";
            mobile = "";
            birthday = "";
            authInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order, although mergeFrom accepts them
            // in any order.
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            if (this.institutionId != 0) {
                output.writeInt32(2, this.institutionId);
            }
            if (this.classId != 0) {
                output.writeInt32(3, this.classId);
            }
            if (this.gradeId != 0) {
                output.writeInt32(4, this.gradeId);
            }
            if (this.gender != 0) {
                output.writeInt32(5, this.gender);
            }
            if (!this.name.equals("")) {
                output.writeString(6, this.name);
            }
            if (!this.mobile.equals("")) {
                output.writeString(7, this.mobile);
            }
            if (!this.birthday.equals("")) {
                output.writeString(8, this.birthday);
            }
            if (this.authInfo != null) {
                output.writeMessage(9, this.authInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo condition by condition: examId 7 with name "abc" gives 2 bytes for
            // field 1 plus 1 tag, 1 length and 3 text bytes for field 6, a total of 7.
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            if (this.institutionId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.institutionId);
            }
            if (this.classId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.classId);
            }
            if (this.gradeId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gradeId);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.gender);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.name);
            }
            if (!this.mobile.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.mobile);
            }
            if (!this.birthday.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.birthday);
            }
            if (this.authInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, this.authInfo);
            }
            return size;
        }

        @Override
        public RegisterExamReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Cases follow tag = field << 3 | wire type: 8, 16, 24, 32 and 40 are varint
                    // fields 1 to 5, and 50, 58 and 66 are length-delimited fields 6 to 8.
                    case 8: {
                        this.examId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.institutionId = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.classId = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.gradeId = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.gender = input.readInt32();
                        break;
                    }
                    case 50: {
                        this.name = input.readString();
                        break;
                    }
                    case 58: {
                        this.mobile = input.readString();
                        break;
                    }
                    case 66: {
                        this.birthday = input.readString();
                        break;
                    }
                    // Tag 74 is field 9, length-delimited; like other nested fields, it merges
                    // into an existing authInfo if one is already present.
                    case 74: {
                        if (this.authInfo == null) {
                            this.authInfo = new Data.Authority();
                        }
                        input.readMessage(this.authInfo);
                        break;
                    }
                }
            }
        }

        public static RegisterExamReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RegisterExamReq().mergeFrom(input);
        }

        public static RegisterExamReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RegisterExamReq(), data);
        }
    }

    /**
     * Holds only an int32 exam id in field 1, so a zero id decodes the same as an empty message.
     */
    public static final class RegisterExamResp extends MessageNano {
        private static volatile RegisterExamResp[] _emptyArray;

        public static RegisterExamResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RegisterExamResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int examId;

        public RegisterExamResp() {
            clear();
        }

        public RegisterExamResp clear() {
            examId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            return size;
        }

        @Override
        public RegisterExamResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.examId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static RegisterExamResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RegisterExamResp().mergeFrom(input);
        }

        public static RegisterExamResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RegisterExamResp(), data);
        }
    }

    /**
     * Pairs an exam id with a repeated list of Data.VideoInfo messages, each written as its own
     * field-2 record.
     */
    public static final class SaveExamVideoReq extends MessageNano {
        private static volatile SaveExamVideoReq[] _emptyArray;

        public static SaveExamVideoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SaveExamVideoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int examId;
        /**
         * Set to the shared empty array by clear(); the write paths still tolerate null and skip
         * null elements.
         */
        public Data.VideoInfo[] videoInfos;

        public SaveExamVideoReq() {
            clear();
        }

        public SaveExamVideoReq clear() {
            examId = 0;
            // The shared empty array instead of null lets callers read the length without a null
            // check.
            videoInfos = Data.VideoInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            // Each non-null element becomes a separate tag-18 record; null entries are dropped,
            // and computeSerializedSize drops the same ones so the two sizes agree.
            if (this.videoInfos != null && this.videoInfos.length > 0) {
                for (int i = 0; i < this.videoInfos.length; i++) {
                    Data.VideoInfo element = this.videoInfos[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            if (this.videoInfos != null && this.videoInfos.length > 0) {
                for (int i = 0; i < this.videoInfos.length; i++) {
                    Data.VideoInfo element = this.videoInfos[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public SaveExamVideoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.examId = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; incoming records are appended to the
                    // existing array rather than replacing it.
                    case 18: {
                        // Counts how many consecutive tag-18 records start here, including the one
                        // whose tag was just read, and rewinds the input so they can be read
                        // below.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // i starts at the current element count so new entries land after the kept
                        // ones.
                        int i = this.videoInfos == null ? 0 : this.videoInfos.length;
                        Data.VideoInfo[] newArray = new Data.VideoInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.videoInfos, 0, newArray, 0, i);
                        }
                        // Each read except the last consumes the following tag, which the count
                        // above proved is another 18; for example, 2 existing entries and 3 new
                        // records give a 5-slot array, the loop fills slots 2 and 3, and slot 4 is
                        // read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.VideoInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the next tag, which the outer
                        // loop then reads to choose the next case.
                        newArray[i] = new Data.VideoInfo();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after all reads succeed, so an exception
                        // midway leaves the old array in place.
                        this.videoInfos = newArray;
                        break;
                    }
                }
            }
        }

        public static SaveExamVideoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SaveExamVideoReq().mergeFrom(input);
        }

        public static SaveExamVideoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SaveExamVideoReq(), data);
        }
    }

    /**
     * Has no fields: it adds nothing to what the base class writes, and its mergeFrom stores
     * nothing.
     */
    public static final class SaveExamVideoResp extends MessageNano {
        private static volatile SaveExamVideoResp[] _emptyArray;

        public static SaveExamVideoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SaveExamVideoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SaveExamVideoResp() {
            clear();
        }

        public SaveExamVideoResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Even with no fields the loop reads to the end, so trailing data is consumed and a
         * truncated or invalid field still raises an error while being skipped.
         */
        @Override
        public SaveExamVideoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static SaveExamVideoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SaveExamVideoResp().mergeFrom(input);
        }

        public static SaveExamVideoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SaveExamVideoResp(), data);
        }
    }

    /**
     * Sends one int32 exam id as field 1, encoded exactly like the fetch request.
     */
    public static final class ResetExamStatusReq extends MessageNano {
        private static volatile ResetExamStatusReq[] _emptyArray;

        public static ResetExamStatusReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetExamStatusReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int examId;

        public ResetExamStatusReq() {
            clear();
        }

        public ResetExamStatusReq clear() {
            examId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            return size;
        }

        @Override
        public ResetExamStatusReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.examId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static ResetExamStatusReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetExamStatusReq().mergeFrom(input);
        }

        public static ResetExamStatusReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetExamStatusReq(), data);
        }
    }

    /**
     * A field-less reply like SaveExamVideoResp; a successful parse shows only that the bytes were
     * well formed.
     */
    public static final class ResetExamStatusResp extends MessageNano {
        private static volatile ResetExamStatusResp[] _emptyArray;

        public static ResetExamStatusResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetExamStatusResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ResetExamStatusResp() {
            clear();
        }

        public ResetExamStatusResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public ResetExamStatusResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static ResetExamStatusResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetExamStatusResp().mergeFrom(input);
        }

        public static ResetExamStatusResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetExamStatusResp(), data);
        }
    }
}

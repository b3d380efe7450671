/*
 * Defines protocol-buffer nano message classes that convert request and response data to and from
 * the protobuf wire format. Each class keeps its fields as public members and resets them to
 * defaults in clear(), which the constructor calls. Serialization takes two steps:
 * computeSerializedSize and writeTo must cover exactly the same fields under the same conditions
 * so that the computed length matches the bytes written. Parsing goes through parseFrom, which
 * builds a fresh instance and runs mergeFrom. mergeFrom loops over tags, fills known fields and
 * skips unknown ones until it reads tag 0 at the end of input. Several classes declare no fields,
 * so their encoded form is whatever the inherited MessageNano methods produce.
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
 * Holds each message type as a nested static class, so callers refer to them as
 * Student.AuthorityReq and so on; the interface declares no methods of its own.
 */
public interface Student {

    /**
     * Message with a string at field 1 and an optional nested Data.Authority message at field 2,
     * which stays null when it was never set or parsed.
     */
    public static final class AuthorityReq extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so a thread that reads it
         * outside the lock sees a fully constructed array.
         */
        private static volatile AuthorityReq[] _emptyArray;
        /**
         * 名称
         */
        public String name;
        /**
         * 权限信息
         */
        public Data.Authority authinfo;

        public AuthorityReq() {
            // Runs clear() so a new instance starts with name as an empty string rather than null,
            // and with authinfo absent.
            clear();
        }

        public static AuthorityReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                // Double-checked locking on the lock that nano messages share: the second null
                // check stops two threads that both passed the first check from each creating an
                // array.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AuthorityReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AuthorityReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Merging into a brand-new instance is the same as parsing. Reading continues until
            // readTag returns 0, so the whole remaining input is taken as this one message.
            return new AuthorityReq().mergeFrom(input);
        }

        public static AuthorityReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // The byte[] form lets MessageNano.mergeFrom drive the parse and report malformed data
            // as InvalidProtocolBufferNanoException instead of a plain IOException.
            return MessageNano.mergeFrom(new AuthorityReq(), data);
        }

        public AuthorityReq clear() {
            name = "";
            authinfo = null;
            // -1 marks the cached serialized size as not yet computed, so the next size request
            // recomputes it after the fields have been reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The name is counted even when empty: "" costs 2 bytes (one tag byte, one zero length
            // byte), while "ab" costs 1 + 1 + 2 = 4.
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
            // The null check here must match the one in writeTo; if they differ, the declared
            // length no longer matches the bytes written.
            if (authinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, authinfo);
            }
            return size;
        }

        @Override
        public AuthorityReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag yields 0 once the input is exhausted, which is how the loop ends for a
                // complete message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags this class does not know are skipped over. parseUnknownField
                        // returns false only for an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, length-delimited ((1 << 3) | 2). A
                    // repeated occurrence overwrites name, so the last one wins.
                    case 10: {
                        name = input.readString();
                        break;
                    }
                    case 18: {
                        // An existing authinfo is reused rather than replaced, so if field 2
                        // appears twice, the second occurrence merges its fields into the first.
                        if (authinfo == null) {
                            authinfo = new Data.Authority();
                        }
                        input.readMessage(authinfo);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field number; name is always emitted, and authinfo
            // only when it is non-null.
            output.writeString(1, name);
            if (authinfo != null) {
                output.writeMessage(2, authinfo);
            }
            // The inherited writer runs after this class's own fields, matching the way
            // computeSerializedSize starts from the inherited size.
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields. mergeFrom consumes and discards every field it meets, and size and
     * writing come entirely from the inherited MessageNano methods.
     */
    public static final class AuthorityResp extends MessageNano {
        private static volatile AuthorityResp[] _emptyArray;

        public AuthorityResp() {
            clear();
        }

        public static AuthorityResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AuthorityResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static AuthorityResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new AuthorityResp().mergeFrom(input);
        }

        public static AuthorityResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new AuthorityResp(), data);
        }

        public AuthorityResp clear() {
            // With no fields to reset, clearing only invalidates the cached size.
            cachedSize = -1;
            return this;
        }

        @Override
        public AuthorityResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Every nonzero tag lands in this default branch, so any payload is
                        // accepted and ignored; only an end-group tag stops it early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message with no fields; any incoming fields are skipped and none are written.
     */
    public static final class FetchProfileReq extends MessageNano {
        private static volatile FetchProfileReq[] _emptyArray;

        public FetchProfileReq() {
            clear();
        }

        public static FetchProfileReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchProfileReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FetchProfileReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchProfileReq().mergeFrom(input);
        }

        public static FetchProfileReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchProfileReq(), data);
        }

        public FetchProfileReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public FetchProfileReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are discarded while parsing, so they are not kept for
                        // re-encoding.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message wrapping one optional Data.Student at field 1; a null student means the field is
     * absent on the wire.
     */
    public static final class FetchProfileResp extends MessageNano {
        private static volatile FetchProfileResp[] _emptyArray;
        /**
         * 用户信息
         */
        public Data.Student student;

        public FetchProfileResp() {
            clear();
        }

        public static FetchProfileResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchProfileResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FetchProfileResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchProfileResp().mergeFrom(input);
        }

        public static FetchProfileResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchProfileResp(), data);
        }

        public FetchProfileResp clear() {
            // Reset to null rather than to an empty instance, so the size and write paths leave
            // field 1 out entirely after clear().
            student = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (student != null) {
                // A nested message costs its tag, a varint length and the inner bytes; an inner
                // size of 30 gives 1 + 1 + 30 = 32 bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, student);
            }
            return size;
        }

        @Override
        public FetchProfileResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 as length-delimited data. readMessage reads the length
                    // prefix and fills the student object from exactly that many bytes.
                    case 10: {
                        // Creating the object only when it is missing makes repeated field-1
                        // entries merge into the same student.
                        if (student == null) {
                            student = new Data.Student();
                        }
                        input.readMessage(student);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (student != null) {
                output.writeMessage(1, student);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields; parsing consumes everything, and the encoded output adds nothing
     * beyond the inherited MessageNano behavior.
     */
    public static final class FetchExamRecordsReq extends MessageNano {
        private static volatile FetchExamRecordsReq[] _emptyArray;

        public FetchExamRecordsReq() {
            clear();
        }

        public static FetchExamRecordsReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchExamRecordsReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FetchExamRecordsReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchExamRecordsReq().mergeFrom(input);
        }

        public static FetchExamRecordsReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchExamRecordsReq(), data);
        }

        public FetchExamRecordsReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public FetchExamRecordsReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags are skipped one at a time, so a long unknown payload is walked
                        // through field by field until tag 0.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Message holding a repeated list of Data.ExamInfo at field 1, each element encoded as its own
     * field-1 entry.
     */
    public static final class FetchExamRecordsResp extends MessageNano {
        private static volatile FetchExamRecordsResp[] _emptyArray;
        /**
         * examlist
         */
        public Data.ExamInfo[] examlist;

        public FetchExamRecordsResp() {
            clear();
        }

        public static FetchExamRecordsResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchExamRecordsResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static FetchExamRecordsResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FetchExamRecordsResp().mergeFrom(input);
        }

        public static FetchExamRecordsResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchExamRecordsResp(), data);
        }

        public FetchExamRecordsResp clear() {
            // clear() sets the list to the shared empty array from Data.ExamInfo instead of null,
            // so callers can read length right after construction.
            examlist = Data.ExamInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries in the array are skipped both here and in writeTo, so an array of three
            // with one null encodes only two elements.
            if (examlist != null && examlist.length > 0) {
                for (int i = 0; i < examlist.length; i++) {
                    Data.ExamInfo element = examlist[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public FetchExamRecordsResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts how many field-1 entries follow in a row, starting with the one
                        // whose tag was just read, so the array can be sized once for the whole
                        // run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the current element count, so parsed elements are appended
                        // after any already present rather than replacing them.
                        int i = examlist == null ? 0 : examlist.length;
                        Data.ExamInfo[] newArray = new Data.ExamInfo[i + arrayLength];
                        if (i != 0) {
                            // Existing elements are copied into the larger array first; the old
                            // array object itself is not modified.
                            System.arraycopy(examlist, 0, newArray, 0, i);
                        }
                        // Each element except the last is read and then followed by readTag, which
                        // consumes the next field-1 tag that the count above already saw. The last
                        // element is read without that call, because the outer loop reads the tag
                        // after the run. Example: with 2 existing elements and 3 consecutive
                        // entries, the new array has length 5. The loop fills indexes 2 and 3, and
                        // index 4 is filled below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.ExamInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // This final element of the run is read outside the loop, so the tag that
                        // follows it is left for the outer switch to handle.
                        newArray[i] = new Data.ExamInfo();
                        input.readMessage(newArray[i]);
                        examlist = newArray;
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (examlist != null && examlist.length > 0) {
                // Elements are written in array order, one length-delimited field-1 entry each, so
                // parsing the output gives back the same order.
                for (int i = 0; i < examlist.length; i++) {
                    Data.ExamInfo element = examlist[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Message with an optional Data.Region at field 1, an address string at field 2 and an int32
     * exam id at field 3.
     */
    public static final class SetAddressReq extends MessageNano {
        private static volatile SetAddressReq[] _emptyArray;
        /**
         * 省市区信息
         */
        public Data.Region region;
        /**
         * 地址
         */
        public String address;
        /**
         * 考试id
         */
        public int examId;

        public SetAddressReq() {
            clear();
        }

        public static SetAddressReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetAddressReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SetAddressReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetAddressReq().mergeFrom(input);
        }

        public static SetAddressReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetAddressReq(), data);
        }

        public SetAddressReq clear() {
            region = null;
            address = "";
            // examId resets to 0, yet it is still written, so a cleared message carries an
            // explicit 0 on the wire.
            examId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (region != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, region);
            }
            size += CodedOutputByteBufferNano.computeStringSize(2, address);
            // An int32 costs a tag byte plus its varint: 0 takes 1 + 1 = 2 bytes and 300 takes 1 +
            // 2 = 3. A negative value is sign-extended to 10 varint bytes, so it takes 11.
            size += CodedOutputByteBufferNano.computeInt32Size(3, examId);
            return size;
        }

        @Override
        public SetAddressReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // The region object is created only on first sight, so later field-1
                        // entries merge into it.
                        if (region == null) {
                            region = new Data.Region();
                        }
                        input.readMessage(region);
                        break;
                    }
                    case 18: {
                        address = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 with wire type 0, a varint ((3 << 3) | 0).
                    case 24: {
                        examId = input.readInt32();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (region != null) {
                output.writeMessage(1, region);
            }
            // The address and exam id are always written, unlike region, matching the
            // unconditional terms in computeSerializedSize.
            output.writeString(2, address);
            output.writeInt32(3, examId);
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields; any incoming fields are consumed and discarded.
     */
    public static final class SetAddressResp extends MessageNano {
        private static volatile SetAddressResp[] _emptyArray;

        public SetAddressResp() {
            clear();
        }

        public static SetAddressResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetAddressResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SetAddressResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetAddressResp().mergeFrom(input);
        }

        public static SetAddressResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetAddressResp(), data);
        }

        public SetAddressResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public SetAddressResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
    }

    /**
     * Message with an int32 teacher id at field 1, a user name string at field 2 and a gender
     * int32 at field 3 that only ever holds 1, 2 or 3.
     */
    public static final class StudentBindTeacherReq extends MessageNano {
        private static volatile StudentBindTeacherReq[] _emptyArray;
        /**
         * 教师id
         */
        public int teacherId;
        /**
         * 用户名
         */
        public String userName;
        /**
         * 性别
         */
        public int gender;

        public StudentBindTeacherReq() {
            clear();
        }

        public static StudentBindTeacherReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StudentBindTeacherReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StudentBindTeacherReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StudentBindTeacherReq().mergeFrom(input);
        }

        public static StudentBindTeacherReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StudentBindTeacherReq(), data);
        }

        public StudentBindTeacherReq clear() {
            teacherId = 0;
            userName = "";
            // gender defaults to 1, not 0, so a freshly built message sends 1 for field 3 even if
            // the caller never sets it.
            gender = 1;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, teacherId);
            size += CodedOutputByteBufferNano.computeStringSize(2, userName);
            size += CodedOutputByteBufferNano.computeInt32Size(3, gender);
            return size;
        }

        @Override
        public StudentBindTeacherReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint ((1 << 3) | 0), unlike the length-delimited tag
                    // 10 used for field 1 in other classes here.
                    case 8: {
                        teacherId = input.readInt32();
                        break;
                    }
                    case 18: {
                        userName = input.readString();
                        break;
                    }
                    case 24: {
                        // The varint is always consumed, even when its value is then rejected, so
                        // the stream stays aligned with the next tag.
                        int value = input.readInt32();
                        // Only known gender values are taken over
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                                gender = value;
                                break;
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, teacherId);
            output.writeString(2, userName);
            // gender is written unconditionally; since parsing only accepts 1 to 3 and clear()
            // sets 1, a parsed message always sends one of those values.
            output.writeInt32(3, gender);
            super.writeTo(output);
        }
    }

    /**
     * Message with no fields; anything received is skipped and nothing extra is written.
     */
    public static final class StudentBindTeacherResp extends MessageNano {
        private static volatile StudentBindTeacherResp[] _emptyArray;

        public StudentBindTeacherResp() {
            clear();
        }

        public static StudentBindTeacherResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StudentBindTeacherResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StudentBindTeacherResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StudentBindTeacherResp().mergeFrom(input);
        }

        public static StudentBindTeacherResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StudentBindTeacherResp(), data);
        }

        public StudentBindTeacherResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public StudentBindTeacherResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
    }

    /**
     * Message with two string fields, teacherNo at 1 and teacherId at 2; each is left off the wire
     * when it equals the empty string.
     */
    public static final class StudentFindTeacherReq extends MessageNano {
        private static volatile StudentFindTeacherReq[] _emptyArray;
        /**
         * 教师编号
         */
        public String teacherNo;
        /**
         * 教师id
         */
        public String teacherId;

        public StudentFindTeacherReq() {
            clear();
        }

        public static StudentFindTeacherReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StudentFindTeacherReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StudentFindTeacherReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StudentFindTeacherReq().mergeFrom(input);
        }

        public static StudentFindTeacherReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StudentFindTeacherReq(), data);
        }

        public StudentFindTeacherReq clear() {
            teacherNo = "";
            teacherId = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Unlike the string fields in the other classes, these are counted only when
            // non-empty. With teacherNo "T1" and teacherId empty, the size is 1 + 1 + 2 = 4 bytes.
            if (!teacherNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, teacherNo);
            }
            if (!teacherId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, teacherId);
            }
            return size;
        }

        @Override
        public StudentFindTeacherReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // A field sent as an explicit empty string ends up the same as an absent
                        // one, so the receiver cannot tell the two cases apart.
                        teacherNo = input.readString();
                        break;
                    }
                    case 18: {
                        teacherId = input.readString();
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // These conditions must stay identical to those in computeSerializedSize, or the byte
            // count cached from it would be wrong.
            if (!teacherNo.equals("")) {
                output.writeString(1, teacherNo);
            }
            if (!teacherId.equals("")) {
                output.writeString(2, teacherId);
            }
            super.writeTo(output);
        }
    }

    /**
     * Message wrapping one optional Data.Teacher at field 1; null means the field is neither sent
     * nor received.
     */
    public static final class StudentFindTeacherResp extends MessageNano {
        private static volatile StudentFindTeacherResp[] _emptyArray;
        /**
         * 教师信息
         */
        public Data.Teacher teacher;

        public StudentFindTeacherResp() {
            clear();
        }

        public static StudentFindTeacherResp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StudentFindTeacherResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StudentFindTeacherResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StudentFindTeacherResp().mergeFrom(input);
        }

        public static StudentFindTeacherResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StudentFindTeacherResp(), data);
        }

        public StudentFindTeacherResp clear() {
            // Cleared to null so an empty response encodes to no field-1 bytes at all.
            teacher = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (teacher != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, teacher);
            }
            return size;
        }

        @Override
        public StudentFindTeacherResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // The teacher object is allocated only once, so a second field-1 entry
                        // merges into the first instead of replacing it.
                        if (teacher == null) {
                            teacher = new Data.Teacher();
                        }
                        input.readMessage(teacher);
                        break;
                    }
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The teacher is written only when present, mirroring the null check in
            // computeSerializedSize.
            if (teacher != null) {
                output.writeMessage(1, teacher);
            }
            super.writeTo(output);
        }
    }
}

/*
 * Defines the push-channel payload types as protobuf-nano messages, each able to size, write and
 * parse itself in the standard protobuf wire format. A PushMessage carries an integer type, a text
 * message, a param string and an optional nested PushUserInfo sender; the sub-message classes
 * below are what param holds, though nothing here maps type values to them. For every type,
 * writeTo emits only fields that differ from their defaults, computeSerializedSize counts those
 * same fields so the base class can cache the length, and mergeFrom reads tags until the input
 * ends, skipping field numbers it does not know. MsgBindStudent and MsgStudentsRegisterExam each
 * wrap a single Data.myStudents record.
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
 * Push message payloads. They do not travel over HTTP: they arrive through the push channel and are
 * kept as bytes in the local database.
 */
public interface Message {

    /**
     * param is the Base64 text of a sub-message (ColumnTermRelease, MsgBindStudent, ...) chosen by type.
     */
    public static final class PushMessage extends MessageNano {
        /**
         * Shared zero-length array, created once on first request; volatile so a thread that reads
         * it as non-null also sees the finished array.
         */
        private static volatile PushMessage[] _emptyArray;

        /**
         * Double-checked locking: the unlocked read spares every call after the first from taking
         * the lock, and the second check under the library-wide lock keeps racing threads from
         * each publishing their own array.
         */
        public static PushMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; 0 is the default and is never written, so a sent 0 and an unset type read back
         * the same.
         */
        public int type;
        public String message;
        public String param;
        /**
         * Field 4; null means absent. mergeFrom creates it on demand and otherwise merges into the
         * existing instance.
         */
        public PushUserInfo info;

        public PushMessage() {
            // Going through clear() gives both string fields a non-null empty value, which writeTo
            // and computeSerializedSize depend on because they call equals on them.
            clear();
        }

        public PushMessage clear() {
            type = 0;
            message = "";
            param = "";
            info = null;
            // -1 marks the cached size as unknown, so the next size query recomputes it; calling
            // clear() is also how a reused instance is reset before parsing again.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only non-default values are written, so a freshly built PushMessage serializes to
            // zero bytes, and parsing zero bytes gives back all defaults.
            if (this.type != 0) {
                output.writeInt32(1, this.type);
            }
            // A null message or param throws NullPointerException here, so string fields must be
            // kept non-null.
            if (!this.message.equals("")) {
                output.writeString(2, this.message);
            }
            if (!this.param.equals("")) {
                output.writeString(3, this.param);
            }
            if (this.info != null) {
                // writeMessage prefixes the nested bytes with their length, which comes from
                // info's own serialized size.
                output.writeMessage(4, this.info);
            }
            // The base implementation writes nothing for these plain messages.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the fields writeTo emits, under the same conditions; if the two
            // disagree, the length prefix is wrong whenever this message is nested. Example: type
            // 150 costs computeInt32Size(1, 150) = 1 tag byte + 2 varint bytes = 3, while any
            // negative type costs 11, since int32 negatives are sign-extended to a 10-byte varint.
            int size = super.computeSerializedSize();
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.message);
            }
            if (!this.param.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.param);
            }
            if (this.info != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.info);
            }
            return size;
        }

        @Override
        public PushMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which the case 0 branch turns into a
                // normal return. Each tag is the field number shifted left three bits ORed with
                // the wire type: field 1 as varint is 8, field 2 length-delimited is 18, field 3
                // is 26, field 4 is 34.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers, and known numbers arriving with a different wire
                        // type, are skipped and not kept, so writing this object out again drops
                        // them. A false return means an end-group tag, which ends parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Scalars are overwritten, so when field 1 appears twice the last value
                        // wins.
                        this.type = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.message = input.readString();
                        break;
                    }
                    case 26: {
                        this.param = input.readString();
                        break;
                    }
                    case 34: {
                        // An existing info is merged into rather than replaced, so merging two
                        // inputs combines their sender fields, with later non-empty strings
                        // overwriting earlier ones.
                        if (this.info == null) {
                            this.info = new PushUserInfo();
                        }
                        input.readMessage(this.info);
                        break;
                    }
                }
            }
        }

        public static PushMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Parses into a fresh object, stopping at the end of the input or at an end-group tag.
            return new PushMessage().mergeFrom(input);
        }

        public static PushMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses the whole array; malformed or truncated bytes raise
            // InvalidProtocolBufferNanoException instead of yielding a partial object.
            return MessageNano.mergeFrom(new PushMessage(), data);
        }
    }

    /**
     * Sender shown with a push message.
     */
    public static final class PushUserInfo extends MessageNano {
        private static volatile PushUserInfo[] _emptyArray;

        public static PushUserInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PushUserInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 and 2, both length-delimited (tags 10 and 18); empty strings are their defaults
         * and are not written.
         */
        public String userName;
        public String avatar;

        public PushUserInfo() {
            clear();
        }

        public PushUserInfo clear() {
            userName = "";
            avatar = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Calls equals on the fields, so both must be non-null when writing.
            if (!this.userName.equals("")) {
                output.writeString(1, this.userName);
            }
            if (!this.avatar.equals("")) {
                output.writeString(2, this.avatar);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.userName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.userName);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.avatar);
            }
            return size;
        }

        @Override
        public PushUserInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Anything other than tags 10 and 18 is skipped; a false return marks an
                        // end-group tag and stops the loop.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.userName = input.readString();
                        break;
                    }
                    case 18: {
                        this.avatar = input.readString();
                        break;
                    }
                }
            }
        }

        public static PushUserInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PushUserInfo().mergeFrom(input);
        }

        public static PushUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PushUserInfo(), data);
        }
    }

    /**
     * One int32 field, number 1 (tag 8); a columnId of 0 is omitted, so an all-default instance
     * encodes to zero bytes.
     */
    public static final class ColumnTermRelease extends MessageNano {
        private static volatile ColumnTermRelease[] _emptyArray;

        public static ColumnTermRelease[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ColumnTermRelease[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int columnId;

        public ColumnTermRelease() {
            clear();
        }

        public ColumnTermRelease clear() {
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.columnId != 0) {
                output.writeInt32(1, this.columnId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: columnId 5 gives 1 tag byte plus 1 varint byte = 2 bytes.
            if (this.columnId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.columnId);
            }
            return size;
        }

        @Override
        public ColumnTermRelease mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // A repeated field 1 overwrites, leaving the last value read.
                        this.columnId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static ColumnTermRelease parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ColumnTermRelease().mergeFrom(input);
        }

        public static ColumnTermRelease parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ColumnTermRelease(), data);
        }
    }

    /**
     * Wraps one Data.myStudents as field 1, length-delimited (tag 10); null means absent and
     * encodes as nothing.
     */
    public static final class MsgBindStudent extends MessageNano {
        private static volatile MsgBindStudent[] _emptyArray;

        public static MsgBindStudent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgBindStudent[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.myStudents stuinfo;

        public MsgBindStudent() {
            clear();
        }

        public MsgBindStudent clear() {
            stuinfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.stuinfo != null) {
                output.writeMessage(1, this.stuinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.stuinfo != null) {
                // Includes the tag, the length prefix and the nested record's own size, so the
                // nested record's sizing must match its writing too.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.stuinfo);
            }
            return size;
        }

        @Override
        public MsgBindStudent mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Merges into an existing stuinfo, so fields missing from the new bytes
                        // keep their earlier values.
                        if (this.stuinfo == null) {
                            this.stuinfo = new Data.myStudents();
                        }
                        input.readMessage(this.stuinfo);
                        break;
                    }
                }
            }
        }

        public static MsgBindStudent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgBindStudent().mergeFrom(input);
        }

        public static MsgBindStudent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgBindStudent(), data);
        }
    }

    /**
     * Same wire layout as MsgBindStudent, one Data.myStudents under field 1, so the bytes of
     * either parse as the other; only the class chosen when decoding tells them apart.
     */
    public static final class MsgStudentsRegisterExam extends MessageNano {
        private static volatile MsgStudentsRegisterExam[] _emptyArray;

        public static MsgStudentsRegisterExam[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgStudentsRegisterExam[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Data.myStudents stuinfo;

        public MsgStudentsRegisterExam() {
            clear();
        }

        public MsgStudentsRegisterExam clear() {
            stuinfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.stuinfo != null) {
                output.writeMessage(1, this.stuinfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.stuinfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.stuinfo);
            }
            return size;
        }

        @Override
        public MsgStudentsRegisterExam mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Created lazily only when field 1 is present; otherwise stuinfo stays
                        // null after parsing.
                        if (this.stuinfo == null) {
                            this.stuinfo = new Data.myStudents();
                        }
                        input.readMessage(this.stuinfo);
                        break;
                    }
                }
            }
        }

        public static MsgStudentsRegisterExam parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgStudentsRegisterExam().mergeFrom(input);
        }

        public static MsgStudentsRegisterExam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MsgStudentsRegisterExam(), data);
        }
    }

    /**
     * taskid is field 1 (varint, tag 8) and multimediaurl field 2 (length-delimited, tag 18);
     * absent fields read back as 0 or empty.
     */
    public static final class MsgSubmitTask extends MessageNano {
        private static volatile MsgSubmitTask[] _emptyArray;

        public static MsgSubmitTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MsgSubmitTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int taskid;
        public String multimediaurl;

        public MsgSubmitTask() {
            clear();
        }

        public MsgSubmitTask clear() {
            taskid = 0;
            multimediaurl = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskid != 0) {
                output.writeInt32(1, this.taskid);
            }
            // multimediaurl must be non-null here, since equals is called on it.
            if (!this.multimediaurl.equals("")) {
                output.writeString(2, this.multimediaurl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskid);
            }
            // String size counts UTF-8 bytes, not chars: "abc" as field 2 costs 1 tag + 1 length +
            // 3 = 5 bytes.
            if (!this.multimediaurl.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.multimediaurl);
            }
            return size;
        }

        @Override
        public MsgSubmitTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not kept, so they are lost if the object
                        // is written again.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        this.taskid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.multimediaurl = input.readString();
                        break;
                    }
                }
            }
        }

        public static MsgSubmitTask parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MsgSubmitTask().mergeFrom(input);
        }

        public static MsgSubmitTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException on malformed or truncated input.
            return MessageNano.mergeFrom(new MsgSubmitTask(), data);
        }
    }
}

package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Shared data messages used inside the requests and responses of the other outers, and stored as
 * bytes in the local database (UserProfile, Teacher) and in push payloads (myStudents).
 * Each field is written only when it differs from its default (0, "", false, null, empty array);
 * repeated int32 fields are written one tag per value but read in both packed and unpacked form.
 */
public interface Data {

    /**
     * The signed-in user. Stored as bytes in the UserInfo table (AccountManager).
     */
    public static final class UserProfile extends MessageNano {
        /**
         * Holds the single zero-length UserProfile array once created. It is volatile so that,
         * under the double-checked locking below, a thread that reads it as non-null also sees the
         * finished array.
         */
        private static volatile UserProfile[] _emptyArray;

        /**
         * Returns the same instance on every call after the first. The lock is the library-wide
         * InternalNano.LAZY_INIT_LOCK, so two threads racing on first use create at most one
         * array. Since the array has no slots, handing the same one to every caller lets no caller
         * change what another sees.
         */
        public static UserProfile[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // Tested again under the lock because another thread may have stored the array
                    // between the unlocked test and taking the lock; without it, the second thread
                    // would replace the instance the first had already returned.
                    if (_emptyArray == null) {
                        _emptyArray = new UserProfile[0];
                    }
                }
            }
            // Read outside the lock on the fast path, which the volatile field makes correct.
            return _emptyArray;
        }

        /**
         * Field 1, an int32 varint. 0 is the default and is never written, so a uid of 0 and an
         * absent uid decode the same way.
         */
        public int uid;
        /**
         * Field 2. It must stay non-null, because writeTo and computeSerializedSize call equals on
         * it, and the empty string is what counts as unset.
         */
        public String phone;

        /**
         * Calls clear so the string field starts as "" rather than Java's null, which the equals
         * tests in writeTo rely on.
         */
        public UserProfile() {
            clear();
        }

        /**
         * Resets the fields in place and returns this, so a caller can reuse an instance before
         * mergeFrom, which only overwrites fields present in the input.
         */
        public UserProfile clear() {
            uid = 0;
            phone = "";
            // -1 marks any size cached by an earlier getSerializedSize as stale, so the next size
            // query recomputes instead of returning the old length.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits fields in ascending field-number order and skips defaults. It must stay in step
         * with computeSerializedSize, because a parent embedding this message writes the length
         * from that method just before these bytes, and a mismatch corrupts everything after it.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0) {
                // Example: uid 150 becomes tag byte 8 (field 1, varint) followed by the two varint
                // bytes of 150, three bytes in all. A negative uid is sign-extended to a ten-byte
                // varint, eleven bytes with its tag.
                output.writeInt32(1, this.uid);
            }
            if (!this.phone.equals("")) {
                // Written as tag 18 (field 2, length-delimited), a varint byte count, then the
                // UTF-8 bytes; "abc" takes 1 + 1 + 3 = 5 bytes.
                output.writeString(2, this.phone);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same per-field costs that writeTo emits, under the same conditions. With uid
         * 150 and phone "abc" the total is 3 + 5 = 8 bytes. MessageNano.getSerializedSize stores
         * this result in cachedSize.
         */
        @Override
        protected int computeSerializedSize() {
            // Starts from the base class size so anything the superclass writes is counted,
            // matching the super.writeTo call at the end of writeTo.
            int size = super.computeSerializedSize();
            if (this.uid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.uid);
            }
            if (!this.phone.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.phone);
            }
            return size;
        }

        /**
         * Merges the stream into this instance rather than replacing it. A field absent from the
         * input keeps its current value, and a field that appears twice ends with the later value.
         * When called through readMessage for a nested occurrence, it stops at the limit pushed
         * for that sub-message.
         */
        @Override
        public UserProfile mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until a branch returns. Each known case consumes exactly one field, so the
            // next readTag lands on the following field's header.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the buffer or of the pushed limit, which
                    // ends the message normally.
                    case 0:
                        return this;
                    // Listed first but taken only when no case below matches. parseUnknownField
                    // skips the field's bytes, so unknown fields are dropped and re-serializing
                    // loses them. It returns false on an end-group tag, which also ends this
                    // message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 with wire type 0: 1 << 3 | 0. A uid sent with any other wire
                    // type has a different tag and falls to the default branch.
                    case 8: {
                        this.uid = input.readInt32();
                        break;
                    }
                    // 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2.
                    case 18: {
                        this.phone = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * Builds a fresh instance and merges the stream into it, reading until the stream's end or
         * its current limit.
         */
        public static UserProfile parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UserProfile().mergeFrom(input);
        }

        /**
         * Decodes a whole byte array. Malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException instead of returning a partly filled message, and an
         * empty array yields an instance with all defaults.
         */
        public static UserProfile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserProfile(), data);
        }

        @Override
        public String toString() {
            // Prints both fields as stored, so an unset phone appears as nothing after "phone="
            // and an unset uid as 0.
            return "UserProfile{" + "uid=" + uid + ", phone=" + phone + "}";
        }
    }

    /**
     * status 2 means the student is authenticated.
     */
    public static final class Student extends MessageNano {
        /**
         * Backs emptyArray with the same lazy, volatile, double-checked pattern as every other
         * message class here.
         */
        private static volatile Student[] _emptyArray;

        /**
         * Creates the shared zero-length Student array on first call and returns that one instance
         * afterwards.
         */
        public static Student[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Student[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a nested Authority. null means absent and writes nothing. A non-null Authority
         * whose strings are both empty is still written, as tag 10 plus a length byte of 0, two
         * bytes in all.
         */
        public Authority authinfo;
        /**
         * Field 2, an int32. The default 0 is not written, so a receiver cannot tell 0 from
         * absent.
         */
        public int status;
        /**
         * Field 3; must be non-null, because writeTo tests it with equals.
         */
        public String name;

        /**
         * Calls clear so that name starts as "" and authinfo as null.
         */
        public Student() {
            clear();
        }

        public Student clear() {
            // Drops the reference instead of clearing the Authority in place, so an Authority
            // object also held elsewhere keeps its values.
            authinfo = null;
            status = 0;
            name = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.authinfo != null) {
                // Written as tag 10, then a varint of authinfo's serialized size, then its bytes.
                // The length comes from authinfo's own computeSerializedSize.
                output.writeMessage(1, this.authinfo);
            }
            if (this.status != 0) {
                // 0 is skipped, so a status of 0 never reaches the wire.
                output.writeInt32(2, this.status);
            }
            if (!this.name.equals("")) {
                output.writeString(3, this.name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo field for field; the nested Authority's size is computed
            // recursively.
            int size = super.computeSerializedSize();
            if (this.authinfo != null) {
                // computeMessageSize covers the tag, the length varint and the body. An Authority
                // holding only idCardPhoto "ab" has a 4-byte body, so this adds 1 + 1 + 4 = 6.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.authinfo);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
            }
            return size;
        }

        /**
         * Reads one Student's fields until the end or the limit. The nested Authority is parsed
         * inside its own limit, so its fields cannot run into this message's.
         */
        @Override
        public Student mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1 with wire type 2: 1 << 3 | 2.
                    case 10: {
                        // A new Authority is made only on the first occurrence. A later occurrence
                        // merges into the same object, so a second entry carrying only photoURL
                        // keeps the idCardPhoto read earlier.
                        if (this.authinfo == null) {
                            this.authinfo = new Authority();
                        }
                        // readMessage reads the length, limits the stream to it, runs
                        // Authority.mergeFrom, and then restores the outer limit.
                        input.readMessage(this.authinfo);
                        break;
                    }
                    // 16 is field 2 with wire type 0.
                    case 16: {
                        this.status = input.readInt32();
                        break;
                    }
                    // 26 is field 3 with wire type 2.
                    case 26: {
                        this.name = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Student merged from the stream; authinfo stays null unless tag 10 appears.
         */
        public static Student parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Student().mergeFrom(input);
        }

        /**
         * Byte-array form; failures surface as InvalidProtocolBufferNanoException.
         */
        public static Student parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Student(), data);
        }
    }

    /**
     * A nested message with two string fields, read under tags 10 and 18. Student embeds it as
     * field 1, and Student's mergeFrom creates it only when that field is present.
     */
    public static final class Authority extends MessageNano {
        private static volatile Authority[] _emptyArray;

        /**
         * Lazily builds and returns one shared zero-length Authority array.
         */
        public static Authority[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Authority[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, length-delimited; "" means unset, and the field must never be null.
         */
        public String idCardPhoto;
        /**
         * Field 2; follows the same empty-string default rule as idCardPhoto.
         */
        public String photoURL;

        public Authority() {
            clear();
        }

        /**
         * Resets both strings and invalidates the cached size so a parent Student recomputes its
         * length for this message.
         */
        public Authority clear() {
            idCardPhoto = "";
            photoURL = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Only non-empty strings produce bytes. With both strings empty, the body is zero
            // bytes long.
            if (!this.idCardPhoto.equals("")) {
                output.writeString(1, this.idCardPhoto);
            }
            if (!this.photoURL.equals("")) {
                output.writeString(2, this.photoURL);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sum of the two string entries, each costing tag + length varint + UTF-8 byte count.
            int size = super.computeSerializedSize();
            if (!this.idCardPhoto.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.idCardPhoto);
            }
            if (!this.photoURL.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.photoURL);
            }
            return size;
        }

        /**
         * Fills the two strings from the input. When it runs inside Student.readMessage, readTag
         * returns 0 at the end of the pushed limit.
         */
        @Override
        public Authority mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1, length-delimited.
                    case 10: {
                        this.idCardPhoto = input.readString();
                        break;
                    }
                    // 18 is field 2, length-delimited.
                    case 18: {
                        this.photoURL = input.readString();
                        break;
                    }
                }
            }
        }

        public static Authority parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Authority().mergeFrom(input);
        }

        /**
         * Decodes a standalone Authority from a byte array.
         */
        public static Authority parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Authority(), data);
        }
    }

    /**
     * gender: 1 male, 2 female. status: 1 pending, 2 verified. Stored as bytes in the StudentInfo table.
     */
    public static final class Teacher extends MessageNano {
        /**
         * Holds the lazily created shared zero-length Teacher array.
         */
        private static volatile Teacher[] _emptyArray;

        /**
         * Returns the one zero-length Teacher array, creating it under the shared lock on first
         * use.
         */
        public static Teacher[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Teacher[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32 varint; 0 is not written.
         */
        public int tid;
        public String name;
        public String avatar;
        /**
         * Field 4. A gender of 0 is never sent, so an unset gender decodes as 0.
         */
        public int gender;
        /**
         * Field 5; the same zero-skipping rule applies as for gender.
         */
        public int status;
        /**
         * Field 6, a string; it must be non-null.
         */
        public String teacherNumber;

        public Teacher() {
            clear();
        }

        /**
         * Restores all six fields to defaults and marks the cached size stale.
         */
        public Teacher clear() {
            tid = 0;
            name = "";
            avatar = "";
            gender = 0;
            status = 0;
            teacherNumber = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Six fields at most, written as tags 8, 18, 26, 32, 40 and 50 in that order.
            if (this.tid != 0) {
                output.writeInt32(1, this.tid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            // Example: gender 2 writes tag 32 (4 << 3 | 0) then byte 2, two bytes.
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            if (this.status != 0) {
                output.writeInt32(5, this.status);
            }
            // teacherNumber is a string at field 6, tag 50 (6 << 3 | 2).
            if (!this.teacherNumber.equals("")) {
                output.writeString(6, this.teacherNumber);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each non-default field's cost. A Teacher with tid 5 and name "Li" costs 2 + 4 =
            // 6 bytes.
            int size = super.computeSerializedSize();
            if (this.tid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.tid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.status);
            }
            if (!this.teacherNumber.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.teacherNumber);
            }
            return size;
        }

        /**
         * Dispatches on the six tags below. Any other tag, including a known field number sent
         * with an unexpected wire type, is skipped.
         */
        @Override
        public Teacher mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 (tid), varint.
                    case 8: {
                        this.tid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();
                        break;
                    }
                    // 32 is field 4 (gender), varint: 4 << 3 | 0.
                    case 32: {
                        this.gender = input.readInt32();
                        break;
                    }
                    // 40 is field 5 (status), varint: 5 << 3 | 0.
                    case 40: {
                        this.status = input.readInt32();
                        break;
                    }
                    // 50 is field 6 (teacherNumber), length-delimited: 6 << 3 | 2.
                    case 50: {
                        this.teacherNumber = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Teacher merged from the stream.
         */
        public static Teacher parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Teacher().mergeFrom(input);
        }

        /**
         * Decodes a Teacher from raw bytes, or throws InvalidProtocolBufferNanoException.
         */
        public static Teacher parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Teacher(), data);
        }
    }

    /**
     * One student bound to the teacher. Each practice value is 0 to 3.
     */
    public static final class myStudents extends MessageNano {
        /**
         * Holds the lazily built zero-length myStudents array.
         */
        private static volatile myStudents[] _emptyArray;

        /**
         * Returns the one shared empty myStudents array, creating it under the lock on first use.
         */
        public static myStudents[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new myStudents[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int stuId;
        public String stuName;
        public String avatar;
        public String remarks;
        /**
         * Field 5, repeated int32. Unlike the scalar fields, zeros inside the array are written
         * like any other value, so {0, 0} still produces two entries.
         */
        public int[] practice;

        public myStudents() {
            clear();
        }

        public myStudents clear() {
            stuId = 0;
            stuName = "";
            avatar = "";
            remarks = "";
            // Assigns the library's shared empty int array rather than null, so mergeFrom starts
            // appending at index 0 and writeTo's length test skips the field.
            practice = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 4 follow the usual skip-if-default rule; only practice is written per
            // element.
            if (this.stuId != 0) {
                output.writeInt32(1, this.stuId);
            }
            if (!this.stuName.equals("")) {
                output.writeString(2, this.stuName);
            }
            if (!this.avatar.equals("")) {
                output.writeString(3, this.avatar);
            }
            if (!this.remarks.equals("")) {
                output.writeString(4, this.remarks);
            }
            // Writes one tag-40 varint pair per element and never the packed form that mergeFrom
            // also accepts. {0, 3, 2} becomes six bytes: 40, 0, 40, 3, 40, 2.
            if (this.practice != null && this.practice.length > 0) {
                for (int i = 0; i < this.practice.length; i++) {
                    // Each call writes the tag again, 5 << 3 | 0 = 40, before the value.
                    output.writeInt32(5, this.practice[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must equal what writeTo produces byte for byte, or a parent writing this as a
            // sub-message records the wrong length.
            int size = super.computeSerializedSize();
            if (this.stuId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.stuId);
            }
            if (!this.stuName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.stuName);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.avatar);
            }
            if (!this.remarks.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.remarks);
            }
            // Sums each element's varint size plus one tag byte per element. practice {0, 3, 2}
            // gives dataSize 3 and dataCount 3, six bytes in all, matching writeTo.
            if (this.practice != null && this.practice.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.practice.length; i++) {
                    dataCount++;
                    // A negative element costs ten bytes, because int32 varints sign-extend to 64
                    // bits; {-1} therefore adds 10 + 1 = 11.
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.practice[i]);
                }
                size += dataSize;
                // One byte per tag holds because tag 40 fits in a single varint byte; field
                // numbers above 15 need two-byte tags.
                size += 1 * dataCount;
            }
            return size;
        }

        /**
         * Accepts field 5 both as separate tag-40 entries and as one packed tag-42 block. Both
         * forms append to practice, so values from several blocks, packed or not, accumulate in
         * arrival order.
         */
        @Override
        public myStudents mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 (stuId), varint.
                    case 8: {
                        this.stuId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.stuName = input.readString();
                        break;
                    }
                    case 26: {
                        this.avatar = input.readString();
                        break;
                    }
                    // 34 is field 4 (remarks), length-delimited: 4 << 3 | 2.
                    case 34: {
                        this.remarks = input.readString();
                        break;
                    }
                    // 40 is field 5 with wire type 0: one unpacked value per tag.
                    case 40: {
                        // getRepeatedFieldArrayLength looks ahead and counts how many tag-40
                        // entries follow back to back, the current one included, then rewinds. The
                        // array can therefore be sized once; for input 40,1,40,2,40,3 it returns
                        // 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
                        // Existing values are kept. With practice {7, 8} and three incoming
                        // values, the new array has length 5 and the new values land at indexes 2
                        // to 4.
                        int i = this.practice == null ? 0 : this.practice.length;
                        int[] newArray = new int[i + arrayLength];
                        // Skips the copy when there is nothing to keep, which is always the case
                        // on a fresh instance.
                        if (i != 0) {
                            System.arraycopy(this.practice, 0, newArray, 0, i);
                        }
                        // Stops one short of the end. Each value read here is followed by a
                        // readTag that consumes the next tag-40 header, which the look-ahead
                        // guaranteed is present.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            // The tag read here is discarded on purpose: it is known to be 40.
                            input.readTag();
                        }
                        // The last value is read without consuming the tag after it, so the outer
                        // loop's readTag sees whichever field comes next.
                        newArray[i] = input.readInt32();
                        // The array is replaced rather than grown in place, so a reference to the
                        // old array taken before the merge keeps its old contents.
                        this.practice = newArray;
                        break;
                    }
                    // 42 is field 5 with wire type 2: 5 << 3 | 2, the packed encoding.
                    case 42: {
                        // The same field sent packed: one length, then the values back to back.
                        int length = input.readRawVarint32();
                        // The packed block's byte length has just been read. pushLimit makes the
                        // stream report its end after that many bytes, so counting stops at the
                        // block's end rather than reading into the next field; it returns the
                        // outer limit for popLimit.
                        int limit = input.pushLimit(length);
                        // The number of values in the block is unknown until counted, because
                        // varints vary in width.
                        int arrayLength = 0;
                        // Saved so the counting pass can be undone and the same bytes read again.
                        int startPos = input.getPosition();
                        // The first pass only counts. Packed bytes 01 02 03 give three reads and
                        // arrayLength 3. A block of length 0 gives 0 and leaves practice with the
                        // same values.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinds to the first value so the second pass reads the same bytes into
                        // the array.
                        input.rewindToPosition(startPos);
                        // Appends after anything already present, including values from earlier
                        // tag-40 entries.
                        int i = this.practice == null ? 0 : this.practice.length;
                        // Sized to the old length plus the counted values; with {4} held and three
                        // packed values the result has length 4.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.practice, 0, newArray, 0, i);
                        }
                        // Unlike the unpacked branch, no readTag sits between values, because
                        // packed data carries no per-value tags.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        // The new array is stored before the limit is popped; the values have
                        // already been fully read by then.
                        this.practice = newArray;
                        // Restores the enclosing limit. The position now sits at the end of the
                        // packed block, so the outer loop continues with the next field.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        /**
         * A fresh myStudents merged from the stream; practice ends up empty when no field-5 data
         * is present.
         */
        public static myStudents parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new myStudents().mergeFrom(input);
        }

        /**
         * Decodes from a byte array, accepting both the packed and the unpacked form of practice.
         */
        public static myStudents parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new myStudents(), data);
        }
    }

    /**
     * Three string fields, province, city and street, at tags 10, 18 and 26. ExamInfo embeds it as
     * field 11.
     */
    public static final class Address extends MessageNano {
        private static volatile Address[] _emptyArray;

        /**
         * Returns the one shared zero-length Address array, built on first use.
         */
        public static Address[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Address[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; like city and street, it must be non-null and "" means unset.
         */
        public String province;
        public String city;
        public String street;

        public Address() {
            clear();
        }

        /**
         * Resets all three strings so that none is written until set.
         */
        public Address clear() {
            province = "";
            city = "";
            street = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes only the non-empty strings. An Address whose strings are all empty has a
            // zero-byte body, but a parent still writes it when the reference is non-null.
            if (!this.province.equals("")) {
                output.writeString(1, this.province);
            }
            if (!this.city.equals("")) {
                output.writeString(2, this.city);
            }
            if (!this.street.equals("")) {
                output.writeString(3, this.street);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The sum of up to three string entries, each costing tag + length varint + UTF-8
            // bytes; city "Xi" alone gives 4.
            int size = super.computeSerializedSize();
            if (!this.province.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.province);
            }
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.city);
            }
            if (!this.street.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.street);
            }
            return size;
        }

        /**
         * Reads the three strings; inside ExamInfo it runs under the limit pushed by readMessage.
         */
        @Override
        public Address mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1 (province), length-delimited.
                    case 10: {
                        this.province = input.readString();
                        break;
                    }
                    case 18: {
                        this.city = input.readString();
                        break;
                    }
                    case 26: {
                        this.street = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Address merged from the stream.
         */
        public static Address parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Address().mergeFrom(input);
        }

        /**
         * Decodes a standalone Address from raw bytes.
         */
        public static Address parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Address(), data);
        }
    }

    /**
     * Pairs two strings with two int32 ids, at tags 10, 18, 24 and 32. The names and the ids are
     * separate fields with no link enforced between them.
     */
    public static final class Region extends MessageNano {
        private static volatile Region[] _emptyArray;

        /**
         * Returns the shared empty Region array, creating it once under the lock.
         */
        public static Region[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Region[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a string; must be non-null.
         */
        public String province;
        public String city;
        /**
         * Field 3, an int32; 0 means unset and is not written.
         */
        public int provinceid;
        /**
         * Field 4, an int32; a cityId of 0 is not written.
         */
        public int cityId;

        public Region() {
            clear();
        }

        /**
         * Resets names to "" and ids to 0 and marks the cached size stale.
         */
        public Region clear() {
            province = "";
            city = "";
            provinceid = 0;
            cityId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Names come first because they hold lower field numbers than the ids.
            if (!this.province.equals("")) {
                output.writeString(1, this.province);
            }
            if (!this.city.equals("")) {
                output.writeString(2, this.city);
            }
            // provinceid 12 writes tag 24 (3 << 3 | 0) and byte 12, two bytes.
            if (this.provinceid != 0) {
                output.writeInt32(3, this.provinceid);
            }
            if (this.cityId != 0) {
                output.writeInt32(4, this.cityId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo. Region{province "A", provinceid 12} costs 3 + 2 = 5 bytes.
            int size = super.computeSerializedSize();
            if (!this.province.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.province);
            }
            if (!this.city.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.city);
            }
            if (this.provinceid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.provinceid);
            }
            if (this.cityId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cityId);
            }
            return size;
        }

        /**
         * Dispatches on tags 10, 18, 24 and 32; any other tag is skipped.
         */
        @Override
        public Region mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.province = input.readString();
                        break;
                    }
                    case 18: {
                        this.city = input.readString();
                        break;
                    }
                    // 24 is field 3 (provinceid), varint.
                    case 24: {
                        this.provinceid = input.readInt32();
                        break;
                    }
                    // 32 is field 4 (cityId), varint.
                    case 32: {
                        this.cityId = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Region merged from the stream.
         */
        public static Region parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Region().mergeFrom(input);
        }

        public static Region parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Region(), data);
        }
    }

    /**
     * cost is in cents, payTime in seconds.
     */
    public static final class ExamInfo extends MessageNano {
        /**
         * Holds the lazily made zero-length ExamInfo array.
         */
        private static volatile ExamInfo[] _emptyArray;

        /**
         * Returns one shared empty ExamInfo array, created under the lock on first use.
         */
        public static ExamInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExamInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int examId;
        /**
         * Field 2, a string; it must be non-null.
         */
        public String examNo;
        /**
         * Field 3; a status of 0 is not written.
         */
        public int status;
        /**
         * Field 4, an int32 varint. Values above 2147483647 cannot be held.
         */
        public int cost;
        /**
         * Field 5, an int32; 0 means unset.
         */
        public int payTime;
        /**
         * Fields 6 to 12 are sub-messages. Each stays null until set or until its tag is read, and
         * null ones are not written.
         */
        public ExamProfile profile;
        public Institution institution;
        public ClassItem classInfo;
        public Grade gradeInfo;
        public ExamResult result;
        public Address address;
        /**
         * Field 12, the last field, at tag 98 (12 << 3 | 2).
         */
        public ExamErrorInfo errInfo;

        public ExamInfo() {
            clear();
        }

        /**
         * Resets the scalars and drops every sub-message reference rather than clearing the
         * objects, so sub-messages shared with other holders are left untouched.
         */
        public ExamInfo clear() {
            examId = 0;
            examNo = "";
            status = 0;
            cost = 0;
            payTime = 0;
            // Setting the references to null means the next mergeFrom creates new sub-message
            // objects instead of merging into old ones.
            profile = null;
            institution = null;
            classInfo = null;
            gradeInfo = null;
            result = null;
            address = null;
            errInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Scalars come first (fields 1 to 5), then the seven sub-messages in field order.
            if (this.examId != 0) {
                output.writeInt32(1, this.examId);
            }
            if (!this.examNo.equals("")) {
                output.writeString(2, this.examNo);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (this.cost != 0) {
                output.writeInt32(4, this.cost);
            }
            if (this.payTime != 0) {
                output.writeInt32(5, this.payTime);
            }
            // Each non-null sub-message is written as tag, length and body, even when all of its
            // own fields are default: an empty ExamProfile here still costs two bytes.
            if (this.profile != null) {
                output.writeMessage(6, this.profile);
            }
            if (this.institution != null) {
                output.writeMessage(7, this.institution);
            }
            if (this.classInfo != null) {
                output.writeMessage(8, this.classInfo);
            }
            if (this.gradeInfo != null) {
                output.writeMessage(9, this.gradeInfo);
            }
            if (this.result != null) {
                output.writeMessage(10, this.result);
            }
            if (this.address != null) {
                output.writeMessage(11, this.address);
            }
            if (this.errInfo != null) {
                // A non-null errInfo is written even if its urlList is empty.
                output.writeMessage(12, this.errInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Recurses into every non-null sub-message's size, so the cost of a full ExamInfo
            // grows with its nested Grade and Subject lists.
            int size = super.computeSerializedSize();
            if (this.examId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.examId);
            }
            if (!this.examNo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.examNo);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            if (this.cost != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.cost);
            }
            if (this.payTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.payTime);
            }
            // computeMessageSize counts tag, length varint and body for field 6.
            if (this.profile != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, this.profile);
            }
            if (this.institution != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(7, this.institution);
            }
            if (this.classInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.classInfo);
            }
            if (this.gradeInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(9, this.gradeInfo);
            }
            if (this.result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, this.result);
            }
            if (this.address != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, this.address);
            }
            if (this.errInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(12, this.errInfo);
            }
            return size;
        }

        /**
         * Reads scalars directly. For each sub-message it creates the object on first sight and
         * merges later occurrences into it, so one input can fill a sub-message's fields across
         * several entries.
         */
        @Override
        public ExamInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 (examId), varint.
                    case 8: {
                        this.examId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.examNo = input.readString();
                        break;
                    }
                    case 24: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.cost = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.payTime = input.readInt32();
                        break;
                    }
                    // 50 is field 6 (profile): 6 << 3 | 2.
                    case 50: {
                        if (this.profile == null) {
                            this.profile = new ExamProfile();
                        }
                        input.readMessage(this.profile);
                        break;
                    }
                    // 58 is field 7 (institution): 7 << 3 | 2. The Institution's classList is
                    // appended to on each occurrence.
                    case 58: {
                        if (this.institution == null) {
                            this.institution = new Institution();
                        }
                        input.readMessage(this.institution);
                        break;
                    }
                    // 66 is field 8 (classInfo): 8 << 3 | 2.
                    case 66: {
                        if (this.classInfo == null) {
                            this.classInfo = new ClassItem();
                        }
                        input.readMessage(this.classInfo);
                        break;
                    }
                    // 74 is field 9 (gradeInfo): 9 << 3 | 2. Repeated occurrences append to its
                    // subjectList.
                    case 74: {
                        if (this.gradeInfo == null) {
                            this.gradeInfo = new Grade();
                        }
                        input.readMessage(this.gradeInfo);
                        break;
                    }
                    // 82 is field 10 (result): 10 << 3 | 2.
                    case 82: {
                        if (this.result == null) {
                            this.result = new ExamResult();
                        }
                        input.readMessage(this.result);
                        break;
                    }
                    // 90 is field 11 (address): 11 << 3 | 2.
                    case 90: {
                        if (this.address == null) {
                            this.address = new Address();
                        }
                        input.readMessage(this.address);
                        break;
                    }
                    // 98 is field 12 (errInfo): 12 << 3 | 2.
                    case 98: {
                        if (this.errInfo == null) {
                            this.errInfo = new ExamErrorInfo();
                        }
                        input.readMessage(this.errInfo);
                        break;
                    }
                }
            }
        }

        /**
         * A fresh ExamInfo merged from the stream; sub-messages missing from the input stay null,
         * so callers must test before dereferencing.
         */
        public static ExamInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExamInfo().mergeFrom(input);
        }

        /**
         * Decodes an ExamInfo from raw bytes; a malformed nested message makes the whole call
         * throw.
         */
        public static ExamInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExamInfo(), data);
        }
    }

    /**
     * Four fields: three strings and an int32, at tags 10, 18, 26 and 32. ExamInfo embeds it as
     * field 6.
     */
    public static final class ExamProfile extends MessageNano {
        private static volatile ExamProfile[] _emptyArray;

        /**
         * Returns the one shared empty ExamProfile array.
         */
        public static ExamProfile[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExamProfile[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, length-delimited; it must be non-null.
         */
        public String stuName;
        public String mobile;
        /**
         * Field 3, stored and sent as a string; no date format is checked here.
         */
        public String birthday;
        /**
         * Field 4, an int32; 0 is not written.
         */
        public int gender;

        public ExamProfile() {
            clear();
        }

        /**
         * Resets all four fields and marks the cached size stale.
         */
        public ExamProfile clear() {
            stuName = "";
            mobile = "";
            birthday = "";
            gender = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.stuName.equals("")) {
                output.writeString(1, this.stuName);
            }
            if (!this.mobile.equals("")) {
                output.writeString(2, this.mobile);
            }
            if (!this.birthday.equals("")) {
                output.writeString(3, this.birthday);
            }
            // gender 1 writes tag 32 then byte 1, two bytes.
            if (this.gender != 0) {
                output.writeInt32(4, this.gender);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; stuName "Wu" plus gender 1 gives 4 + 2 = 6 bytes.
            int size = super.computeSerializedSize();
            if (!this.stuName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.stuName);
            }
            if (!this.mobile.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.mobile);
            }
            if (!this.birthday.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.birthday);
            }
            if (this.gender != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.gender);
            }
            return size;
        }

        /**
         * Reads the four fields; as a nested message it stops at the limit pushed by ExamInfo.
         */
        @Override
        public ExamProfile mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1 (stuName).
                    case 10: {
                        this.stuName = input.readString();
                        break;
                    }
                    case 18: {
                        this.mobile = input.readString();
                        break;
                    }
                    case 26: {
                        this.birthday = input.readString();
                        break;
                    }
                    // 32 is field 4 (gender), varint.
                    case 32: {
                        this.gender = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh ExamProfile merged from the stream.
         */
        public static ExamProfile parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExamProfile().mergeFrom(input);
        }

        public static ExamProfile parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExamProfile(), data);
        }
    }

    /**
     * Holds a result code, a description, repeated strings at field 3 and a repeated Subject list
     * at field 4. Decoding appends to both arrays, so merging twice accumulates entries.
     */
    public static final class ExamResult extends MessageNano {
        private static volatile ExamResult[] _emptyArray;

        /**
         * Returns the one shared empty ExamResult array.
         */
        public static ExamResult[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExamResult[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int result;
        public String description;
        /**
         * Field 3, repeated strings. null entries are skipped when writing, so they vanish on a
         * round trip and the decoded array is shorter.
         */
        public String[] signUrl;
        /**
         * Field 4, repeated Subject; null entries are likewise skipped.
         */
        public Subject[] subjectList;

        public ExamResult() {
            clear();
        }

        /**
         * Replaces both arrays with shared empty ones rather than null, so mergeFrom appends from
         * index 0.
         */
        public ExamResult clear() {
            result = 0;
            description = "";
            // The library's shared empty String array.
            signUrl = WireFormatNano.EMPTY_STRING_ARRAY;
            // Subject's own lazily built shared empty array.
            subjectList = Data.Subject.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.description.equals("")) {
                output.writeString(2, this.description);
            }
            // Each non-null string is written as its own tag-26 entry; repeated strings have no
            // packed form.
            if (this.signUrl != null && this.signUrl.length > 0) {
                for (int i = 0; i < this.signUrl.length; i++) {
                    String element = this.signUrl[i];
                    // Skipping null here must match the same test in computeSerializedSize, or the
                    // counted length and the written bytes differ.
                    if (element != null) {
                        output.writeString(3, element);
                    }
                }
            }
            // Each non-null Subject is written as tag 34, its length and its body.
            if (this.subjectList != null && this.subjectList.length > 0) {
                for (int i = 0; i < this.subjectList.length; i++) {
                    Subject element = this.subjectList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Accumulates the scalars, then both repeated fields.
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.description);
            }
            // Counts one tag byte per non-null string plus each string's length-prefixed size.
            // {"ab", null, "c"} gives dataSize 3 + 2 = 5 and dataCount 2, so 7 bytes, matching
            // 26,2,a,b,26,1,c.
            if (this.signUrl != null && this.signUrl.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.signUrl.length; i++) {
                    String element = this.signUrl[i];
                    // The same null test as in writeTo keeps the counts aligned.
                    if (element != null) {
                        dataCount++;
                        // computeStringSizeNoTag is the length varint plus the UTF-8 byte count,
                        // excluding the tag, which is added separately below.
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // One byte per tag, because tag 26 fits in one varint byte.
                size += 1 * dataCount;
            }
            // Each Subject's cost includes its own tag, so no separate tag count is needed here.
            if (this.subjectList != null && this.subjectList.length > 0) {
                for (int i = 0; i < this.subjectList.length; i++) {
                    Subject element = this.subjectList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads tags 8, 18, 26 and 34. Both repeated branches use look-ahead to size the array
         * once, then read exactly that many consecutive entries.
         */
        @Override
        public ExamResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.result = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.description = input.readString();
                        break;
                    }
                    // 26 is field 3 (signUrl), length-delimited.
                    case 26: {
                        // Counts consecutive tag-26 entries starting at the current one, then
                        // rewinds; three back-to-back URLs give 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // Existing URLs are kept; new ones go after them.
                        int i = this.signUrl == null ? 0 : this.signUrl.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.signUrl, 0, newArray, 0, i);
                        }
                        // All but the last are followed by consuming the next tag-26 header, which
                        // the look-ahead counted.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The final value leaves the next tag unread for the outer loop.
                        newArray[i] = input.readString();
                        this.signUrl = newArray;
                        break;
                    }
                    // 34 is field 4 (subjectList): 4 << 3 | 2.
                    case 34: {
                        // Counts consecutive tag-34 Subject entries; an entry for another field in
                        // between starts a new batch, handled by a later pass through this branch.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.subjectList == null ? 0 : this.subjectList.length;
                        Subject[] newArray = new Subject[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.subjectList, 0, newArray, 0, i);
                        }
                        // Each Subject gets a fresh instance, so entries never share objects.
                        for (; i < newArray.length - 1; i++) {
                            // Each entry is parsed under its own limit by readMessage.
                            newArray[i] = new Subject();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last Subject is read without taking the following tag.
                        newArray[i] = new Subject();
                        input.readMessage(newArray[i]);
                        this.subjectList = newArray;
                        break;
                    }
                }
            }
        }

        public static ExamResult parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExamResult().mergeFrom(input);
        }

        /**
         * Decodes from bytes; Subject entries and their Tracks are parsed recursively.
         */
        public static ExamResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExamResult(), data);
        }
    }

    /**
     * An error message at field 1 plus repeated strings at field 2 (tag 18).
     */
    public static final class ExamErrorInfo extends MessageNano {
        private static volatile ExamErrorInfo[] _emptyArray;

        /**
         * Returns the one shared zero-length ExamErrorInfo array.
         */
        public static ExamErrorInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ExamErrorInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a string; it must be non-null.
         */
        public String errMsg;
        /**
         * Field 2, repeated strings; null entries are dropped on write.
         */
        public String[] urlList;

        public ExamErrorInfo() {
            clear();
        }

        public ExamErrorInfo clear() {
            errMsg = "";
            // Set to the shared empty array, never null, after clear.
            urlList = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.errMsg.equals("")) {
                output.writeString(1, this.errMsg);
            }
            // One tag-18 entry per non-null URL.
            if (this.urlList != null && this.urlList.length > 0) {
                for (int i = 0; i < this.urlList.length; i++) {
                    String element = this.urlList[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.errMsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.errMsg);
            }
            // One tag byte per non-null entry plus each entry's length varint and bytes; {"x"}
            // costs 1 + 1 + 1 = 3.
            if (this.urlList != null && this.urlList.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.urlList.length; i++) {
                    String element = this.urlList[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Tag 18 fits in a single byte, hence one per entry.
                size += 1 * dataCount;
            }
            return size;
        }

        /**
         * Reads the message and the URL list; URLs are appended across occurrences.
         */
        @Override
        public ExamErrorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.errMsg = input.readString();
                        break;
                    }
                    // 18 is field 2, length-delimited.
                    case 18: {
                        // Look-ahead counts the consecutive tag-18 entries, then rewinds.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.urlList == null ? 0 : this.urlList.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.urlList, 0, newArray, 0, i);
                        }
                        // The readTag after each value consumes the next counted tag-18 header.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // The last URL leaves the following tag for the outer loop.
                        newArray[i] = input.readString();
                        this.urlList = newArray;
                        break;
                    }
                }
            }
        }

        public static ExamErrorInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ExamErrorInfo().mergeFrom(input);
        }

        /**
         * Decodes a standalone ExamErrorInfo.
         */
        public static ExamErrorInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ExamErrorInfo(), data);
        }
    }

    /**
     * An id, a name and a repeated ClassItem list at field 3 (tag 26). Embedded in ExamInfo as
     * field 7.
     */
    public static final class Institution extends MessageNano {
        private static volatile Institution[] _emptyArray;

        /**
         * Returns one shared empty Institution array.
         */
        public static Institution[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Institution[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int iid;
        public String name;
        /**
         * Field 3, repeated ClassItem; null entries are skipped when writing.
         */
        public ClassItem[] classList;

        public Institution() {
            clear();
        }

        public Institution clear() {
            iid = 0;
            name = "";
            // Uses ClassItem's shared empty array as the starting point for appends.
            classList = Data.ClassItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.iid != 0) {
                output.writeInt32(1, this.iid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            // Each non-null ClassItem becomes tag 26, its length and its body; a ClassItem with
            // all defaults still costs two bytes.
            if (this.classList != null && this.classList.length > 0) {
                for (int i = 0; i < this.classList.length; i++) {
                    ClassItem element = this.classList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.iid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.iid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            // Adds each element's full message size, tag included, under the same null test as
            // writeTo.
            if (this.classList != null && this.classList.length > 0) {
                for (int i = 0; i < this.classList.length; i++) {
                    ClassItem element = this.classList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads id, name and the class list; the list grows with every batch of tag-26 entries.
         */
        @Override
        public Institution mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.iid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                    // 26 is field 3 (classList).
                    case 26: {
                        // Counts consecutive tag-26 entries, then rewinds so the loop below reads
                        // them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.classList == null ? 0 : this.classList.length;
                        ClassItem[] newArray = new ClassItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.classList, 0, newArray, 0, i);
                        }
                        // A new ClassItem is made for each entry and parsed within its own length.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ClassItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming the following tag.
                        newArray[i] = new ClassItem();
                        input.readMessage(newArray[i]);
                        this.classList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Institution merged from the stream.
         */
        public static Institution parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Institution().mergeFrom(input);
        }

        public static Institution parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Institution(), data);
        }
    }

    /**
     * Two fields, cid and name, at tags 8 and 18. Used both as ExamInfo field 8 and as the element
     * type of Institution.classList.
     */
    public static final class ClassItem extends MessageNano {
        private static volatile ClassItem[] _emptyArray;

        /**
         * Returns the shared empty ClassItem array, which Institution.clear uses as its default
         * list.
         */
        public static ClassItem[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClassItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int cid;
        /**
         * Field 2, a string; it must be non-null.
         */
        public String name;

        public ClassItem() {
            clear();
        }

        /**
         * Resets both fields and marks the cached size stale.
         */
        public ClassItem clear() {
            cid = 0;
            name = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // cid 3 plus name "A" writes 8,3,18,1,A, five bytes.
            if (this.cid != 0) {
                output.writeInt32(1, this.cid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Matches writeTo; the example above totals 2 + 3 = 5.
            int size = super.computeSerializedSize();
            if (this.cid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.cid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            return size;
        }

        /**
         * Reads cid and name until the end of its pushed limit.
         */
        @Override
        public ClassItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 (cid), varint.
                    case 8: {
                        this.cid = input.readInt32();
                        break;
                    }
                    // 18 is field 2 (name), length-delimited.
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                }
            }
        }

        public static ClassItem parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ClassItem().mergeFrom(input);
        }

        /**
         * Decodes a ClassItem from bytes.
         */
        public static ClassItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ClassItem(), data);
        }
    }

    /**
     * An id, a name and a repeated Subject list at field 3. The list sits at tag 26 here but at
     * tag 34 in ExamResult, so the two cannot be read with each other's decoder.
     */
    public static final class Grade extends MessageNano {
        private static volatile Grade[] _emptyArray;

        /**
         * Returns the shared empty Grade array.
         */
        public static Grade[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Grade[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int gid;
        public String name;
        /**
         * Field 3, repeated Subject; null entries are skipped on write.
         */
        public Subject[] subjectList;

        public Grade() {
            clear();
        }

        public Grade clear() {
            gid = 0;
            name = "";
            // Starts from Subject's shared empty array.
            subjectList = Data.Subject.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.gid != 0) {
                output.writeInt32(1, this.gid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            // Each non-null Subject becomes tag 26 (3 << 3 | 2), its length and its body.
            if (this.subjectList != null && this.subjectList.length > 0) {
                for (int i = 0; i < this.subjectList.length; i++) {
                    Subject element = this.subjectList[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.gid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.gid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            // Each element's size includes its tag byte and length varint.
            if (this.subjectList != null && this.subjectList.length > 0) {
                for (int i = 0; i < this.subjectList.length; i++) {
                    Subject element = this.subjectList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads id, name and the Subject list; the list grows across batches.
         */
        @Override
        public Grade mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.gid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                    // 26 is field 3 (subjectList).
                    case 26: {
                        // Counts consecutive tag-26 entries, then rewinds.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.subjectList == null ? 0 : this.subjectList.length;
                        Subject[] newArray = new Subject[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.subjectList, 0, newArray, 0, i);
                        }
                        // Each entry gets a fresh Subject parsed within its own limit, and the
                        // next tag-26 header is consumed afterwards.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Subject();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last Subject leaves the next tag unread.
                        newArray[i] = new Subject();
                        input.readMessage(newArray[i]);
                        this.subjectList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Grade merged from the stream.
         */
        public static Grade parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Grade().mergeFrom(input);
        }

        public static Grade parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Grade(), data);
        }
    }

    /**
     * Ten scalar fields plus a repeated Tracks list at field 11 (tag 90). Used as the element type
     * of both Grade.subjectList and ExamResult.subjectList.
     */
    public static final class Subject extends MessageNano {
        private static volatile Subject[] _emptyArray;

        /**
         * Returns the shared empty Subject array that Grade and ExamResult use as their default
         * lists.
         */
        public static Subject[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Subject[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int sid;
        public String name;
        public String requirement;
        public String comment;
        /**
         * Field 5, a string; the same name sits at field 4 in VideoInfo, so the two messages'
         * bytes are not interchangeable.
         */
        public String commitURL;
        public String snapshot;
        /**
         * Field 7, an int32; 0 is not written.
         */
        public int maxTime;
        public int result;
        public int trackId;
        public String trackName;
        /**
         * Field 11, repeated Tracks; null entries are skipped when writing.
         */
        public Tracks[] trackOptions;

        public Subject() {
            clear();
        }

        /**
         * Resets the ten scalars and points trackOptions at Tracks' shared empty array.
         */
        public Subject clear() {
            sid = 0;
            name = "";
            requirement = "";
            comment = "";
            commitURL = "";
            snapshot = "";
            maxTime = 0;
            result = 0;
            trackId = 0;
            trackName = "";
            // Tracks' shared empty array, so appends start at index 0.
            trackOptions = Data.Tracks.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order 1 to 11; every field here has a number of 15 or less, so each
            // tag takes one byte.
            if (this.sid != 0) {
                output.writeInt32(1, this.sid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            if (!this.requirement.equals("")) {
                output.writeString(3, this.requirement);
            }
            if (!this.comment.equals("")) {
                output.writeString(4, this.comment);
            }
            if (!this.commitURL.equals("")) {
                output.writeString(5, this.commitURL);
            }
            if (!this.snapshot.equals("")) {
                output.writeString(6, this.snapshot);
            }
            if (this.maxTime != 0) {
                output.writeInt32(7, this.maxTime);
            }
            if (this.result != 0) {
                output.writeInt32(8, this.result);
            }
            if (this.trackId != 0) {
                output.writeInt32(9, this.trackId);
            }
            if (!this.trackName.equals("")) {
                output.writeString(10, this.trackName);
            }
            // Each non-null Tracks entry becomes tag 90, its length and its body.
            if (this.trackOptions != null && this.trackOptions.length > 0) {
                for (int i = 0; i < this.trackOptions.length; i++) {
                    Tracks element = this.trackOptions[i];
                    if (element != null) {
                        output.writeMessage(11, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums up to ten scalar costs plus each track's message size.
            int size = super.computeSerializedSize();
            if (this.sid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.sid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            if (!this.requirement.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.requirement);
            }
            if (!this.comment.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.comment);
            }
            if (!this.commitURL.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.commitURL);
            }
            if (!this.snapshot.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.snapshot);
            }
            if (this.maxTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.maxTime);
            }
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.result);
            }
            if (this.trackId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.trackId);
            }
            if (!this.trackName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.trackName);
            }
            // Each element's size includes its own tag, so nothing more is added per entry.
            if (this.trackOptions != null && this.trackOptions.length > 0) {
                for (int i = 0; i < this.trackOptions.length; i++) {
                    Tracks element = this.trackOptions[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                    }
                }
            }
            return size;
        }

        /**
         * Reads eleven known tags; trackOptions is appended to across batches, and the scalars
         * take the last value seen.
         */
        @Override
        public Subject mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.sid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                    case 26: {
                        this.requirement = input.readString();
                        break;
                    }
                    case 34: {
                        this.comment = input.readString();
                        break;
                    }
                    // 42 is field 5 (commitURL), length-delimited.
                    case 42: {
                        this.commitURL = input.readString();
                        break;
                    }
                    case 50: {
                        this.snapshot = input.readString();
                        break;
                    }
                    case 56: {
                        this.maxTime = input.readInt32();
                        break;
                    }
                    case 64: {
                        this.result = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.trackId = input.readInt32();
                        break;
                    }
                    // 82 is field 10 (trackName): 10 << 3 | 2.
                    case 82: {
                        this.trackName = input.readString();
                        break;
                    }
                    // 90 is field 11 (trackOptions): 11 << 3 | 2.
                    case 90: {
                        // Counts consecutive tag-90 entries, then rewinds.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                        int i = this.trackOptions == null ? 0 : this.trackOptions.length;
                        Tracks[] newArray = new Tracks[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.trackOptions, 0, newArray, 0, i);
                        }
                        // A fresh Tracks for each entry, followed by consuming the next tag-90
                        // header.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Tracks();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final Tracks is read without the tag that follows it.
                        newArray[i] = new Tracks();
                        input.readMessage(newArray[i]);
                        this.trackOptions = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Subject merged from the stream.
         */
        public static Subject parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Subject().mergeFrom(input);
        }

        public static Subject parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Subject(), data);
        }
    }

    /**
     * Two fields, tid and name, at tags 8 and 18. Used only as the element type of
     * Subject.trackOptions.
     */
    public static final class Tracks extends MessageNano {
        private static volatile Tracks[] _emptyArray;

        /**
         * Returns the shared empty Tracks array that Subject.clear installs.
         */
        public static Tracks[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Tracks[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int tid;
        public String name;

        public Tracks() {
            clear();
        }

        /**
         * Resets both fields and invalidates the cached size.
         */
        public Tracks clear() {
            tid = 0;
            name = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // tid 2 plus name "B" writes 8,2,18,1,B, five bytes.
            if (this.tid != 0) {
                output.writeInt32(1, this.tid);
            }
            if (!this.name.equals("")) {
                output.writeString(2, this.name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Matches writeTo; the example totals 5.
            int size = super.computeSerializedSize();
            if (this.tid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.tid);
            }
            if (!this.name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
            }
            return size;
        }

        /**
         * Reads tid and name within the limit pushed by Subject.
         */
        @Override
        public Tracks mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 is field 1 (tid), varint.
                    case 8: {
                        this.tid = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.name = input.readString();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh Tracks merged from the stream.
         */
        public static Tracks parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Tracks().mergeFrom(input);
        }

        public static Tracks parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Tracks(), data);
        }
    }

    /**
     * Six fields at tags 8, 16, 26, 34, 42 and 48. Several share names with Subject fields but sit
     * at other field numbers.
     */
    public static final class VideoInfo extends MessageNano {
        private static volatile VideoInfo[] _emptyArray;

        /**
         * Returns the shared empty VideoInfo array.
         */
        public static VideoInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VideoInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int sid;
        /**
         * Field 2, an int32; this is a varint here, whereas field 2 of Subject is a string.
         */
        public int tid;
        public String trackName;
        /**
         * Field 4, a string; it must be non-null.
         */
        public String commitURL;
        public String snapshot;
        /**
         * Field 6, an int32; a state of 0 is not written.
         */
        public int state;

        public VideoInfo() {
            clear();
        }

        /**
         * Resets all six fields and marks the cached size stale.
         */
        public VideoInfo clear() {
            sid = 0;
            tid = 0;
            trackName = "";
            commitURL = "";
            snapshot = "";
            state = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field order; sid 1 with tid 2 alone gives 8,1,16,2, four bytes.
            if (this.sid != 0) {
                output.writeInt32(1, this.sid);
            }
            // tid is field 2, so tag 16 (2 << 3 | 0).
            if (this.tid != 0) {
                output.writeInt32(2, this.tid);
            }
            if (!this.trackName.equals("")) {
                output.writeString(3, this.trackName);
            }
            if (!this.commitURL.equals("")) {
                output.writeString(4, this.commitURL);
            }
            if (!this.snapshot.equals("")) {
                output.writeString(5, this.snapshot);
            }
            if (this.state != 0) {
                output.writeInt32(6, this.state);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo's six conditions.
            int size = super.computeSerializedSize();
            if (this.sid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.sid);
            }
            if (this.tid != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.tid);
            }
            if (!this.trackName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.trackName);
            }
            if (!this.commitURL.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.commitURL);
            }
            if (!this.snapshot.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.snapshot);
            }
            if (this.state != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.state);
            }
            return size;
        }

        /**
         * Dispatches on tags 8, 16, 26, 34, 42 and 48.
         */
        @Override
        public VideoInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.sid = input.readInt32();
                        break;
                    }
                    // 16 is field 2 (tid), varint.
                    case 16: {
                        this.tid = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.trackName = input.readString();
                        break;
                    }
                    // 34 is field 4 (commitURL), length-delimited.
                    case 34: {
                        this.commitURL = input.readString();
                        break;
                    }
                    case 42: {
                        this.snapshot = input.readString();
                        break;
                    }
                    // 48 is field 6 (state): 6 << 3 | 0.
                    case 48: {
                        this.state = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static VideoInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VideoInfo().mergeFrom(input);
        }

        /**
         * Decodes a VideoInfo from bytes.
         */
        public static VideoInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VideoInfo(), data);
        }
    }

    /**
     * danmakuType: 1 voice, 2 text, 3 gift. videoTime is the position in the video.
     */
    public static final class Danmaku extends MessageNano {
        /**
         * Holds the shared empty Danmaku array, created once by emptyArray.
         */
        private static volatile Danmaku[] _emptyArray;

        /**
         * Returns the one zero-length Danmaku array.
         */
        public static Danmaku[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Danmaku[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int danmakuId;
        public int danmakuType;
        public int videoTime;
        /**
         * Field 4, a string; it must be non-null.
         */
        public String msg;
        /**
         * Field 5, an int32; 0 is not written.
         */
        public int timeLength;
        /**
         * Field 6, an int32; a giftId of 0 is not written.
         */
        public int giftId;

        public Danmaku() {
            clear();
        }

        /**
         * Resets all six fields and invalidates the cached size.
         */
        public Danmaku clear() {
            danmakuId = 0;
            danmakuType = 0;
            videoTime = 0;
            msg = "";
            timeLength = 0;
            giftId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field order; a text entry with msg "hi" and videoTime 30 costs 2 + 2 + 4 =
            // 8 bytes once danmakuType 2 is included.
            if (this.danmakuId != 0) {
                output.writeInt32(1, this.danmakuId);
            }
            if (this.danmakuType != 0) {
                output.writeInt32(2, this.danmakuType);
            }
            if (this.videoTime != 0) {
                output.writeInt32(3, this.videoTime);
            }
            if (!this.msg.equals("")) {
                output.writeString(4, this.msg);
            }
            if (this.timeLength != 0) {
                output.writeInt32(5, this.timeLength);
            }
            if (this.giftId != 0) {
                output.writeInt32(6, this.giftId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums the same conditional costs as writeTo.
            int size = super.computeSerializedSize();
            if (this.danmakuId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.danmakuId);
            }
            if (this.danmakuType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.danmakuType);
            }
            if (this.videoTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.videoTime);
            }
            if (!this.msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.msg);
            }
            if (this.timeLength != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.timeLength);
            }
            if (this.giftId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.giftId);
            }
            return size;
        }

        /**
         * Reads six known tags; any other tag is skipped.
         */
        @Override
        public Danmaku mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.danmakuId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.danmakuType = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.videoTime = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.msg = input.readString();
                        break;
                    }
                    // 40 is field 5 (timeLength), varint.
                    case 40: {
                        this.timeLength = input.readInt32();
                        break;
                    }
                    // 48 is field 6 (giftId), varint.
                    case 48: {
                        this.giftId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static Danmaku parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Danmaku().mergeFrom(input);
        }

        /**
         * Decodes a Danmaku from bytes.
         */
        public static Danmaku parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Danmaku(), data);
        }
    }

    /**
     * Fifteen scalar fields plus a nested multimediaDemo at field 16. Field 16 is the first here
     * whose tag needs two bytes.
     */
    public static final class TodayTaskInfo extends MessageNano {
        private static volatile TodayTaskInfo[] _emptyArray;

        /**
         * Returns the shared empty TodayTaskInfo array.
         */
        public static TodayTaskInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TodayTaskInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int taskId;
        public int type;
        public int status;
        public String title;
        public String description;
        public String reminder;
        public String avatar;
        public int stars;
        public int maxStars;
        public int energy;
        public int maxEnergy;
        public int gold;
        public int maxGold;
        public int exerciseTime;
        public int eventTime;
        /**
         * Field 16, a nested multimediaDemo; null means absent.
         */
        public multimediaDemo stuVideo;

        public TodayTaskInfo() {
            clear();
        }

        /**
         * Resets the fifteen scalars and drops the stuVideo reference.
         */
        public TodayTaskInfo clear() {
            taskId = 0;
            type = 0;
            status = 0;
            title = "";
            description = "";
            reminder = "";
            avatar = "";
            stars = 0;
            maxStars = 0;
            energy = 0;
            maxEnergy = 0;
            gold = 0;
            maxGold = 0;
            exerciseTime = 0;
            eventTime = 0;
            // Nulling rather than clearing keeps a multimediaDemo shared elsewhere intact, and the
            // next mergeFrom creates a new one.
            stuVideo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 15 use one-byte tags; field 16 below uses two.
            if (this.taskId != 0) {
                output.writeInt32(1, this.taskId);
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            if (!this.title.equals("")) {
                output.writeString(4, this.title);
            }
            if (!this.description.equals("")) {
                output.writeString(5, this.description);
            }
            if (!this.reminder.equals("")) {
                output.writeString(6, this.reminder);
            }
            if (!this.avatar.equals("")) {
                output.writeString(7, this.avatar);
            }
            if (this.stars != 0) {
                output.writeInt32(8, this.stars);
            }
            if (this.maxStars != 0) {
                output.writeInt32(9, this.maxStars);
            }
            if (this.energy != 0) {
                output.writeInt32(10, this.energy);
            }
            if (this.maxEnergy != 0) {
                output.writeInt32(11, this.maxEnergy);
            }
            if (this.gold != 0) {
                output.writeInt32(12, this.gold);
            }
            if (this.maxGold != 0) {
                output.writeInt32(13, this.maxGold);
            }
            if (this.exerciseTime != 0) {
                output.writeInt32(14, this.exerciseTime);
            }
            if (this.eventTime != 0) {
                output.writeInt32(15, this.eventTime);
            }
            // Tag 130 (16 << 3 | 2) is encoded as the two varint bytes 0x82 0x01, so even an empty
            // stuVideo costs 2 + 1 = 3 bytes.
            if (this.stuVideo != null) {
                output.writeMessage(16, this.stuVideo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeInt32Size and computeMessageSize account for tag width themselves, so field
            // 16's two-byte tag is counted without special handling.
            int size = super.computeSerializedSize();
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskId);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.title);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.description);
            }
            if (!this.reminder.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.reminder);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.avatar);
            }
            if (this.stars != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, this.stars);
            }
            if (this.maxStars != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.maxStars);
            }
            if (this.energy != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.energy);
            }
            if (this.maxEnergy != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.maxEnergy);
            }
            if (this.gold != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.gold);
            }
            if (this.maxGold != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.maxGold);
            }
            if (this.exerciseTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, this.exerciseTime);
            }
            if (this.eventTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(15, this.eventTime);
            }
            // Counts field 16's two tag bytes, the length varint and the nested body.
            if (this.stuVideo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(16, this.stuVideo);
            }
            return size;
        }

        /**
         * Reads sixteen known tags. readTag returns the full decoded varint, so the two-byte tag
         * for field 16 arrives as the single value 130.
         */
        @Override
        public TodayTaskInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.taskId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.type = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.status = input.readInt32();
                        break;
                    }
                    case 34: {
                        this.title = input.readString();
                        break;
                    }
                    case 42: {
                        this.description = input.readString();
                        break;
                    }
                    case 50: {
                        this.reminder = input.readString();
                        break;
                    }
                    case 58: {
                        this.avatar = input.readString();
                        break;
                    }
                    case 64: {
                        this.stars = input.readInt32();
                        break;
                    }
                    case 72: {
                        this.maxStars = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.energy = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.maxEnergy = input.readInt32();
                        break;
                    }
                    case 96: {
                        this.gold = input.readInt32();
                        break;
                    }
                    // 104 is field 13 (maxGold): 13 << 3 | 0.
                    case 104: {
                        this.maxGold = input.readInt32();
                        break;
                    }
                    case 112: {
                        this.exerciseTime = input.readInt32();
                        break;
                    }
                    // 120 is field 15 (eventTime), the last one-byte tag: 15 << 3 | 0.
                    case 120: {
                        this.eventTime = input.readInt32();
                        break;
                    }
                    // 130 is field 16 (stuVideo): 16 << 3 | 2.
                    case 130: {
                        // Created only on first sight; a second field-16 entry merges into the
                        // same object.
                        if (this.stuVideo == null) {
                            this.stuVideo = new multimediaDemo();
                        }
                        // readMessage bounds the nested parse to the entry's length.
                        input.readMessage(this.stuVideo);
                        break;
                    }
                }
            }
        }

        /**
         * A fresh TodayTaskInfo merged from the stream; stuVideo stays null unless tag 130
         * appears.
         */
        public static TodayTaskInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TodayTaskInfo().mergeFrom(input);
        }

        public static TodayTaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TodayTaskInfo(), data);
        }
    }

    /**
     * A title string and three int32 counters at tags 10, 16, 24 and 32. No relation between the
     * counters is checked here.
     */
    public static final class SystemTaskInfo extends MessageNano {
        private static volatile SystemTaskInfo[] _emptyArray;

        /**
         * Returns the shared empty SystemTaskInfo array.
         */
        public static SystemTaskInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SystemTaskInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a string; it must be non-null.
         */
        public String title;
        /**
         * Field 2, an int32; 0 is not written.
         */
        public int condition;
        public int requirement;
        /**
         * Field 4, an int32; a currentCompletion of 0 is not written, so no progress and absent
         * decode the same.
         */
        public int currentCompletion;

        public SystemTaskInfo() {
            clear();
        }

        /**
         * Resets the title and all counters and marks the cached size stale.
         */
        public SystemTaskInfo clear() {
            title = "";
            condition = 0;
            requirement = 0;
            currentCompletion = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Title "T" with requirement 5 writes 10,1,T,24,5, five bytes.
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (this.condition != 0) {
                output.writeInt32(2, this.condition);
            }
            if (this.requirement != 0) {
                output.writeInt32(3, this.requirement);
            }
            if (this.currentCompletion != 0) {
                output.writeInt32(4, this.currentCompletion);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; the example totals 3 + 2 = 5.
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (this.condition != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.condition);
            }
            if (this.requirement != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.requirement);
            }
            if (this.currentCompletion != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.currentCompletion);
            }
            return size;
        }

        /**
         * Reads the four known tags; any other tag is skipped.
         */
        @Override
        public SystemTaskInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 10 is field 1 (title), length-delimited.
                    case 10: {
                        this.title = input.readString();
                        break;
                    }
                    // 16 is field 2 (condition), varint.
                    case 16: {
                        this.condition = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.requirement = input.readInt32();
                        break;
                    }
                    case 32: {
                        this.currentCompletion = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static SystemTaskInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SystemTaskInfo().mergeFrom(input);
        }

        /**
         * Decodes a SystemTaskInfo from bytes.
         */
        public static SystemTaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SystemTaskInfo(), data);
        }
    }

    /**
     * Carries no fields; only used as array entries of Task and TaskV2.
     */
    public static final class TaskReward extends MessageNano {
        /**
         * Holds the lazily created zero-length TaskReward array.
         */
        private static volatile TaskReward[] _emptyArray;

        /**
         * Returns the one shared empty TaskReward array.
         */
        public static TaskReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskReward() {
            clear();
        }

        /**
         * With no fields of its own, clearing only invalidates the cached size.
         */
        public TaskReward clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Has no known field cases. Every field in the input goes through parseUnknownField and is
         * discarded, so any well-formed input yields an instance equal to a new one.
         */
        @Override
        public TaskReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each tag is skipped; an end-group tag ends parsing early.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static TaskReward parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskReward().mergeFrom(input);
        }

        /**
         * Decodes from bytes, validating only that the bytes are well-formed fields.
         */
        public static TaskReward parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskReward(), data);
        }
    }

    /**
     * Carries no fields; only used as array entries of Task and TaskV2.
     */
    public static final class MyTask extends MessageNano {
        /**
         * Holds the lazily created zero-length MyTask array.
         */
        private static volatile MyTask[] _emptyArray;

        public static MyTask[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MyTask[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MyTask() {
            clear();
        }

        /**
         * No fields to reset; only the cached size is invalidated.
         */
        public MyTask clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Like TaskReward, it reads and discards every field until the input or the limit ends.
         */
        @Override
        public MyTask mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Each tag, whatever its field, is skipped through parseUnknownField.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MyTask parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MyTask().mergeFrom(input);
        }

        /**
         * Decodes from bytes; malformed input still throws even though nothing is kept.
         */
        public static MyTask parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MyTask(), data);
        }
    }

    /**
     * eventType holds bit flags 1, 3 and 4. Times are in seconds.
     */
    public static final class BookTimeline extends MessageNano {
        /**
         * Holds the shared empty BookTimeline array, created on first request.
         */
        private static volatile BookTimeline[] _emptyArray;

        public static BookTimeline[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BookTimeline[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int taskId;
        public int videoId;
        public String title;
        public String typeStr;
        public String requirement;
        public int eventType;
        /**
         * Field 7, a bool; only true is written, as tag 56 and byte 1.
         */
        public boolean commentState;
        /**
         * Field 8, a bool; false is the default and is never written.
         */
        public boolean disable;
        public int energy;
        public int gold;
        public int stars;
        public int exerciseTime;
        /**
         * Field 13, an int32; 0 is not written.
         */
        public int expirationTime;
        /**
         * Field 14, a nested multimediaDemo at tag 114; null means absent.
         */
        public multimediaDemo demoVideo;
        /**
         * Field 15, a second multimediaDemo at tag 122, kept as a separate object from demoVideo.
         */
        public multimediaDemo stuVideo;
        /**
         * Field 16, an int32 varint whose tag, 128, needs two bytes.
         */
        public int eventTime;

        public BookTimeline() {
            clear();
        }

        /**
         * Resets all sixteen fields; both video references are dropped rather than cleared in
         * place.
         */
        public BookTimeline clear() {
            taskId = 0;
            videoId = 0;
            title = "";
            typeStr = "";
            requirement = "";
            eventType = 0;
            commentState = false;
            disable = false;
            energy = 0;
            gold = 0;
            stars = 0;
            exerciseTime = 0;
            expirationTime = 0;
            demoVideo = null;
            stuVideo = null;
            eventTime = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskId != 0) {
                output.writeInt32(1, this.taskId);
            }
            if (this.videoId != 0) {
                output.writeInt32(2, this.videoId);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.typeStr.equals("")) {
                output.writeString(4, this.typeStr);
            }
            if (!this.requirement.equals("")) {
                output.writeString(5, this.requirement);
            }
            if (this.eventType != 0) {
                output.writeInt32(6, this.eventType);
            }
            // commentState true costs two bytes: tag 56 (7 << 3 | 0) and value 1.
            if (this.commentState) {
                output.writeBool(7, this.commentState);
            }
            // disable true writes tag 64 (8 << 3 | 0) and byte 1.
            if (this.disable) {
                output.writeBool(8, this.disable);
            }
            if (this.energy != 0) {
                output.writeInt32(9, this.energy);
            }
            if (this.gold != 0) {
                output.writeInt32(10, this.gold);
            }
            if (this.stars != 0) {
                output.writeInt32(11, this.stars);
            }
            if (this.exerciseTime != 0) {
                output.writeInt32(12, this.exerciseTime);
            }
            if (this.expirationTime != 0) {
                output.writeInt32(13, this.expirationTime);
            }
            // A non-null demoVideo is written even when all its fields are default, as tag 114 and
            // length 0.
            if (this.demoVideo != null) {
                output.writeMessage(14, this.demoVideo);
            }
            if (this.stuVideo != null) {
                output.writeMessage(15, this.stuVideo);
            }
            // eventTime 10 writes 0x80 0x01 for tag 128, then byte 10, three bytes.
            if (this.eventTime != 0) {
                output.writeInt32(16, this.eventTime);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo's sixteen conditions; the bool and two-byte-tag sizes come from the
            // library helpers.
            int size = super.computeSerializedSize();
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskId);
            }
            if (this.videoId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.videoId);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
            }
            if (!this.typeStr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.typeStr);
            }
            if (!this.requirement.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.requirement);
            }
            if (this.eventType != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.eventType);
            }
            // computeBoolSize gives one tag byte plus one value byte, so 2.
            if (this.commentState) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, this.commentState);
            }
            if (this.disable) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, this.disable);
            }
            if (this.energy != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, this.energy);
            }
            if (this.gold != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, this.gold);
            }
            if (this.stars != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, this.stars);
            }
            if (this.exerciseTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, this.exerciseTime);
            }
            if (this.expirationTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, this.expirationTime);
            }
            if (this.demoVideo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(14, this.demoVideo);
            }
            if (this.stuVideo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(15, this.stuVideo);
            }
            if (this.eventTime != 0) {
                // Counts a two-byte tag for field 16.
                size += CodedOutputByteBufferNano.computeInt32Size(16, this.eventTime);
            }
            return size;
        }

        /**
         * Reads sixteen known tags; both nested videos are created on first sight and merged into
         * afterwards.
         */
        @Override
        public BookTimeline mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.taskId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.videoId = input.readInt32();
                        break;
                    }
                    case 26: {
                        this.title = input.readString();
                        break;
                    }
                    case 34: {
                        this.typeStr = input.readString();
                        break;
                    }
                    case 42: {
                        this.requirement = input.readString();
                        break;
                    }
                    case 48: {
                        this.eventType = input.readInt32();
                        break;
                    }
                    // 56 is field 7 (commentState). readBool treats any non-zero varint as true.
                    case 56: {
                        this.commentState = input.readBool();
                        break;
                    }
                    // 64 is field 8 (disable), read the same way.
                    case 64: {
                        this.disable = input.readBool();
                        break;
                    }
                    case 72: {
                        this.energy = input.readInt32();
                        break;
                    }
                    case 80: {
                        this.gold = input.readInt32();
                        break;
                    }
                    case 88: {
                        this.stars = input.readInt32();
                        break;
                    }
                    case 96: {
                        this.exerciseTime = input.readInt32();
                        break;
                    }
                    case 104: {
                        this.expirationTime = input.readInt32();
                        break;
                    }
                    // 114 is field 14 (demoVideo): 14 << 3 | 2.
                    case 114: {
                        if (this.demoVideo == null) {
                            this.demoVideo = new multimediaDemo();
                        }
                        input.readMessage(this.demoVideo);
                        break;
                    }
                    // 122 is field 15 (stuVideo): 15 << 3 | 2.
                    case 122: {
                        if (this.stuVideo == null) {
                            this.stuVideo = new multimediaDemo();
                        }
                        input.readMessage(this.stuVideo);
                        break;
                    }
                    // 128 is field 16 (eventTime): 16 << 3 | 0, carried on the wire as two bytes.
                    case 128: {
                        this.eventTime = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * A fresh BookTimeline merged from the stream.
         */
        public static BookTimeline parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BookTimeline().mergeFrom(input);
        }

        public static BookTimeline parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BookTimeline(), data);
        }
    }

    /**
     * type holds bit flags: bit 1 video, bit 2 audio.
     */
    public static final class multimediaDemo extends MessageNano {
        /**
         * Holds the lazily built shared empty multimediaDemo array.
         */
        private static volatile multimediaDemo[] _emptyArray;

        public static multimediaDemo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new multimediaDemo[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, an int32; 0 is not written.
         */
        public int demoId;
        /**
         * Field 2, an int32; 0 is not written, so a type with no flags set is absent on the wire.
         */
        public int type;
        public String demoPath;
        public String thumbnail;

        public multimediaDemo() {
            clear();
        }

        /**
         * Resets all four fields and marks the cached size stale; parents re-read this size when
         * writing their length prefix.
         */
        public multimediaDemo clear() {
            demoId = 0;
            type = 0;
            demoPath = "";
            thumbnail = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // demoId 4 with type 1 writes 8,4,16,1, four bytes.
            if (this.demoId != 0) {
                output.writeInt32(1, this.demoId);
            }
            if (this.type != 0) {
                output.writeInt32(2, this.type);
            }
            if (!this.demoPath.equals("")) {
                output.writeString(3, this.demoPath);
            }
            if (!this.thumbnail.equals("")) {
                output.writeString(4, this.thumbnail);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo; the example totals 2 + 2 = 4.
            int size = super.computeSerializedSize();
            if (this.demoId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.demoId);
            }
            if (this.type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);
            }
            if (!this.demoPath.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.demoPath);
            }
            if (!this.thumbnail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.thumbnail);
            }
            return size;
        }

        /**
         * Reads four tags, stopping at the limit pushed by the parent's readMessage.
         */
        @Override
        public multimediaDemo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.demoId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.type = input.readInt32();
                        break;
                    }
                    // 26 is field 3 (demoPath), length-delimited.
                    case 26: {
                        this.demoPath = input.readString();
                        break;
                    }
                    // 34 is field 4 (thumbnail), length-delimited.
                    case 34: {
                        this.thumbnail = input.readString();
                        break;
                    }
                }
            }
        }

        public static multimediaDemo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new multimediaDemo().mergeFrom(input);
        }

        /**
         * Decodes a multimediaDemo from bytes.
         */
        public static multimediaDemo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new multimediaDemo(), data);
        }
    }
}

/*
 * Defines protobuf nano request and response message pairs for a teacher's student operations:
 * setting remarks on a student, paging through the teacher's students, unbinding a student, and
 * fetching a student's exam cards. In every class the constructor calls clear() to reset fields
 * and invalidate the cached size. Each class that has fields writes them in field-number order in
 * writeTo and adds up the same fields in computeSerializedSize. mergeFrom reads tags until input
 * ends, overwriting scalars and appending to message arrays. The two list responses hold arrays of
 * Data.myStudents and Data.ExamInfo that grow across runs of repeated records.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Serves only as a namespace: it declares no methods or constants of its own, and every message is
 * a static nested class reached as Tstudent.name.
 */
public interface Tstudent {

    /**
     * Request with the remark text as field 1 (length-delimited, tag byte 10) and the student id
     * as field 2 (varint, tag byte 16).
     */
    public static final class setStudentRemarksReq extends MessageNano {
        /**
         * Volatile so that the double-checked locking in emptyArray publishes the fully built
         * array to other threads.
         */
        private static volatile setStudentRemarksReq[] _emptyArray;
        // 备注
        public String remarks;
        // 学生id
        public int stuId;
        
        /**
         * Returns one shared zero-length array on every call; the outer null check skips the lock
         * once it is built, and the inner check stops two threads that both passed the outer check
         * from each creating one.
         */
        public static setStudentRemarksReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new setStudentRemarksReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public setStudentRemarksReq() {
            // Delegates to clear() so that a new instance and a cleared one start in exactly the
            // same state.
            clear();
        }
        
        /**
         * Resets every field to its default and sets cachedSize to -1, which makes the next size
         * query recompute instead of reusing a stale value; it returns this so a message can be
         * cleared and refilled in one expression.
         */
        public setStudentRemarksReq clear() {
            remarks = "";
            stuId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Both fields are written even when they hold "" or 0, so defaults still take space on
            // the wire.
            output.writeString(1, this.remarks);
            output.writeInt32(2, this.stuId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // The result must match writeTo byte for byte, so a field added to one method must be
            // added to the other; with remarks "" and stuId 0 it is 2 (tag plus zero length) plus
            // 2 (tag plus one varint byte), 4 bytes on top of whatever super adds.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, this.remarks);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.stuId);
            return size;
        }

        @Override
        public setStudentRemarksReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            // Each tag is field number shifted left 3 with the wire type in the low bits, so 10 is
            // field 1 length-delimited and 16 is field 2 varint; a known field number with an
            // unexpected wire type falls to default and is skipped, and a field seen twice keeps
            // its last value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // The helper consumes and discards the unknown field; a false result marks
                        // an end-group tag, where this message stops reading.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        remarks = input.readString();
                        break;
                    }
                    case 16: {
                        stuId = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Starts from a fresh instance, so any field absent from the input keeps its cleared
         * default.
         */
        public static setStudentRemarksReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new setStudentRemarksReq().mergeFrom(input);
        }

        /**
         * Parses the whole array; malformed or truncated bytes surface as
         * InvalidProtocolBufferNanoException rather than a partly filled result.
         */
        public static setStudentRemarksReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new setStudentRemarksReq(), data);
        }
    }

    /**
     * Response with no fields; it inherits writeTo and computeSerializedSize, so it writes nothing
     * of its own, and parsing only skips whatever arrives.
     */
    public static final class setStudentRemarksResp extends MessageNano {
        private static volatile setStudentRemarksResp[] _emptyArray;
        public static setStudentRemarksResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new setStudentRemarksResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public setStudentRemarksResp() {
            clear();
        }
        
        public setStudentRemarksResp clear() {
            // With no fields to reset, clearing only invalidates the cached size.
            cachedSize = -1;
            return this;
        }

        @Override
        public setStudentRemarksResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            // Every non-zero tag goes to default, so any content in the input is skipped and
            // discarded.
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

        public static setStudentRemarksResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new setStudentRemarksResp().mergeFrom(input);
        }

        public static setStudentRemarksResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new setStudentRemarksResp(), data);
        }
    }
    
    //student list of teacher
    public static final class teacherStudentListReq extends MessageNano {
        /**
         * Request carrying a single page number as field 1, with varint tag byte 8.
         */
        private static volatile teacherStudentListReq[] _emptyArray;
        // 分页
        public int page;
        
        public static teacherStudentListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherStudentListReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public teacherStudentListReq() {
            clear();
        }
        
        public teacherStudentListReq clear() {
            // Page 0 is both the default and what is sent when no page is set, since writeTo does
            // not skip zero.
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Written unconditionally, so a page of 0 costs two bytes: the tag and a one-byte
            // varint.
            output.writeInt32(1, this.page);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);
            return size;
        }

        @Override
        public teacherStudentListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                    // Tag 8 is field 1 with varint wire type.
                    case 8: {
                        page = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static teacherStudentListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new teacherStudentListReq().mergeFrom(input);
        }

        public static teacherStudentListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherStudentListReq(), data);
        }
    }
    
    /**
     * Response with one page of students as repeated field 1, the page number as field 2 and a
     * more-data flag as field 3.
     */
    public static final class teacherStudentListResp extends MessageNano {
        private static volatile teacherStudentListResp[] _emptyArray;
        // 学生列表
        public Data.myStudents[] studentsList;
        // 当前分页
        public int page;
        // 是否还有数据
        public boolean hasMore;
        
        public static teacherStudentListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherStudentListResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public teacherStudentListResp() {
            clear();
        }
        
        public teacherStudentListResp clear() {
            // Uses the shared empty array instead of null; because mergeFrom appends to whatever
            // array is present, a reused message must be cleared first or old students stay at the
            // front.
            studentsList = Data.myStudents.emptyArray();
            page = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // A null array is treated like an empty one, and null elements are skipped, so fewer
            // records can go out than the array length; each element becomes its own field-1
            // record, which keeps their order.
            if (this.studentsList != null && this.studentsList.length > 0) {
                for (int i = 0; i < this.studentsList.length; i++) {
                    Data.myStudents element = this.studentsList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // page and hasMore are always written, even when 0 and false.
            output.writeInt32(2, this.page);
            output.writeBool(3, this.hasMore);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Skips nulls exactly as writeTo does; counting a null element here would make the
            // size disagree with the bytes written.
            int size = super.computeSerializedSize();
            if (this.studentsList != null && this.studentsList.length > 0) {
                for (int i = 0; i < this.studentsList.length; i++) {
                    Data.myStudents element = this.studentsList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            return size;
        }

        @Override
        public teacherStudentListResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        // Counts how many consecutive field-1 records start at this tag, the
                        // current one included, so the result is at least 1 and the array can be
                        // sized once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Starting at the existing length makes new students append after those
                        // already held; with 2 present and a run of 3, newArray has length 5 and
                        // indices 2 to 4 are filled.
                        int i = this.studentsList == null ? 0 : this.studentsList.length;
                        Data.myStudents[] newArray = new Data.myStudents[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.studentsList, 0, newArray, 0, i);
                        }
                        // Reads all but the last element of the run, each followed by readTag to
                        // consume the next tag 10 counted above; for a run of 3 from index 0 this
                        // reads indices 0 and 1 here.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.myStudents();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag, so the outer
                        // loop's readTag sees the next field.
                        newArray[i] = new Data.myStudents();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run is read, so if a read throws,
                        // studentsList keeps its previous array.
                        studentsList = newArray;
                        break;
                    }
                    // Tag 16 is field 2 varint, holding the page number.
                    case 16: {
                        page = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 varint, read as a boolean.
                    case 24: {
                        hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static teacherStudentListResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new teacherStudentListResp().mergeFrom(input);
        }

        public static teacherStudentListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherStudentListResp(), data);
        }
    }

    /**
     * Request naming the student to unbind by id in field 1, with varint tag byte 8.
     */
    public static final class unbindStudentReq extends MessageNano {
        private static volatile unbindStudentReq[] _emptyArray;
        // 学生id
        public int stuId;
        
        public static unbindStudentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new unbindStudentReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public unbindStudentReq() {
            clear();
        }
        
        public unbindStudentReq clear() {
            stuId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // The id is written even when 0, matching computeSerializedSize, which always counts
            // it.
            output.writeInt32(1, this.stuId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.stuId);
            return size;
        }

        @Override
        public unbindStudentReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        // A second occurrence of tag 8 overwrites the first, so the last id in the
                        // input wins.
                        stuId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static unbindStudentReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new unbindStudentReq().mergeFrom(input);
        }

        public static unbindStudentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new unbindStudentReq(), data);
        }
    }
    
    /**
     * Empty response; like the remarks response it carries no fields and parsing only skips
     * content.
     */
    public static final class unbindStudentResp extends MessageNano {
        private static volatile unbindStudentResp[] _emptyArray;
        
        public static unbindStudentResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new unbindStudentResp[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public unbindStudentResp() {
            clear();
        }
        
        public unbindStudentResp clear() {
            // Only the cached size needs resetting here.
            cachedSize = -1;
            return this;
        }

        @Override
        public unbindStudentResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are dropped, so they are not kept for re-serialization.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static unbindStudentResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new unbindStudentResp().mergeFrom(input);
        }

        public static unbindStudentResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new unbindStudentResp(), data);
        }
    }
    
    /**
     * 查看学生所有考试卡片列表
     * */
    public static final class fetchStudentExamListReq extends MessageNano {
        /**
         * Request with the same layout as the unbind request: one student id as varint field 1.
         */
        private static volatile fetchStudentExamListReq[] _emptyArray;
        
        // 学生id
        public int stuId;
        
        public static fetchStudentExamListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchStudentExamListReq[0];
                    }
                }
            }
            return _emptyArray;
        }
        
        public fetchStudentExamListReq() {
            clear();
        }
        
        public fetchStudentExamListReq clear() {
            stuId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Always written, so an id of 0 still produces a tag and a one-byte varint.
            output.writeInt32(1, this.stuId);
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.stuId);
            return size;
        }

        @Override
        public fetchStudentExamListReq mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        // Tag 8 is field 1 varint; repeats overwrite, keeping the last value.
                        stuId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static fetchStudentExamListReq parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new fetchStudentExamListReq().mergeFrom(input);
        }

        public static fetchStudentExamListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStudentExamListReq(), data);
        }
    }

    /**
     * Response holding only the exam card list, as repeated message field 1 with tag byte 10.
     */
    public static final class fetchStudentExamListResp extends MessageNano {
        private static volatile fetchStudentExamListResp[] _emptyArray;
        
        // 卡片列表
        public Data.ExamInfo[] examList;
        
        public static fetchStudentExamListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchStudentExamListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public fetchStudentExamListResp() {
            clear();
        }
        
        public fetchStudentExamListResp clear() {
            // Starts from the shared empty array; mergeFrom appends to this field, so the message
            // must be cleared before reuse.
            examList = Data.ExamInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // Null arrays and null elements are skipped, so only present cards reach the wire,
            // each as its own field-1 record.
            if (this.examList != null && this.examList.length > 0) {
                for (int i = 0; i < this.examList.length; i++) {
                    Data.ExamInfo element = this.examList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors the skipping in writeTo so the computed size equals the bytes emitted.
            if (this.examList != null && this.examList.length > 0) {
                for (int i = 0; i < this.examList.length; i++) {
                    Data.ExamInfo element = this.examList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public fetchStudentExamListResp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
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
                        // Sized from the count of consecutive tag-10 records starting here; a
                        // second, separate run later in the input triggers this case again and
                        // grows the array once more.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.examList == null ? 0 : this.examList.length;
                        Data.ExamInfo[] newArray = new Data.ExamInfo[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(this.examList, 0, newArray, 0, i);
                        }
                        // Each pass reads one card, then consumes the next tag 10 that the count
                        // above guarantees is there.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.ExamInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final card is read without taking the next tag, leaving it for the
                        // outer loop.
                        newArray[i] = new Data.ExamInfo();
                        input.readMessage(newArray[i]);
                        // Replaces the field only after every card in the run has parsed.
                        examList = newArray;
                        break;
                    }
                }
            }
        }

        public static fetchStudentExamListResp parseFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return new fetchStudentExamListResp().mergeFrom(input);
        }

        /**
         * Wraps the bytes and reads them all into a new message with an empty card list.
         */
        public static fetchStudentExamListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStudentExamListResp(), data);
        }
    }
    
}

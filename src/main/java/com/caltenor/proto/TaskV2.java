/*
 * Six protocol-buffer nano message classes live here: a video submission with a title, a path and
 * a duration; two messages holding one int32; a response with one embedded task; a response with
 * two repeated embedded lists and an int32; and an empty request. Each follows the same lifecycle.
 * The constructor calls clear() to set defaults and mark the cached size as unknown.
 * computeSerializedSize() reports the encoded byte count, writeTo() emits fields in ascending
 * field-number order, and mergeFrom() reads tags until end of input. The static parseFrom
 * overloads build a fresh instance and merge input into it. Embedded task data uses types from
 * Data, which are not declared in this file.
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
 * Serves only as a namespace. Interface member classes are implicitly public and static, so each
 * message is created as new TaskV2.X() without an outer instance.
 */
public interface TaskV2 {

    /**
     * Response carrying a single int32 at field 1.
     */
    final class FreeSubmitVideoResp extends MessageNano {
        /**
         * Shared zero-length array created on first use. The volatile field and double-checked
         * locking on the library's shared lock publish a single instance even under concurrent
         * first calls.
         */
        private static volatile FreeSubmitVideoResp[] _emptyArray;
        public int bookId;

        /**
         * Returns the same zero-length array on every call, so callers can use it as a non-null
         * default for repeated fields of this type without allocating.
         */
        public static FreeSubmitVideoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FreeSubmitVideoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Defaults come from clear(), so a new instance and a cleared one hold identical field
         * values.
         */
        public FreeSubmitVideoResp() {
            clear();
        }

        /**
         * Returns this so that reset and reuse can be chained.
         */
        public FreeSubmitVideoResp clear() {
            this.bookId = 0;
            // A cachedSize of -1 marks the size as not yet computed, so getSerializedSize()
            // recomputes it after the fields change.
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // Written unconditionally, so even bookId 0 costs two bytes: tag byte 8 and varint 0.
            // A negative value is sign-extended to a ten-byte varint, eleven bytes in total.
            codedOutputByteBufferNano.writeInt32(1, this.bookId);
            super.writeTo(codedOutputByteBufferNano);
        }

        /**
         * Must match writeTo field for field, because the length prefix written for this message
         * when embedded in another comes from this count.
         */
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.bookId);
        }

        public FreeSubmitVideoResp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                // readTag returns 0 at end of input, which ends the loop normally.
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Any other tag is skipped,
                // and parseUnknownField returns false on an end-group tag, which also stops
                // parsing.
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    // A repeated occurrence overwrites the field, so the last value in the input
                    // wins.
                    this.bookId = codedInputByteBufferNano.readInt32();
                }
            }
        }

        /**
         * Wraps the bytes in a fresh input buffer; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static FreeSubmitVideoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreeSubmitVideoResp(), data);
        }

        /**
         * Reads from the buffer's current position until tag 0 or an end-group tag, leaving the
         * buffer wherever parsing stopped.
         */
        public static FreeSubmitVideoResp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FreeSubmitVideoResp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request carrying a title at field 1, a video path at field 2 and an int32 duration at field
     * 3.
     */
    final class FreeSubmitVideoReq extends MessageNano {
        private static volatile FreeSubmitVideoReq[] _emptyArray;
        public int duration;
        public String title;
        public String videoPath;

        public static FreeSubmitVideoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FreeSubmitVideoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FreeSubmitVideoReq() {
            clear();
        }

        public FreeSubmitVideoReq clear() {
            // Strings are reset to "" rather than null because writeTo and computeSerializedSize
            // pass them straight to the encoder.
            this.title = "";
            this.videoPath = "";
            this.duration = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            // All three fields are always written; an empty title still takes two bytes, tag 10
            // plus a zero length.
            codedOutputByteBufferNano.writeString(1, this.title);
            codedOutputByteBufferNano.writeString(2, this.videoPath);
            codedOutputByteBufferNano.writeInt32(3, this.duration);
            super.writeTo(codedOutputByteBufferNano);
        }

        protected int computeSerializedSize() {
            // Sums per-field sizes. For example, title "abc", an empty path and duration 30 give 5
            // + 2 + 2 = 9 bytes: tag, length and three characters, then tag and zero length, then
            // tag and one varint byte.
            return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.title)) + CodedOutputByteBufferNano.computeStringSize(2, this.videoPath)) + CodedOutputByteBufferNano.computeInt32Size(3, this.duration);
        }

        public FreeSubmitVideoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tags 10 and 18 are fields 1 and 2 with length-delimited wire type, and 24 is
                // field 3 as a varint. Strings are decoded as UTF-8.
                if (readTag == 10) {
                    this.title = codedInputByteBufferNano.readString();
                } else if (readTag == 18) {
                    this.videoPath = codedInputByteBufferNano.readString();
                } else if (readTag != 24) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.duration = codedInputByteBufferNano.readInt32();
                }
            }
        }

        public static FreeSubmitVideoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreeSubmitVideoReq(), data);
        }

        public static FreeSubmitVideoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FreeSubmitVideoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    final class FetchMyTaskInfoResp extends MessageNano {
        private static volatile FetchMyTaskInfoResp[] _emptyArray;
        /**
         * Null means absent. clear() resets it to null, and writeTo and computeSerializedSize both
         * skip it then, so an empty message encodes to zero bytes.
         */
        public Data.MyTask taskinfo;

        public static FetchMyTaskInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchMyTaskInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchMyTaskInfoResp() {
            clear();
        }

        public FetchMyTaskInfoResp clear() {
            this.taskinfo = null;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (this.taskinfo != null) {
                // Emitted as tag 10, a varint length, then the nested message's bytes.
                codedOutputByteBufferNano.writeMessage(1, this.taskinfo);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            return this.taskinfo != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.taskinfo) : computeSerializedSize;
        }

        public FetchMyTaskInfoResp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag != 10) {
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        // The existing instance is reused, so a second occurrence of field 1
                        // merges into the first through readMessage rather than replacing it.
                        if (this.taskinfo == null) {
                            this.taskinfo = new Data.MyTask();
                        }
                        codedInputByteBufferNano.readMessage(this.taskinfo);
                    }
                } else {
                    return this;
                }
            }
        }

        public static FetchMyTaskInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchMyTaskInfoResp(), data);
        }

        public static FetchMyTaskInfoResp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FetchMyTaskInfoResp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with a single int32 at field 1, encoded and parsed the same way as
     * FreeSubmitVideoResp.
     */
    final class FetchMyTaskInfoReq extends MessageNano {
        private static volatile FetchMyTaskInfoReq[] _emptyArray;
        public int bookId;

        public static FetchMyTaskInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchMyTaskInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchMyTaskInfoReq() {
            clear();
        }

        public FetchMyTaskInfoReq clear() {
            this.bookId = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            codedOutputByteBufferNano.writeInt32(1, this.bookId);
            super.writeTo(codedOutputByteBufferNano);
        }

        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.bookId);
        }

        public FetchMyTaskInfoReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                if (readTag != 8) {
                    if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    this.bookId = codedInputByteBufferNano.readInt32();
                }
            }
        }

        public static FetchMyTaskInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchMyTaskInfoReq(), data);
        }

        public static FetchMyTaskInfoReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FetchMyTaskInfoReq().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Response with two repeated embedded-message fields, tasklist at field 1 and commented at
     * field 2, plus an int32 at field 3.
     */
    final class FetchMyTaskResp extends MessageNano {
        private static volatile FetchMyTaskResp[] _emptyArray;
        public Data.TodayTaskInfo[] commented;
        public int randMusicianId;
        public Data.MyTask[] tasklist;

        public static FetchMyTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchMyTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchMyTaskResp() {
            clear();
        }

        public FetchMyTaskResp clear() {
            // Repeated fields default to the zero-length arrays returned by the element types'
            // emptyArray(), so the loops see length 0 rather than null.
            this.tasklist = Data.MyTask.emptyArray();
            this.commented = Data.TodayTaskInfo.emptyArray();
            this.randMusicianId = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            Data.MyTask[] tasks = this.tasklist;
            // infoIndex is declared before the first loop but only used by the second one.
            int infoIndex = 0;
            // Null or empty arrays emit nothing, and null elements inside an array are skipped.
            // computeSerializedSize mirrors this, so the counted and written bytes stay equal.
            if (tasks != null && tasks.length > 0) {
                int taskIndex = 0;
                while (true) {
                    Data.MyTask[] currentTasks = this.tasklist;
                    if (taskIndex >= currentTasks.length) {
                        break;
                    }
                    Data.MyTask myTask = currentTasks[taskIndex];
                    if (myTask != null) {
                        // Each element becomes its own tag-10 record, so field 1 appears once per
                        // non-null task.
                        codedOutputByteBufferNano.writeMessage(1, myTask);
                    }
                    taskIndex++;
                }
            }
            Data.TodayTaskInfo[] infos = this.commented;
            if (infos != null && infos.length > 0) {
                while (true) {
                    Data.TodayTaskInfo[] currentInfos = this.commented;
                    if (infoIndex >= currentInfos.length) {
                        break;
                    }
                    Data.TodayTaskInfo todayTaskInfo = currentInfos[infoIndex];
                    if (todayTaskInfo != null) {
                        codedOutputByteBufferNano.writeMessage(2, todayTaskInfo);
                    }
                    infoIndex++;
                }
            }
            codedOutputByteBufferNano.writeInt32(3, this.randMusicianId);
            super.writeTo(codedOutputByteBufferNano);
        }

        protected int computeSerializedSize() {
            int total;
            int computeSerializedSize = super.computeSerializedSize();
            Data.MyTask[] tasks = this.tasklist;
            int infoIndex = 0;
            if (tasks != null && tasks.length > 0) {
                // Accumulation starts from the running total. For example, two tasks each encoding
                // to 4 bytes add 2 × (1 tag + 1 length + 4) = 12.
                int taskSize = computeSerializedSize;
                int taskIndex = 0;
                while (true) {
                    Data.MyTask[] currentTasks = this.tasklist;
                    if (taskIndex >= currentTasks.length) {
                        break;
                    }
                    Data.MyTask myTask = currentTasks[taskIndex];
                    if (myTask != null) {
                        taskSize += CodedOutputByteBufferNano.computeMessageSize(1, myTask);
                    }
                    taskIndex++;
                }
                computeSerializedSize = taskSize;
            }
            Data.TodayTaskInfo[] infos = this.commented;
            if (infos != null && infos.length > 0) {
                int infoSize = computeSerializedSize;
                while (true) {
                    Data.TodayTaskInfo[] currentInfos = this.commented;
                    if (infoIndex >= currentInfos.length) {
                        break;
                    }
                    Data.TodayTaskInfo todayTaskInfo = currentInfos[infoIndex];
                    if (todayTaskInfo != null) {
                        infoSize += CodedOutputByteBufferNano.computeMessageSize(2, todayTaskInfo);
                    }
                    infoIndex++;
                }
                // total includes the commented entries here, or equals the prior running total
                // when commented is null or empty.
                total = infoSize;
            } else {
                total = computeSerializedSize;
            }
            // The int32 is always counted, matching its unconditional write.
            return total + CodedOutputByteBufferNano.computeInt32Size(3, this.randMusicianId);
        }

        public FetchMyTaskResp mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag != 0) {
                    if (readTag == 10) {
                        // getRepeatedFieldArrayLength counts the consecutive tag-10 records
                        // starting here, including the one whose tag was just read. It then
                        // rewinds the buffer so those records can be read.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                        Data.MyTask[] oldTasks = this.tasklist;
                        int length = oldTasks == null ? 0 : oldTasks.length;
                        // New elements are appended after existing ones, so merging keeps earlier
                        // tasks. For example, 2 existing tasks and 3 incoming records give an
                        // array of 5.
                        Data.MyTask[] newTasks = new Data.MyTask[(repeatedFieldArrayLength + length)];
                        if (length != 0) {
                            System.arraycopy(this.tasklist, 0, newTasks, 0, length);
                        }
                        // Every element but the last is followed by readTag() to consume the next
                        // record's tag, which the count guarantees is another 10. In the example,
                        // indices 2 and 3 are read this way.
                        while (length < newTasks.length - 1) {
                            newTasks[length] = new Data.MyTask();
                            codedInputByteBufferNano.readMessage(newTasks[length]);
                            codedInputByteBufferNano.readTag();
                            length++;
                        }
                        // The last element is read without consuming a tag, so the outer loop's
                        // readTag sees whatever follows the run.
                        newTasks[length] = new Data.MyTask();
                        codedInputByteBufferNano.readMessage(newTasks[length]);
                        this.tasklist = newTasks;
                    } else if (readTag != 18) {
                        if (readTag != 24) {
                            if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                            }
                        } else {
                            // Tag 24 is field 3 as a varint; the last occurrence wins.
                            this.randMusicianId = codedInputByteBufferNano.readInt32();
                        }
                    } else {
                        // Uses the same append scheme as tasklist, with tag 18 and TodayTaskInfo
                        // elements.
                        int infoArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        Data.TodayTaskInfo[] oldInfos = this.commented;
                        int infoLength = oldInfos == null ? 0 : oldInfos.length;
                        Data.TodayTaskInfo[] newInfos = new Data.TodayTaskInfo[(infoArrayLength + infoLength)];
                        if (infoLength != 0) {
                            System.arraycopy(this.commented, 0, newInfos, 0, infoLength);
                        }
                        while (infoLength < newInfos.length - 1) {
                            newInfos[infoLength] = new Data.TodayTaskInfo();
                            codedInputByteBufferNano.readMessage(newInfos[infoLength]);
                            codedInputByteBufferNano.readTag();
                            infoLength++;
                        }
                        newInfos[infoLength] = new Data.TodayTaskInfo();
                        codedInputByteBufferNano.readMessage(newInfos[infoLength]);
                        this.commented = newInfos;
                    }
                } else {
                    return this;
                }
            }
        }

        public static FetchMyTaskResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchMyTaskResp(), data);
        }

        public static FetchMyTaskResp parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FetchMyTaskResp().mergeFrom(codedInputByteBufferNano);
        }
    }

    /**
     * Request with no fields. It inherits writeTo and computeSerializedSize from MessageNano, so
     * it serializes to zero bytes.
     */
    final class FetchMyTaskReq extends MessageNano {
        private static volatile FetchMyTaskReq[] _emptyArray;

        public static FetchMyTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchMyTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchMyTaskReq() {
            clear();
        }

        public FetchMyTaskReq clear() {
            this.cachedSize = -1;
            return this;
        }

        public FetchMyTaskReq mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Every tag is unknown here and is skipped, so parsing valid input leaves the
                // instance unchanged.
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            }
        }

        public static FetchMyTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchMyTaskReq(), data);
        }

        public static FetchMyTaskReq parseFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            return new FetchMyTaskReq().mergeFrom(codedInputByteBufferNano);
        }
    }

}

/*
 * Defines the protobuf nano messages for the teacher homework service: value types for templates,
 * task records, unreviewed tasks, exercise-book headers and history demos, plus the request/reply
 * pairs that carry them. List replies nest arrays of these value types next to page and hasMore,
 * and several requests embed a TaskTemplate. Writing an outer message therefore calls into each
 * nested message's own size and write methods. Every class follows the same cycle: clear() sets
 * defaults, computeSerializedSize must agree byte for byte with writeTo, and parseFrom merges tags
 * into a cleared instance until input ends. No state is shared beyond each class's lazily created
 * empty array.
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
 * Teacher side homework: task templates, assigning and reviewing tasks, task records, demo history
 * and a student's exercise book (TTaskApiService).
 */
public interface Ttask {

    /**
     * typeStr is a comma-joined list of job types. minTime is in seconds.
     */
    public static final class TaskTemplate extends MessageNano {
        /**
         * Lazily created zero-length array shared by every caller. taskTemplateListResp.clear()
         * installs it as its default template list, which is harmless because an empty array has
         * no slots to modify.
         */
        private static volatile TaskTemplate[] _emptyArray;

        /**
         * Reads the volatile field once outside the lock so later calls cost no synchronization.
         * The second null test inside InternalNano.LAZY_INIT_LOCK keeps racing threads from each
         * publishing their own array.
         */
        public static TaskTemplate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskTemplate[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, varint. A templateId of 0 is treated as unset and never written, so 0 cannot
         * act as a real id on the wire.
         */
        public int templateId;
        /**
         * Fields 2 to 4 are strings. clear() sets them to "", and they must stay non-null because
         * writeTo and computeSerializedSize call equals on them.
         */
        public String title;
        public String typeStr;
        public String requirement;
        /**
         * Field 5, varint, omitted when 0.
         */
        public int minTime;
        /**
         * Field 6. Like updateTime (field 7), it is dropped when 0 and reads back as 0 when
         * absent.
         */
        public int expirationTime;
        public int updateTime;
        /**
         * Field 8, a nested message that stays null until set or until tag 66 is parsed. Null
         * means absent on the wire.
         */
        public Data.multimediaDemo demo;

        public TaskTemplate() {
            clear();
        }

        /**
         * Sets demo back to null rather than clearing it in place. A reused instance then starts
         * its next mergeFrom with a fresh nested message instead of merging into the old one.
         */
        public TaskTemplate clear() {
            templateId = 0;
            title = "";
            typeStr = "";
            requirement = "";
            minTime = 0;
            expirationTime = 0;
            updateTime = 0;
            demo = null;
            // Invalidates the cached size so it is recomputed from the reset fields.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending number, each only when it differs from its default (0, ""
            // or null).
            if (this.templateId != 0) {
                output.writeInt32(1, this.templateId);
            }
            if (!this.title.equals("")) {
                output.writeString(2, this.title);
            }
            if (!this.typeStr.equals("")) {
                output.writeString(3, this.typeStr);
            }
            if (!this.requirement.equals("")) {
                output.writeString(4, this.requirement);
            }
            if (this.minTime != 0) {
                output.writeInt32(5, this.minTime);
            }
            if (this.expirationTime != 0) {
                output.writeInt32(6, this.expirationTime);
            }
            if (this.updateTime != 0) {
                output.writeInt32(7, this.updateTime);
            }
            if (this.demo != null) {
                // Writes tag 66, then a length prefix taken from demo's cached size, then demo's
                // own fields. If demo changed after its size was cached, the prefix would not
                // match the bytes that follow.
                output.writeMessage(8, this.demo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo term by term. getSerializedSize caches this total, and an enclosing
            // message uses it as this message's length prefix. Example: templateId 7 and title
            // "ab" give 2 bytes (tag, value) plus 4 bytes (tag, length, 2 chars) = 6.
            int size = super.computeSerializedSize();
            if (this.templateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.templateId);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            if (!this.typeStr.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.typeStr);
            }
            if (!this.requirement.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.requirement);
            }
            if (this.minTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.minTime);
            }
            if (this.expirationTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.expirationTime);
            }
            if (this.updateTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.updateTime);
            }
            if (this.demo != null) {
                // computeMessageSize counts the tag, the length varint and demo's own size,
                // refreshing demo's cached size on the way.
                size += CodedOutputByteBufferNano.computeMessageSize(8, this.demo);
            }
            return size;
        }

        @Override
        public TaskTemplate mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags are field << 3 | wire type. 8, 40, 48 and 56 are varint fields 1, 5, 6 and
                // 7; 18, 26, 34 and 66 are length-delimited fields 2, 3, 4 and 8. Tag 0 means the
                // input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Taken only when no case matches, whatever its position. Unknown fields are
                    // skipped and not retained, so re-serializing drops them. parseUnknownField
                    // returns false only for an end-group tag, which ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // If field 1 arrives more than once, the last value overwrites earlier
                        // ones.
                        this.templateId = input.readInt32();
                        break;
                    }
                    case 18: {
                        this.title = input.readString();
                        break;
                    }
                    case 26: {
                        this.typeStr = input.readString();
                        break;
                    }
                    case 34: {
                        this.requirement = input.readString();
                        break;
                    }
                    case 40: {
                        this.minTime = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.expirationTime = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.updateTime = input.readInt32();
                        break;
                    }
                    case 66: {
                        // Merges into an existing demo instead of replacing it. Two occurrences of
                        // field 8 therefore combine field by field, with later scalar values
                        // winning.
                        if (this.demo == null) {
                            this.demo = new Data.multimediaDemo();
                        }
                        input.readMessage(this.demo);
                        break;
                    }
                }
            }
        }

        public static TaskTemplate parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Builds a cleared instance and reads until end of input, so the stream must hold just
            // this message.
            return new TaskTemplate().mergeFrom(input);
        }

        public static TaskTemplate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Byte-array entry point. MessageNano.mergeFrom parses the whole array and reports
            // failures as InvalidProtocolBufferNanoException rather than a plain IOException.
            return MessageNano.mergeFrom(new TaskTemplate(), data);
        }
    }

    /**
     * One entry of taskRecordResp.taskRecord: three strings and two int32 values, each sent only
     * when it differs from its default.
     */
    public static final class TaskRecord extends MessageNano {
        private static volatile TaskRecord[] _emptyArray;

        /**
         * Reached from taskRecordResp.clear() through the qualified name
         * Ttask.TaskRecord.emptyArray(), so every cleared response shares this one array.
         */
        public static TaskRecord[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskRecord[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 to 3. clear() sets them to "", and they must stay non-null because equals is
         * called on them when writing and sizing.
         */
        public String title;
        public String studentName;
        public String studentAvatar;
        /**
         * Field 4, int32 varint. A negative value is sign-extended to a 10-byte varint, since
         * int32 does not use zigzag encoding.
         */
        public int createTime;
        /**
         * Field 5, varint; 0 is not sent.
         */
        public int bookId;

        public TaskRecord() {
            clear();
        }

        /**
         * Returns this so a caller can chain a reset with further setup.
         */
        public TaskRecord clear() {
            title = "";
            studentName = "";
            studentAvatar = "";
            createTime = 0;
            bookId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (!this.studentName.equals("")) {
                output.writeString(2, this.studentName);
            }
            if (!this.studentAvatar.equals("")) {
                output.writeString(3, this.studentAvatar);
            }
            if (this.createTime != 0) {
                // Varint length grows with magnitude: createTime 300 needs 2 value bytes plus the
                // one-byte tag 32.
                output.writeInt32(4, this.createTime);
            }
            if (this.bookId != 0) {
                output.writeInt32(5, this.bookId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds only the fields writeTo will emit. Example: title "x" and bookId 5 give (1 tag
            // + 1 length + 1) + (1 tag + 1) = 5 bytes.
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (!this.studentName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.studentName);
            }
            if (!this.studentAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.studentAvatar);
            }
            if (this.createTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.createTime);
            }
            if (this.bookId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.bookId);
            }
            return size;
        }

        @Override
        public TaskRecord mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 10, 18 and 26 are the string fields 1 to 3; 32 and 40 are varint fields 4 and 5.
                // A field seen twice keeps its last value.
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
                        this.title = input.readString();
                        break;
                    }
                    case 18: {
                        this.studentName = input.readString();
                        break;
                    }
                    case 26: {
                        this.studentAvatar = input.readString();
                        break;
                    }
                    case 32: {
                        this.createTime = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.bookId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static TaskRecord parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TaskRecord().mergeFrom(input);
        }

        public static TaskRecord parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a complete serialized record from a byte array.
            return MessageNano.mergeFrom(new TaskRecord(), data);
        }
    }

    /**
     * One entry of taskNoCommentResp.taskList, combining two strings with an optional nested
     * Data.TodayTaskInfo.
     */
    public static final class NoCommentTaskList extends MessageNano {
        private static volatile NoCommentTaskList[] _emptyArray;

        /**
         * Lazily created shared empty array, installed by taskNoCommentResp.clear() as its default
         * list.
         */
        public static NoCommentTaskList[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NoCommentTaskList[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 and 2. Both start as "" via clear() and must stay non-null for writeTo.
         */
        public String stuName;
        public String avatar;
        /**
         * Field 3. Null means absent, and parsing creates an instance only when tag 26 arrives.
         */
        public Data.TodayTaskInfo taskInfo;

        public NoCommentTaskList() {
            clear();
        }

        public NoCommentTaskList clear() {
            stuName = "";
            avatar = "";
            // Dropping the nested message keeps a reused entry from merging new bytes into an old
            // taskInfo.
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.stuName.equals("")) {
                output.writeString(1, this.stuName);
            }
            if (!this.avatar.equals("")) {
                output.writeString(2, this.avatar);
            }
            // Only a non-null taskInfo is written, with a length prefix from its cached size.
            // computeSerializedSize below refreshes that size through computeMessageSize.
            if (this.taskInfo != null) {
                output.writeMessage(3, this.taskInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Uses the same tests as writeTo, so the total equals the bytes it writes. Example:
            // stuName "ab" alone gives 1 + 1 + 2 = 4.
            int size = super.computeSerializedSize();
            if (!this.stuName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.stuName);
            }
            if (!this.avatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.avatar);
            }
            if (this.taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.taskInfo);
            }
            return size;
        }

        @Override
        public NoCommentTaskList mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.stuName = input.readString();
                        break;
                    }
                    case 18: {
                        this.avatar = input.readString();
                        break;
                    }
                    // 26 = field 3, length-delimited. readMessage reads the length, limits input
                    // to that many bytes for the nested parse, then restores the outer limit, so
                    // the nested message cannot read past its slice.
                    case 26: {
                        // Reuses an existing taskInfo, merging the new bytes into it.
                        if (this.taskInfo == null) {
                            this.taskInfo = new Data.TodayTaskInfo();
                        }
                        input.readMessage(this.taskInfo);
                        break;
                    }
                }
            }
        }

        public static NoCommentTaskList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NoCommentTaskList().mergeFrom(input);
        }

        public static NoCommentTaskList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NoCommentTaskList(), data);
        }
    }

    /**
     * Header of fetchStuExerciseBookResp (its field 1): three strings followed by four int32
     * counters.
     */
    public static final class StuExerciseBookBase extends MessageNano {
        private static volatile StuExerciseBookBase[] _emptyArray;

        /**
         * Shared empty array for this type, created once under the common lazy-init lock.
         */
        public static StuExerciseBookBase[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StuExerciseBookBase[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String studentName;
        public String studentAvatar;
        public String teacherAvatar;
        /**
         * Fields 4 and 5. Nothing here relates exerciseTime to maxExerciseTime; any bound between
         * them is left to whoever fills or reads the message.
         */
        public int exerciseTime;
        public int maxExerciseTime;
        /**
         * Fields 6 and 7, under the same rules as the pair above; each is dropped when 0.
         */
        public int uploadTimes;
        public int maxUploadTimes;

        public StuExerciseBookBase() {
            clear();
        }

        /**
         * Restores every field to its default. Counters go back to 0, which is also what a reader
         * sees when a counter was not sent.
         */
        public StuExerciseBookBase clear() {
            studentName = "";
            studentAvatar = "";
            teacherAvatar = "";
            exerciseTime = 0;
            maxExerciseTime = 0;
            uploadTimes = 0;
            maxUploadTimes = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order 1 to 7, skipping defaults. An all-default header serializes
            // to zero bytes, yet its parent still emits it as an empty nested message whenever the
            // reference is non-null.
            if (!this.studentName.equals("")) {
                output.writeString(1, this.studentName);
            }
            if (!this.studentAvatar.equals("")) {
                output.writeString(2, this.studentAvatar);
            }
            if (!this.teacherAvatar.equals("")) {
                output.writeString(3, this.teacherAvatar);
            }
            if (this.exerciseTime != 0) {
                output.writeInt32(4, this.exerciseTime);
            }
            if (this.maxExerciseTime != 0) {
                output.writeInt32(5, this.maxExerciseTime);
            }
            if (this.uploadTimes != 0) {
                output.writeInt32(6, this.uploadTimes);
            }
            if (this.maxUploadTimes != 0) {
                output.writeInt32(7, this.maxUploadTimes);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Applies the same tests as writeTo. Example: uploadTimes 3 and maxUploadTimes 10 give
            // 2 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (!this.studentName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.studentName);
            }
            if (!this.studentAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.studentAvatar);
            }
            if (!this.teacherAvatar.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.teacherAvatar);
            }
            if (this.exerciseTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.exerciseTime);
            }
            if (this.maxExerciseTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.maxExerciseTime);
            }
            if (this.uploadTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, this.uploadTimes);
            }
            if (this.maxUploadTimes != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, this.maxUploadTimes);
            }
            return size;
        }

        @Override
        public StuExerciseBookBase mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 10, 18 and 26 are string fields 1 to 3; 32, 40, 48 and 56 are varint fields 4 to
                // 7.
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
                        this.studentName = input.readString();
                        break;
                    }
                    case 18: {
                        this.studentAvatar = input.readString();
                        break;
                    }
                    case 26: {
                        this.teacherAvatar = input.readString();
                        break;
                    }
                    case 32: {
                        this.exerciseTime = input.readInt32();
                        break;
                    }
                    case 40: {
                        this.maxExerciseTime = input.readInt32();
                        break;
                    }
                    case 48: {
                        this.uploadTimes = input.readInt32();
                        break;
                    }
                    case 56: {
                        this.maxUploadTimes = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static StuExerciseBookBase parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuExerciseBookBase().mergeFrom(input);
        }

        /**
         * Parses a complete serialized header from a byte array.
         */
        public static StuExerciseBookBase parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuExerciseBookBase(), data);
        }
    }

    /**
     * Entry of taskHistoryDemoResp.historyDemo: a title, an int32 updateTime and an optional
     * nested Data.multimediaDemo. The class and its own nested field share the name historyDemo.
     */
    public static final class historyDemo extends MessageNano {
        /**
         * Shared empty array. taskHistoryDemoResp.clear() reaches it as
         * Ttask.historyDemo.emptyArray().
         */
        private static volatile historyDemo[] _emptyArray;

        public static historyDemo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new historyDemo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String title;
        public int updateTime;
        /**
         * Field 3. Inside this class, the simple name in an expression resolves to this field,
         * while after new, as in parseFrom, it names the class.
         */
        public Data.multimediaDemo historyDemo;

        public historyDemo() {
            clear();
        }

        public historyDemo clear() {
            title = "";
            updateTime = 0;
            // Dropping the nested message to null ensures a reused instance does not merge a later
            // demo into the previous one.
            historyDemo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!this.title.equals("")) {
                output.writeString(1, this.title);
            }
            if (this.updateTime != 0) {
                output.writeInt32(2, this.updateTime);
            }
            // Written last as tag 26, a length prefix and the nested bytes; skipped when null.
            if (this.historyDemo != null) {
                output.writeMessage(3, this.historyDemo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: title "t" and updateTime 1 give 3 + 2 = 5 bytes, plus the nested demo when
            // present.
            int size = super.computeSerializedSize();
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
            }
            if (this.updateTime != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.updateTime);
            }
            if (this.historyDemo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.historyDemo);
            }
            return size;
        }

        @Override
        public historyDemo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.title = input.readString();
                        break;
                    }
                    // 16 = field 2, varint.
                    case 16: {
                        this.updateTime = input.readInt32();
                        break;
                    }
                    // 26 = field 3. Merges into an existing nested demo rather than replacing it.
                    case 26: {
                        if (this.historyDemo == null) {
                            this.historyDemo = new Data.multimediaDemo();
                        }
                        input.readMessage(this.historyDemo);
                        break;
                    }
                }
            }
        }

        public static historyDemo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new historyDemo().mergeFrom(input);
        }

        public static historyDemo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new historyDemo(), data);
        }
    }

    /**
     * Request carrying a task id, a list of Data.Danmaku entries, a star count and a TaskTemplate.
     * The list is its only repeated field.
     */
    public static final class teacherReviewJobReq extends MessageNano {
        private static volatile teacherReviewJobReq[] _emptyArray;

        public static teacherReviewJobReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherReviewJobReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, varint; 0 is not sent.
         */
        public int taskId;
        /**
         * Field 2, a repeated nested message. clear() sets it to a shared empty array, but the
         * write and size paths also accept null here and skip null elements.
         */
        public Data.Danmaku[] danmaku;
        /**
         * Field 3, int32. No range is enforced, and 0 is indistinguishable from absent.
         */
        public int stars;
        /**
         * Field 4, a full TaskTemplate nested in the request; null when absent.
         */
        public TaskTemplate taskInfo;

        public teacherReviewJobReq() {
            clear();
        }

        public teacherReviewJobReq clear() {
            taskId = 0;
            // Uses Data.Danmaku's shared empty array, so a cleared message holds no list of its
            // own until parsing or the caller assigns one.
            danmaku = Data.Danmaku.emptyArray();
            stars = 0;
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskId != 0) {
                output.writeInt32(1, this.taskId);
            }
            // Repeated messages are never packed: each non-null element gets its own tag 18,
            // length prefix and bytes. Null slots are skipped here and in computeSerializedSize
            // alike, so the two stay in step.
            if (this.danmaku != null && this.danmaku.length > 0) {
                for (int i = 0; i < this.danmaku.length; i++) {
                    Data.Danmaku element = this.danmaku[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.stars != 0) {
                output.writeInt32(3, this.stars);
            }
            // Written last as tag 34, after the star count.
            if (this.taskInfo != null) {
                output.writeMessage(4, this.taskInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: two Danmaku elements that each size to 3 bytes add 2 × (1 tag + 1 length +
            // 3) = 10 bytes.
            int size = super.computeSerializedSize();
            if (this.taskId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.taskId);
            }
            if (this.danmaku != null && this.danmaku.length > 0) {
                for (int i = 0; i < this.danmaku.length; i++) {
                    Data.Danmaku element = this.danmaku[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.stars != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.stars);
            }
            if (this.taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.taskInfo);
            }
            return size;
        }

        @Override
        public teacherReviewJobReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // 8 and 24 are varint fields 1 and 3; 18 and 34 are length-delimited fields 2 and
                // 4.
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
                    case 18: {
                        // Counts the run of consecutive tag-18 entries, starting with the one just
                        // read, then rewinds. The array therefore grows once per run instead of
                        // once per element. The count is at least 1, so the final slot always
                        // exists.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing elements are kept and the new ones appended, so merging twice
                        // concatenates the lists. Example: 2 existing elements and a run of 3 tags
                        // give a 5-slot array whose slots 2 to 4 are parsed here.
                        int i = this.danmaku == null ? 0 : this.danmaku.length;
                        Data.Danmaku[] newArray = new Data.Danmaku[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.danmaku, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag 18 already counted. The last is read without it, so the outer
                        // loop reads whatever tag comes next.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.Danmaku();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.Danmaku();
                        input.readMessage(newArray[i]);
                        // The field is swapped only after every element was read, so an exception
                        // partway through leaves the previous array in place.
                        this.danmaku = newArray;
                        break;
                    }
                    // 24 = field 3, varint.
                    case 24: {
                        this.stars = input.readInt32();
                        break;
                    }
                    case 34: {
                        // Merges into an existing taskInfo; repeated occurrences combine rather
                        // than replace.
                        if (this.taskInfo == null) {
                            this.taskInfo = new TaskTemplate();
                        }
                        input.readMessage(this.taskInfo);
                        break;
                    }
                }
            }
        }

        public static teacherReviewJobReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new teacherReviewJobReq().mergeFrom(input);
        }

        public static teacherReviewJobReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherReviewJobReq(), data);
        }
    }

    /**
     * Reply without fields. writeTo and computeSerializedSize are inherited from MessageNano, and
     * mergeFrom skips every tag it reads.
     */
    public static final class teacherReviewJobResp extends MessageNano {
        private static volatile teacherReviewJobResp[] _emptyArray;

        public static teacherReviewJobResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherReviewJobResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public teacherReviewJobResp() {
            clear();
        }

        public teacherReviewJobResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public teacherReviewJobResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // With no cases declared, every tag other than 0 is skipped until end of input or
                // an end-group tag.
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

        public static teacherReviewJobResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new teacherReviewJobResp().mergeFrom(input);
        }

        public static teacherReviewJobResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherReviewJobResp(), data);
        }
    }

    /**
     * Request that pairs a list of stuId values with a TaskTemplate and a saveTemplate flag. Its
     * int list is the one field in this file that is read in both packed and unpacked form.
     */
    public static final class teacherAssignTaskReq extends MessageNano {
        private static volatile teacherAssignTaskReq[] _emptyArray;

        public static teacherAssignTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherAssignTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, repeated int32. writeTo always emits the unpacked form, one tag 8 per value,
         * while mergeFrom accepts both tag 8 and the packed tag 10.
         */
        public int[] stuId;
        public TaskTemplate taskInfo;
        /**
         * Field 3; only true is written, since false is the default.
         */
        public boolean saveTemplate;

        public teacherAssignTaskReq() {
            clear();
        }

        public teacherAssignTaskReq clear() {
            // Shared empty int array from WireFormatNano, so stuId is non-null after clear().
            stuId = WireFormatNano.EMPTY_INT_ARRAY;
            taskInfo = null;
            saveTemplate = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.stuId != null && this.stuId.length > 0) {
                // Ints cannot be null, so unlike the message lists every slot is written.
                for (int i = 0; i < this.stuId.length; i++) {
                    output.writeInt32(1, this.stuId[i]);
                }
            }
            if (this.taskInfo != null) {
                output.writeMessage(2, this.taskInfo);
            }
            if (this.saveTemplate) {
                // writeBool emits a single byte 1 after tag 24.
                output.writeBool(3, this.saveTemplate);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.stuId != null && this.stuId.length > 0) {
                // dataCount adds one tag byte per value, since tag 8 fits in one byte. Example:
                // ids 5 and 200 take 1 and 2 varint bytes, so dataSize 3 plus 2 tag bytes = 5.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.stuId.length; i++) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.stuId[i]);
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            if (this.taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.taskInfo);
            }
            if (this.saveTemplate) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.saveTemplate);
            }
            return size;
        }

        @Override
        public teacherAssignTaskReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // 8 is unpacked field 1, 10 is packed field 1, 18 is the nested template (field 2) and
            // 24 is the flag (field 3).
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
                        // Unpacked values: count the run of consecutive tag-8 entries, rewind,
                        // then append the ids after any already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = this.stuId == null ? 0 : this.stuId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.stuId, 0, newArray, 0, i);
                        }
                        // readTag between values consumes the next tag 8 counted above. The final
                        // value leaves the following tag to the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        this.stuId = newArray;
                        break;
                    }
                    case 10: {
                        // The same field sent packed: one length, then the values back to back.
                        int length = input.readRawVarint32();
                        // pushLimit makes getBytesUntilLimit reach 0 at the end of the packed
                        // payload and returns the outer limit, which popLimit restores once the
                        // values are read.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        // The first pass only counts varints so the array can be sized exactly;
                        // rewindToPosition then returns to the payload start for the real reads.
                        // Example: a payload holding 5 and 200 is 3 bytes and counts 2. An empty
                        // payload counts 0 and adds nothing.
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = this.stuId == null ? 0 : this.stuId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.stuId, 0, newArray, 0, i);
                        }
                        // Packed values have no tags between them, so every new slot, the last
                        // included, is filled in this loop.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        this.stuId = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 18: {
                        // Merges into an existing taskInfo rather than replacing it.
                        if (this.taskInfo == null) {
                            this.taskInfo = new TaskTemplate();
                        }
                        input.readMessage(this.taskInfo);
                        break;
                    }
                    case 24: {
                        // readBool reads a varint and treats any nonzero value as true.
                        this.saveTemplate = input.readBool();
                        break;
                    }
                }
            }
        }

        public static teacherAssignTaskReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new teacherAssignTaskReq().mergeFrom(input);
        }

        public static teacherAssignTaskReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherAssignTaskReq(), data);
        }
    }

    /**
     * Field-less reply. Any fields sent are skipped and lost.
     */
    public static final class teacherAssignTaskResp extends MessageNano {
        private static volatile teacherAssignTaskResp[] _emptyArray;

        public static teacherAssignTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new teacherAssignTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public teacherAssignTaskResp() {
            clear();
        }

        public teacherAssignTaskResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public teacherAssignTaskResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static teacherAssignTaskResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new teacherAssignTaskResp().mergeFrom(input);
        }

        public static teacherAssignTaskResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new teacherAssignTaskResp(), data);
        }
    }

    /**
     * Paging request holding only a page number.
     */
    public static final class taskTemplateListReq extends MessageNano {
        private static volatile taskTemplateListReq[] _emptyArray;

        public static taskTemplateListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskTemplateListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, varint. Page 0 is never written, so asking for page 0 and sending an empty
         * request produce the same zero bytes.
         */
        public int page;

        public taskTemplateListReq() {
            clear();
        }

        public taskTemplateListReq clear() {
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.page != 0) {
                output.writeInt32(1, this.page);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: page 2 gives 1 tag byte plus 1 value byte = 2.
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);
            }
            return size;
        }

        @Override
        public taskTemplateListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.page = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static taskTemplateListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskTemplateListReq().mergeFrom(input);
        }

        public static taskTemplateListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskTemplateListReq(), data);
        }
    }

    /**
     * One page of TaskTemplate entries, together with the page number and a hasMore flag.
     */
    public static final class taskTemplateListResp extends MessageNano {
        private static volatile taskTemplateListResp[] _emptyArray;

        public static taskTemplateListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskTemplateListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, repeated TaskTemplate. It is never null after clear(), and null elements are
         * skipped when writing.
         */
        public TaskTemplate[] template;
        public int page;
        /**
         * Field 3. False is the default and is not written, so an absent flag reads as false.
         */
        public boolean hasMore;

        public taskTemplateListResp() {
            clear();
        }

        public taskTemplateListResp clear() {
            // Names the same class as the bare TaskTemplate used elsewhere in this file. The
            // result is the shared empty array, not a new one.
            template = Ttask.TaskTemplate.emptyArray();
            page = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each non-null template becomes its own tag 10 entry, with a length prefix from that
            // template's cached size.
            if (this.template != null && this.template.length > 0) {
                for (int i = 0; i < this.template.length; i++) {
                    TaskTemplate element = this.template[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.page != 0) {
                output.writeInt32(2, this.page);
            }
            if (this.hasMore) {
                output.writeBool(3, this.hasMore);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeMessageSize refreshes each template's cached size, which writeTo later uses
            // for that template's length prefix.
            int size = super.computeSerializedSize();
            if (this.template != null && this.template.length > 0) {
                for (int i = 0; i < this.template.length; i++) {
                    TaskTemplate element = this.template[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            }
            if (this.hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            }
            return size;
        }

        @Override
        public taskTemplateListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // 10 = field 1, length-delimited. Templates are parsed in runs: count
                        // consecutive tags, rewind, append after existing templates, and consume
                        // the tag between elements.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.template == null ? 0 : this.template.length;
                        TaskTemplate[] newArray = new TaskTemplate[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.template, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TaskTemplate();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TaskTemplate();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run parsed, so a failure midway keeps the
                        // old list.
                        this.template = newArray;
                        break;
                    }
                    case 16: {
                        this.page = input.readInt32();
                        break;
                    }
                    // 24 = field 3; any nonzero varint is read as true.
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static taskTemplateListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskTemplateListResp().mergeFrom(input);
        }

        public static taskTemplateListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskTemplateListResp(), data);
        }
    }

    /**
     * Wraps a single TaskTemplate as field 1.
     */
    public static final class createTaskTemplateReq extends MessageNano {
        private static volatile createTaskTemplateReq[] _emptyArray;

        public static createTaskTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new createTaskTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null sends an empty request body. Parsing creates a template only when tag 10 appears.
         */
        public TaskTemplate taskInfo;

        public createTaskTemplateReq() {
            clear();
        }

        public createTaskTemplateReq clear() {
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskInfo != null) {
                output.writeMessage(1, this.taskInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.taskInfo);
            }
            return size;
        }

        @Override
        public createTaskTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Merges into an existing taskInfo, so a reused request keeps fields the
                        // new bytes do not set unless clear() ran first.
                        if (this.taskInfo == null) {
                            this.taskInfo = new TaskTemplate();
                        }
                        input.readMessage(this.taskInfo);
                        break;
                    }
                }
            }
        }

        public static createTaskTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new createTaskTemplateReq().mergeFrom(input);
        }

        public static createTaskTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new createTaskTemplateReq(), data);
        }
    }

    /**
     * Empty reply; parsing only consumes input.
     */
    public static final class createTaskTemplateResp extends MessageNano {
        private static volatile createTaskTemplateResp[] _emptyArray;

        public static createTaskTemplateResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new createTaskTemplateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public createTaskTemplateResp() {
            clear();
        }

        public createTaskTemplateResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public createTaskTemplateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static createTaskTemplateResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new createTaskTemplateResp().mergeFrom(input);
        }

        public static createTaskTemplateResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new createTaskTemplateResp(), data);
        }
    }

    /**
     * Same layout as createTaskTemplateReq, with a TaskTemplate in field 1. The two serialize to
     * identical bytes for the same template, and nothing in the payload tells them apart.
     */
    public static final class updateTaskTemplateReq extends MessageNano {
        private static volatile updateTaskTemplateReq[] _emptyArray;

        public static updateTaskTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateTaskTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. The template's own templateId is part of the nested bytes only when it is
         * nonzero.
         */
        public TaskTemplate taskInfo;

        public updateTaskTemplateReq() {
            clear();
        }

        public updateTaskTemplateReq clear() {
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskInfo != null) {
                output.writeMessage(1, this.taskInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.taskInfo);
            }
            return size;
        }

        @Override
        public updateTaskTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // An existing taskInfo is merged into, not replaced.
                        if (this.taskInfo == null) {
                            this.taskInfo = new TaskTemplate();
                        }
                        input.readMessage(this.taskInfo);
                        break;
                    }
                }
            }
        }

        public static updateTaskTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateTaskTemplateReq().mergeFrom(input);
        }

        public static updateTaskTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateTaskTemplateReq(), data);
        }
    }

    /**
     * Field-less reply, handled like the other responses without fields.
     */
    public static final class updateTaskTemplateResp extends MessageNano {
        private static volatile updateTaskTemplateResp[] _emptyArray;

        public static updateTaskTemplateResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateTaskTemplateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public updateTaskTemplateResp() {
            clear();
        }

        public updateTaskTemplateResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public updateTaskTemplateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static updateTaskTemplateResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateTaskTemplateResp().mergeFrom(input);
        }

        public static updateTaskTemplateResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateTaskTemplateResp(), data);
        }
    }

    /**
     * Request with only a templateId.
     */
    public static final class delTaskTemplateReq extends MessageNano {
        private static volatile delTaskTemplateReq[] _emptyArray;

        public static delTaskTemplateReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new delTaskTemplateReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. An id of 0 is not written, leaving an empty payload that parses back to
         * templateId 0.
         */
        public int templateId;

        public delTaskTemplateReq() {
            clear();
        }

        public delTaskTemplateReq clear() {
            templateId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.templateId != 0) {
                output.writeInt32(1, this.templateId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.templateId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.templateId);
            }
            return size;
        }

        @Override
        public delTaskTemplateReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // If tag 8 repeats, the last occurrence wins.
                        this.templateId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static delTaskTemplateReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new delTaskTemplateReq().mergeFrom(input);
        }

        public static delTaskTemplateReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new delTaskTemplateReq(), data);
        }
    }

    public static final class delTaskTemplateResp extends MessageNano {
        private static volatile delTaskTemplateResp[] _emptyArray;

        public static delTaskTemplateResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new delTaskTemplateResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public delTaskTemplateResp() {
            clear();
        }

        public delTaskTemplateResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public delTaskTemplateResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static delTaskTemplateResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new delTaskTemplateResp().mergeFrom(input);
        }

        public static delTaskTemplateResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new delTaskTemplateResp(), data);
        }
    }

    /**
     * Request for one page of task records for a given stuId.
     */
    public static final class taskRecordReq extends MessageNano {
        private static volatile taskRecordReq[] _emptyArray;

        public static taskRecordReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskRecordReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, varint; omitted when 0.
         */
        public int stuId;
        /**
         * Field 2, varint; omitted when 0, so page 0 and no page look the same to a reader.
         */
        public int page;

        public taskRecordReq() {
            clear();
        }

        public taskRecordReq clear() {
            stuId = 0;
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.stuId != 0) {
                output.writeInt32(1, this.stuId);
            }
            if (this.page != 0) {
                output.writeInt32(2, this.page);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Example: stuId 1000 and page 1 give (1 + 2) + (1 + 1) = 5 bytes, since 1000 needs
            // two 7-bit groups.
            int size = super.computeSerializedSize();
            if (this.stuId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.stuId);
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            }
            return size;
        }

        @Override
        public taskRecordReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // 8 = field 1 and 16 = field 2, both varints.
                    case 8: {
                        this.stuId = input.readInt32();
                        break;
                    }
                    case 16: {
                        this.page = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static taskRecordReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskRecordReq().mergeFrom(input);
        }

        public static taskRecordReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskRecordReq(), data);
        }
    }

    /**
     * A page of TaskRecord entries with a page number and a hasMore flag, in the same paging
     * layout as taskTemplateListResp.
     */
    public static final class taskRecordResp extends MessageNano {
        private static volatile taskRecordResp[] _emptyArray;

        public static taskRecordResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskRecordResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, repeated TaskRecord; starts as the shared empty array.
         */
        public TaskRecord[] taskRecord;
        public int page;
        public boolean hasMore;

        public taskRecordResp() {
            clear();
        }

        public taskRecordResp clear() {
            taskRecord = Ttask.TaskRecord.emptyArray();
            page = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null entries are dropped in writeTo and computeSerializedSize alike, so the written
            // count can be smaller than the array length.
            if (this.taskRecord != null && this.taskRecord.length > 0) {
                for (int i = 0; i < this.taskRecord.length; i++) {
                    TaskRecord element = this.taskRecord[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.page != 0) {
                output.writeInt32(2, this.page);
            }
            if (this.hasMore) {
                output.writeBool(3, this.hasMore);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskRecord != null && this.taskRecord.length > 0) {
                for (int i = 0; i < this.taskRecord.length; i++) {
                    TaskRecord element = this.taskRecord[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            }
            if (this.hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            }
            return size;
        }

        @Override
        public taskRecordResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the consecutive tag-10 run, rewinds, and appends the records
                        // after any already held, parsing each into a fresh TaskRecord.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.taskRecord == null ? 0 : this.taskRecord.length;
                        TaskRecord[] newArray = new TaskRecord[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.taskRecord, 0, newArray, 0, i);
                        }
                        // The intermediate readTag calls consume the tags already counted. The
                        // last record leaves the next tag to the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TaskRecord();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TaskRecord();
                        input.readMessage(newArray[i]);
                        // Replaced only once the run parsed fully.
                        this.taskRecord = newArray;
                        break;
                    }
                    case 16: {
                        this.page = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static taskRecordResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskRecordResp().mergeFrom(input);
        }

        public static taskRecordResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskRecordResp(), data);
        }
    }

    /**
     * Paging request with only a page number in field 1.
     */
    public static final class taskNoCommentReq extends MessageNano {
        private static volatile taskNoCommentReq[] _emptyArray;

        public static taskNoCommentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskNoCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int page;

        public taskNoCommentReq() {
            clear();
        }

        public taskNoCommentReq clear() {
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Omitted when 0, so an empty payload and page 0 are the same.
            if (this.page != 0) {
                output.writeInt32(1, this.page);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);
            }
            return size;
        }

        @Override
        public taskNoCommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.page = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static taskNoCommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskNoCommentReq().mergeFrom(input);
        }

        public static taskNoCommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskNoCommentReq(), data);
        }
    }

    /**
     * A page of NoCommentTaskList entries plus page and hasMore, laid out like the other list
     * responses here.
     */
    public static final class taskNoCommentResp extends MessageNano {
        private static volatile taskNoCommentResp[] _emptyArray;

        public static taskNoCommentResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskNoCommentResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. Each entry nests a Data.TodayTaskInfo of its own, sized and written through the
         * entry's own methods.
         */
        public NoCommentTaskList[] taskList;
        public int page;
        public boolean hasMore;

        public taskNoCommentResp() {
            clear();
        }

        public taskNoCommentResp clear() {
            // Qualified name for the shared empty NoCommentTaskList array.
            taskList = Ttask.NoCommentTaskList.emptyArray();
            page = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    NoCommentTaskList element = this.taskList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.page != 0) {
                output.writeInt32(2, this.page);
            }
            if (this.hasMore) {
                output.writeBool(3, this.hasMore);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.taskList != null && this.taskList.length > 0) {
                for (int i = 0; i < this.taskList.length; i++) {
                    NoCommentTaskList element = this.taskList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            }
            if (this.hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            }
            return size;
        }

        @Override
        public taskNoCommentResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Same run-based append as the other repeated message fields; existing
                        // entries stay in front.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.taskList == null ? 0 : this.taskList.length;
                        NoCommentTaskList[] newArray = new NoCommentTaskList[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.taskList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new NoCommentTaskList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new NoCommentTaskList();
                        input.readMessage(newArray[i]);
                        this.taskList = newArray;
                        break;
                    }
                    case 16: {
                        this.page = input.readInt32();
                        break;
                    }
                    // 24 = field 3; any nonzero varint is true.
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static taskNoCommentResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskNoCommentResp().mergeFrom(input);
        }

        public static taskNoCommentResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskNoCommentResp(), data);
        }
    }

    /**
     * Paging request for history demos, carrying a page number only.
     */
    public static final class taskHistoryDemoReq extends MessageNano {
        private static volatile taskHistoryDemoReq[] _emptyArray;

        public static taskHistoryDemoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskHistoryDemoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int page;

        public taskHistoryDemoReq() {
            clear();
        }

        public taskHistoryDemoReq clear() {
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Page 0 is dropped, so the payload is then empty.
            if (this.page != 0) {
                output.writeInt32(1, this.page);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);
            }
            return size;
        }

        @Override
        public taskHistoryDemoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.page = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static taskHistoryDemoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskHistoryDemoReq().mergeFrom(input);
        }

        public static taskHistoryDemoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskHistoryDemoReq(), data);
        }
    }

    /**
     * A page of historyDemo entries with page and hasMore.
     */
    public static final class taskHistoryDemoResp extends MessageNano {
        private static volatile taskHistoryDemoResp[] _emptyArray;

        public static taskHistoryDemoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new taskHistoryDemoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1. Because this field shares its name with the element type, the bare name
         * historyDemo in an expression here means the field.
         */
        public historyDemo[] historyDemo;
        public int page;
        public boolean hasMore;

        public taskHistoryDemoResp() {
            clear();
        }

        public taskHistoryDemoResp clear() {
            // Must be qualified. Unqualified, historyDemo.emptyArray() would resolve to the array
            // field, which has no such method.
            historyDemo = Ttask.historyDemo.emptyArray();
            page = 0;
            hasMore = false;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.historyDemo != null && this.historyDemo.length > 0) {
                for (int i = 0; i < this.historyDemo.length; i++) {
                    // In a declaration the name is read as a type, so historyDemo here is the
                    // element class.
                    historyDemo element = this.historyDemo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (this.page != 0) {
                output.writeInt32(2, this.page);
            }
            if (this.hasMore) {
                output.writeBool(3, this.hasMore);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.historyDemo != null && this.historyDemo.length > 0) {
                for (int i = 0; i < this.historyDemo.length; i++) {
                    historyDemo element = this.historyDemo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (this.page != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.page);
            }
            if (this.hasMore) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.hasMore);
            }
            return size;
        }

        @Override
        public taskHistoryDemoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Run-based append for field 1, as in the other list responses. new
                        // historyDemo() names the class because a type is expected after new.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.historyDemo == null ? 0 : this.historyDemo.length;
                        historyDemo[] newArray = new historyDemo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.historyDemo, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new historyDemo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new historyDemo();
                        input.readMessage(newArray[i]);
                        // Assigned after the whole run is read, so a failure keeps the earlier
                        // array.
                        this.historyDemo = newArray;
                        break;
                    }
                    case 16: {
                        this.page = input.readInt32();
                        break;
                    }
                    case 24: {
                        this.hasMore = input.readBool();
                        break;
                    }
                }
            }
        }

        public static taskHistoryDemoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new taskHistoryDemoResp().mergeFrom(input);
        }

        public static taskHistoryDemoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new taskHistoryDemoResp(), data);
        }
    }

    /**
     * Request carrying a historyDemoId and a title.
     */
    public static final class updateHistoryDemoReq extends MessageNano {
        private static volatile updateHistoryDemoReq[] _emptyArray;

        public static updateHistoryDemoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateHistoryDemoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, varint; 0 is not written.
         */
        public int historyDemoId;
        /**
         * Field 2. An empty title is not written, so a receiver cannot tell an empty title from a
         * missing one.
         */
        public String title;

        public updateHistoryDemoReq() {
            clear();
        }

        public updateHistoryDemoReq clear() {
            historyDemoId = 0;
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.historyDemoId != 0) {
                output.writeInt32(1, this.historyDemoId);
            }
            if (!this.title.equals("")) {
                output.writeString(2, this.title);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.historyDemoId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.historyDemoId);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
            }
            return size;
        }

        @Override
        public updateHistoryDemoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.historyDemoId = input.readInt32();
                        break;
                    }
                    // 18 = field 2, a length-delimited string.
                    case 18: {
                        this.title = input.readString();
                        break;
                    }
                }
            }
        }

        public static updateHistoryDemoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateHistoryDemoReq().mergeFrom(input);
        }

        public static updateHistoryDemoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateHistoryDemoReq(), data);
        }
    }

    public static final class updateHistoryDemoResp extends MessageNano {
        private static volatile updateHistoryDemoResp[] _emptyArray;

        public static updateHistoryDemoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new updateHistoryDemoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public updateHistoryDemoResp() {
            clear();
        }

        public updateHistoryDemoResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public updateHistoryDemoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static updateHistoryDemoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new updateHistoryDemoResp().mergeFrom(input);
        }

        public static updateHistoryDemoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new updateHistoryDemoResp(), data);
        }
    }

    /**
     * Request carrying only historyDemoId in field 1.
     */
    public static final class delHistoryDemoReq extends MessageNano {
        private static volatile delHistoryDemoReq[] _emptyArray;

        public static delHistoryDemoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new delHistoryDemoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int historyDemoId;

        public delHistoryDemoReq() {
            clear();
        }

        public delHistoryDemoReq clear() {
            historyDemoId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.historyDemoId != 0) {
                output.writeInt32(1, this.historyDemoId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: historyDemoId 128 needs two varint bytes, so the size is 3 with the tag.
            if (this.historyDemoId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.historyDemoId);
            }
            return size;
        }

        @Override
        public delHistoryDemoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.historyDemoId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static delHistoryDemoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new delHistoryDemoReq().mergeFrom(input);
        }

        public static delHistoryDemoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new delHistoryDemoReq(), data);
        }
    }

    public static final class delHistoryDemoResp extends MessageNano {
        private static volatile delHistoryDemoResp[] _emptyArray;

        public static delHistoryDemoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new delHistoryDemoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public delHistoryDemoResp() {
            clear();
        }

        public delHistoryDemoResp clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public delHistoryDemoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static delHistoryDemoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new delHistoryDemoResp().mergeFrom(input);
        }

        public static delHistoryDemoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new delHistoryDemoResp(), data);
        }
    }

    /**
     * Request with a single int32 eId in field 1.
     */
    public static final class fetchStuExerciseBookReq extends MessageNano {
        private static volatile fetchStuExerciseBookReq[] _emptyArray;

        public static fetchStuExerciseBookReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchStuExerciseBookReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int eId;

        public fetchStuExerciseBookReq() {
            clear();
        }

        public fetchStuExerciseBookReq clear() {
            eId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An eId of 0 is not written, leaving an empty payload.
            if (this.eId != 0) {
                output.writeInt32(1, this.eId);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.eId != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eId);
            }
            return size;
        }

        @Override
        public fetchStuExerciseBookReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        this.eId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public static fetchStuExerciseBookReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuExerciseBookReq().mergeFrom(input);
        }

        public static fetchStuExerciseBookReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuExerciseBookReq(), data);
        }
    }

    /**
     * Reply combining a StuExerciseBookBase header with a list of Data.BookTimeline entries, each
     * in its own field.
     */
    public static final class fetchStuExerciseBookResp extends MessageNano {
        private static volatile fetchStuExerciseBookResp[] _emptyArray;

        public static fetchStuExerciseBookResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchStuExerciseBookResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1; null until set or parsed, and omitted when null.
         */
        public StuExerciseBookBase baseInfo;
        /**
         * Field 2, repeated Data.BookTimeline; starts as that class's shared empty array.
         */
        public Data.BookTimeline[] tasklist;

        public fetchStuExerciseBookResp() {
            clear();
        }

        public fetchStuExerciseBookResp clear() {
            // Resetting baseInfo to null keeps a reused response from merging a new header into an
            // old one.
            baseInfo = null;
            tasklist = Data.BookTimeline.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The header precedes the list in the output. mergeFrom accepts either order because
            // it dispatches on each tag.
            if (this.baseInfo != null) {
                output.writeMessage(1, this.baseInfo);
            }
            if (this.tasklist != null && this.tasklist.length > 0) {
                for (int i = 0; i < this.tasklist.length; i++) {
                    Data.BookTimeline element = this.tasklist[i];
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
            if (this.baseInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInfo);
            }
            if (this.tasklist != null && this.tasklist.length > 0) {
                for (int i = 0; i < this.tasklist.length; i++) {
                    Data.BookTimeline element = this.tasklist[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public fetchStuExerciseBookResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Merges into an existing header rather than replacing it.
                        if (this.baseInfo == null) {
                            this.baseInfo = new StuExerciseBookBase();
                        }
                        input.readMessage(this.baseInfo);
                        break;
                    }
                    case 18: {
                        // 18 = field 2. Consecutive tag-18 entries are counted, rewound and
                        // appended after existing entries. An entry run interrupted by another
                        // field starts a new run at its next tag 18.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.tasklist == null ? 0 : this.tasklist.length;
                        Data.BookTimeline[] newArray = new Data.BookTimeline[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.tasklist, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.BookTimeline();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.BookTimeline();
                        input.readMessage(newArray[i]);
                        // Swapped in only after all entries in the run parsed.
                        this.tasklist = newArray;
                        break;
                    }
                }
            }
        }

        public static fetchStuExerciseBookResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuExerciseBookResp().mergeFrom(input);
        }

        public static fetchStuExerciseBookResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuExerciseBookResp(), data);
        }
    }

    /**
     * Field-less request; it serializes to zero bytes.
     */
    public static final class fetchTaskJobTypeReq extends MessageNano {
        private static volatile fetchTaskJobTypeReq[] _emptyArray;

        public static fetchTaskJobTypeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTaskJobTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public fetchTaskJobTypeReq() {
            clear();
        }

        public fetchTaskJobTypeReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public fetchTaskJobTypeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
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

        public static fetchTaskJobTypeReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTaskJobTypeReq().mergeFrom(input);
        }

        public static fetchTaskJobTypeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTaskJobTypeReq(), data);
        }
    }

    /**
     * Reply listing typeStr values as a repeated string, the only repeated string field in this
     * file.
     */
    public static final class fetchTaskJobTypeResp extends MessageNano {
        private static volatile fetchTaskJobTypeResp[] _emptyArray;

        public static fetchTaskJobTypeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchTaskJobTypeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1, a repeated field here, whereas TaskTemplate.typeStr is a single string.
         */
        public String[] typeStr;

        public fetchTaskJobTypeResp() {
            clear();
        }

        public fetchTaskJobTypeResp clear() {
            // Shared empty String array from WireFormatNano, so typeStr is non-null after clear().
            typeStr = WireFormatNano.EMPTY_STRING_ARRAY;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.typeStr != null && this.typeStr.length > 0) {
                // Only null entries are skipped; an empty string still goes out as tag 10 with
                // length 0.
                for (int i = 0; i < this.typeStr.length; i++) {
                    String element = this.typeStr[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.typeStr != null && this.typeStr.length > 0) {
                // Counts only non-null entries, matching writeTo, and adds one byte for each tag
                // 10. Example: {"a", null, "bc"} gives dataSize (1+1) + (1+2) = 5 and dataCount 2,
                // so 7 bytes.
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < this.typeStr.length; i++) {
                    String element = this.typeStr[i];
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public fetchTaskJobTypeResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Strings are read in runs like the repeated messages: count consecutive
                        // tag-10 entries, rewind, and append after existing values, consuming the
                        // tag between each pair.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.typeStr == null ? 0 : this.typeStr.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.typeStr, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        // Replaces the array only after the final string of the run is read.
                        this.typeStr = newArray;
                        break;
                    }
                }
            }
        }

        public static fetchTaskJobTypeResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchTaskJobTypeResp().mergeFrom(input);
        }

        public static fetchTaskJobTypeResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchTaskJobTypeResp(), data);
        }
    }
}

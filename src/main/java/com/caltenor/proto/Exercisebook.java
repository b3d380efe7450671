/*
 * Defines the protobuf-nano message classes for exercise books: a list request carrying a page
 * number, a list response holding ExerciseBook records plus paging data, a detail request keyed by
 * an id, and a detail response that pairs Data.BookTimeline entries with one ExerciseBookBase
 * summary. Each class follows the same cycle: clear resets defaults and invalidates cachedSize,
 * computeSerializedSize mirrors writeTo exactly, and mergeFrom reads tags until the input ends.
 * The responses embed ExerciseBook and ExerciseBookBase as nested messages, so those classes'
 * encoding and size rules also decide the length prefixes in the outer bytes.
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
 * Groups the message classes with the two int values used by ExerciseBook.status; mergeFrom stores
 * only 1 and 2 for that field, which are the values of these constants.
 */
public interface Exercisebook {

  /**
   * 任务书状态
   *
   */
  public static final int EXERCISE_BOOK_STATUS_UNFINISHED = 1;

  /**
   * 完成
   *
   */
  public static final int EXERCISE_BOOK_STATUS_COMPLETE = 2;

  /**
   * 任务书
   *
   */
  public static final class ExerciseBook extends
      MessageNano {

    /**
     * Holds one shared zero-length array that is created on first use; it is volatile so the
     * unlocked null test in emptyArray sees a fully published array without taking the lock on
     * every call.
     */
    private static volatile ExerciseBook[] _emptyArray;
    /**
     * Returns the same empty instance on every call; fetchExerciseBookListResp.clear uses it as
     * the default for its repeated field, so that field starts non-null without a new allocation
     * each time.
     */
    public static ExerciseBook[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          // The second check inside the lock stops two threads that both saw null from each
          // creating and publishing their own array.
          if (_emptyArray == null) {
            _emptyArray = new ExerciseBook[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 任务书eid
     *
     */
    public int eId;

    /**
     * 标题
     *
     */
    public String title;

    /**
     * 任务书状态
     *
     */
    public int status;

    /**
     * 最后修改时间
     *
     */
    public int updatedTime;

    /**
     * 创建时间
     *
     */
    public int createdTime;

    /**
     * 是否是志愿者
     *
     */
    public boolean volunteered;

    public ExerciseBook() {
      clear();
    }

    /**
     * Resets every field to its default and returns this so calls can chain; status starts at 1,
     * the unfinished value, rather than 0, which mergeFrom would never store.
     */
    public ExerciseBook clear() {
      eId = 0;
      title = "";
      status = 1;
      updatedTime = 0;
      createdTime = 0;
      volunteered = false;
      // Marks the cached size as not computed, so the next size query recomputes it from the
      // current field values.
      cachedSize = -1;
      return this;
    }

    /**
     * Writes fields 1 to 4 even when they hold defaults, so a cleared instance still emits eId,
     * title, status and updatedTime; fields 5 and 6 are left out when they are 0 and false.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeInt32(1, this.eId);
      output.writeString(2, this.title);
      output.writeInt32(3, this.status);
      output.writeInt32(4, this.updatedTime);
      if (this.createdTime != 0) {
        output.writeInt32(5, this.createdTime);
      }
      if (this.volunteered != false) {
        output.writeBool(6, this.volunteered);
      }
      super.writeTo(output);
    }

    /**
     * Must count the same fields under the same conditions as writeTo, because the enclosing
     * writer uses this size as the nested length prefix and any mismatch corrupts the outer bytes.
     * A cleared instance counts 2 bytes each for eId, the empty title, status and updatedTime (one
     * tag byte plus one value or length byte), 8 in total.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, this.eId);
      size += CodedOutputByteBufferNano
          .computeStringSize(2, this.title);
      size += CodedOutputByteBufferNano
          .computeInt32Size(3, this.status);
      size += CodedOutputByteBufferNano
          .computeInt32Size(4, this.updatedTime);
      if (this.createdTime != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(5, this.createdTime);
      }
      if (this.volunteered != false) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(6, this.volunteered);
      }
      return size;
    }

    /**
     * Loops over tags until readTag returns 0 at end of input; a tag is the field number shifted
     * left three bits plus the wire type, so 8 is field 1 as a varint, 18 is field 2
     * length-delimited and 48 is field 6 as a varint. A field that appears twice keeps its last
     * value.
     */
    @Override
    public ExerciseBook mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Skips fields this class does not know; a false result ends parsing, which happens at
            // an end-group tag, and the message is returned with whatever it has read up to that
            // point.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.eId = input.readInt32();
            break;
          }
          case 18: {
            this.title = input.readString();
            break;
          }
          case 24: {
            // Status values other than 1 and 2 are read and dropped, so status keeps its previous
            // value, for example 1 after clear.
            int value = input.readInt32();
            switch (value) {
              case 1:
              case 2:
                this.status = value;
                break;
            }
            break;
          }
          case 32: {
            this.updatedTime = input.readInt32();
            break;
          }
          case 40: {
            this.createdTime = input.readInt32();
            break;
          }
          case 48: {
            this.volunteered = input.readBool();
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a fresh instance; malformed input raises
     * InvalidProtocolBufferNanoException instead of returning a partly filled message.
     */
    public static ExerciseBook parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExerciseBook(), data);
    }

    /**
     * Reads from the stream's current position into a fresh instance and stops at the stream's end
     * or at an end-group tag.
     */
    public static ExerciseBook parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ExerciseBook().mergeFrom(input);
    }
  }

  /**
   * 任务书列表
   *
   */
  public static final class fetchExerciseBookListReq extends
      MessageNano {

    private static volatile fetchExerciseBookListReq[] _emptyArray;
    public static fetchExerciseBookListReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new fetchExerciseBookListReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 分页
     *
     */
    public int page;

    public fetchExerciseBookListReq() {
      clear();
    }

    public fetchExerciseBookListReq clear() {
      page = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // page is written even when it is 0, so every request encodes to at least 2 bytes.
      output.writeInt32(1, this.page);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, this.page);
      return size;
    }

    @Override
    public fetchExerciseBookListReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
          // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier page.
          case 8: {
            this.page = input.readInt32();
            break;
          }
        }
      }
    }

    public static fetchExerciseBookListReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new fetchExerciseBookListReq(), data);
    }

    public static fetchExerciseBookListReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new fetchExerciseBookListReq().mergeFrom(input);
    }
  }

  public static final class fetchExerciseBookListResp extends
      MessageNano {

    private static volatile fetchExerciseBookListResp[] _emptyArray;
    public static fetchExerciseBookListResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new fetchExerciseBookListResp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 任务书列表
     *
     */
    public ExerciseBook[] exerciseBook;

    /**
     * 分页
     *
     */
    public int page;

    /**
     * 是否有更多记录
     *
     */
    public boolean hasMore;

    public fetchExerciseBookListResp() {
      clear();
    }

    public fetchExerciseBookListResp clear() {
      // Starts from the shared empty array rather than null, so callers can read its length right
      // after clear.
      exerciseBook = ExerciseBook.emptyArray();
      page = 0;
      hasMore = false;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Each non-null entry becomes its own field-1 record; null slots are skipped, so their
      // positions are not kept, and computeSerializedSize skips exactly the same slots.
      if (this.exerciseBook != null && this.exerciseBook.length > 0) {
        for (int i = 0; i < this.exerciseBook.length; i++) {
          ExerciseBook element = this.exerciseBook[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      // page and hasMore are always written, 0 and false included.
      output.writeInt32(2, this.page);
      output.writeBool(3, this.hasMore);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.exerciseBook != null && this.exerciseBook.length > 0) {
        for (int i = 0; i < this.exerciseBook.length; i++) {
          ExerciseBook element = this.exerciseBook[i];
          if (element != null) {
            // Adds the tag, the length prefix and the element's serialized size, matching what
            // writeMessage emits for that element.
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      size += CodedOutputByteBufferNano
          .computeInt32Size(2, this.page);
      size += CodedOutputByteBufferNano
          .computeBoolSize(3, this.hasMore);
      return size;
    }

    @Override
    public fetchExerciseBookListResp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
          // Tag 10 is field 1 length-delimited, one ExerciseBook per record; each run of
          // consecutive records is read in one pass and appended after any existing entries, so
          // merging never replaces the list.
          case 10: {
            // Counts how many tag-10 records follow in a row, starting with the one whose tag was
            // just read, and leaves the input where it was so those records can then be parsed.
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = this.exerciseBook == null ? 0 : this.exerciseBook.length;
            // Example: with 2 existing entries and a run of 3 records the new array has 5 slots, 0
            // and 1 copied from the old array and 2 to 4 filled below.
            ExerciseBook[] newArray = new ExerciseBook[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.exerciseBook, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ExerciseBook();
              input.readMessage(newArray[i]);
              // Consumes the tag of the next record in the run, which the count guarantees is
              // another 10, so the next readMessage starts at its length prefix.
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ExerciseBook();
            // The last element is read without readTag so the outer loop's readTag picks up
            // whatever tag follows the run.
            input.readMessage(newArray[i]);
            this.exerciseBook = newArray;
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

    public static fetchExerciseBookListResp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new fetchExerciseBookListResp(), data);
    }

    public static fetchExerciseBookListResp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new fetchExerciseBookListResp().mergeFrom(input);
    }
  }

  /**
   * 任务书详情
   *
   */
  public static final class fetchExerciseBookReq extends
      MessageNano {

    private static volatile fetchExerciseBookReq[] _emptyArray;
    public static fetchExerciseBookReq[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new fetchExerciseBookReq[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Names the exercise book to fetch; writeTo always emits it, 0 included.
     */
    public int eId;

    public fetchExerciseBookReq() {
      clear();
    }

    public fetchExerciseBookReq clear() {
      eId = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeInt32(1, this.eId);
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, this.eId);
      return size;
    }

    @Override
    public fetchExerciseBookReq mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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

    public static fetchExerciseBookReq parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new fetchExerciseBookReq(), data);
    }

    public static fetchExerciseBookReq parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new fetchExerciseBookReq().mergeFrom(input);
    }
  }

  /**
   * 任务书基本信息
   *
   */
  public static final class ExerciseBookBase extends
      MessageNano {

    private static volatile ExerciseBookBase[] _emptyArray;
    public static ExerciseBookBase[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ExerciseBookBase[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 练习用时
     *
     */
    public int exerciseTime;

    /**
     * 星级
     *
     */
    public int star;

    /**
     * 能量
     *
     */
    public int energy;

    /**
     * 金妙币
     *
     */
    public int gold;

    /**
     * 最大练习用时
     *
     */
    public int maxExerciseTime;

    /**
     * 最大星级
     *
     */
    public int maxStar;

    /**
     * 最大能量
     *
     */
    public int maxEnergy;

    /**
     * 最大金妙币
     *
     */
    public int maxGold;

    /**
     * 老师头像
     *
     */
    public String teacherAvatar;

    /**
     * 排它性练习id
     *
     */
    public int practiceTaskId;

    public ExerciseBookBase() {
      clear();
    }

    /**
     * Every numeric field resets to 0 and teacherAvatar to an empty string, so a cleared instance
     * still encodes all of fields 1 to 9.
     */
    public ExerciseBookBase clear() {
      exerciseTime = 0;
      star = 0;
      energy = 0;
      gold = 0;
      maxExerciseTime = 0;
      maxStar = 0;
      maxEnergy = 0;
      maxGold = 0;
      teacherAvatar = "";
      practiceTaskId = 0;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields 1 to 9 are always written, while practiceTaskId is left out when it is 0;
      // computeSerializedSize applies the same rule so both agree on the length.
      output.writeInt32(1, this.exerciseTime);
      output.writeInt32(2, this.star);
      output.writeInt32(3, this.energy);
      output.writeInt32(4, this.gold);
      output.writeInt32(5, this.maxExerciseTime);
      output.writeInt32(6, this.maxStar);
      output.writeInt32(7, this.maxEnergy);
      output.writeInt32(8, this.maxGold);
      output.writeString(9, this.teacherAvatar);
      if (this.practiceTaskId != 0) {
        output.writeInt32(10, this.practiceTaskId);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      size += CodedOutputByteBufferNano
          .computeInt32Size(1, this.exerciseTime);
      size += CodedOutputByteBufferNano
          .computeInt32Size(2, this.star);
      size += CodedOutputByteBufferNano
          .computeInt32Size(3, this.energy);
      size += CodedOutputByteBufferNano
          .computeInt32Size(4, this.gold);
      size += CodedOutputByteBufferNano
          .computeInt32Size(5, this.maxExerciseTime);
      size += CodedOutputByteBufferNano
          .computeInt32Size(6, this.maxStar);
      size += CodedOutputByteBufferNano
          .computeInt32Size(7, this.maxEnergy);
      size += CodedOutputByteBufferNano
          .computeInt32Size(8, this.maxGold);
      size += CodedOutputByteBufferNano
          .computeStringSize(9, this.teacherAvatar);
      if (this.practiceTaskId != 0) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(10, this.practiceTaskId);
      }
      return size;
    }

    @Override
    public ExerciseBookBase mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
            this.exerciseTime = input.readInt32();
            break;
          }
          case 16: {
            this.star = input.readInt32();
            break;
          }
          case 24: {
            this.energy = input.readInt32();
            break;
          }
          case 32: {
            this.gold = input.readInt32();
            break;
          }
          case 40: {
            this.maxExerciseTime = input.readInt32();
            break;
          }
          case 48: {
            this.maxStar = input.readInt32();
            break;
          }
          case 56: {
            this.maxEnergy = input.readInt32();
            break;
          }
          case 64: {
            this.maxGold = input.readInt32();
            break;
          }
          // Tag 74 is field 9 length-delimited (9 shifted left 3 is 72, plus wire type 2); the
          // next case, 80, is field 10 as a varint.
          case 74: {
            this.teacherAvatar = input.readString();
            break;
          }
          case 80: {
            this.practiceTaskId = input.readInt32();
            break;
          }
        }
      }
    }

    public static ExerciseBookBase parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ExerciseBookBase(), data);
    }

    public static ExerciseBookBase parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new ExerciseBookBase().mergeFrom(input);
    }
  }

  public static final class fetchExerciseBookResp extends
      MessageNano {

    private static volatile fetchExerciseBookResp[] _emptyArray;
    public static fetchExerciseBookResp[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new fetchExerciseBookResp[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * 任务列表
     * 历史记录 - 作业时间轴
     * tasklist
     *
     */
    public Data.BookTimeline[] tasklist;

    /**
     * 基本信息
     *
     */
    public ExerciseBookBase baseInfo;

    public fetchExerciseBookResp() {
      clear();
    }

    public fetchExerciseBookResp clear() {
      // tasklist defaults to the shared empty Data.BookTimeline array, while baseInfo defaults to
      // null and is only written once set.
      tasklist = Data.BookTimeline.emptyArray();
      baseInfo = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Null timeline entries are skipped both here and in computeSerializedSize, so the written
      // records and the counted size stay equal.
      if (this.tasklist != null && this.tasklist.length > 0) {
        for (int i = 0; i < this.tasklist.length; i++) {
          Data.BookTimeline element = this.tasklist[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      // A null baseInfo writes nothing, and a reader then leaves its own baseInfo null.
      if (this.baseInfo != null) {
        output.writeMessage(2, this.baseInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.tasklist != null && this.tasklist.length > 0) {
        for (int i = 0; i < this.tasklist.length; i++) {
          Data.BookTimeline element = this.tasklist[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (this.baseInfo != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, this.baseInfo);
      }
      return size;
    }

    @Override
    public fetchExerciseBookResp mergeFrom(
            CodedInputByteBufferNano input)
        throws IOException {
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
          // Uses the same run-reading scheme as the list response: consecutive tag-10 records are
          // appended in one pass after any existing timeline entries.
          case 10: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = this.tasklist == null ? 0 : this.tasklist.length;
            Data.BookTimeline[] newArray = new Data.BookTimeline[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(this.tasklist, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Data.BookTimeline();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Data.BookTimeline();
            input.readMessage(newArray[i]);
            this.tasklist = newArray;
            break;
          }
          case 18: {
            // Reuses an existing baseInfo, so a second field-2 record merges into it field by
            // field instead of replacing it.
            if (this.baseInfo == null) {
              this.baseInfo = new ExerciseBookBase();
            }
            input.readMessage(this.baseInfo);
            break;
          }
        }
      }
    }

    public static fetchExerciseBookResp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new fetchExerciseBookResp(), data);
    }

    public static fetchExerciseBookResp parseFrom(
            CodedInputByteBufferNano input)
        throws IOException {
      return new fetchExerciseBookResp().mergeFrom(input);
    }
  }
}

/*
 * Holds the nano protocol buffer message classes for a set of request and response pairs: listing
 * columns, fetching column and term detail, listing, posting and liking term messages, reporting a
 * played term, and exchanging a code. Each class is a static nested class of one interface. To
 * send a message, it is filled in and encoded by MessageNano.toByteArray, which runs
 * computeSerializedSize and then writeTo. To receive one, parseFrom runs mergeFrom's tag loop over
 * the bytes. The list responses hold arrays of StuColumnList, StuColumnTermList or StuTermMsg.
 * StuColumnList nests StuColumnTips, and StuTermMsg can nest another StuTermMsg. The state shared
 * across instances is only each class's lazily built empty array; the size cache is kept per
 * instance.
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
 * Serves only as a namespace. Every member is a nested message class, implicitly public and
 * static, and no code here uses the interface type itself.
 */
public interface StuColumn {
    /**
     * Request carrying one int32, page, as field 1. The field is written even when it is zero, so
     * a default request encodes to two bytes: one tag byte and one value byte.
     */
    final class fetchStuColumnListReq extends MessageNano {
        /**
         * Shared zero-length array, built at most once per class and handed out by emptyArray.
         * Being volatile, a thread that reads it as non-null also sees the fully built array.
         */
        private static volatile fetchStuColumnListReq[] _emptyArray;
        public int page;

        /**
         * Uses double-checked locking. The unlocked read skips the lock once the array exists. The
         * second check inside the lock stops two threads that both saw null from each building an
         * array. The lock object comes from the library and is shared by every class here.
         */
        public static fetchStuColumnListReq[] emptyArray() {
            if (fetchStuColumnListReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnListReq._emptyArray == null) {
                        fetchStuColumnListReq._emptyArray = new fetchStuColumnListReq[0];
                    }
                }
            }
            return fetchStuColumnListReq._emptyArray;
        }

        /**
         * Starts from clear() so every field holds its default and the size cache is marked stale
         * before first use.
         */
        public fetchStuColumnListReq() {
            clear();
        }

        /**
         * Resets page and returns this so calls can be chained. Setting cachedSize to -1 marks the
         * stored size as stale, so the base class computes it again before the next
         * length-prefixed write.
         */
        public fetchStuColumnListReq clear() {
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the bytes writeTo emits, because a parent message uses this size
            // as the length prefix. For page 5 this is one tag byte plus one varint byte, 2 in
            // all. A negative page sign-extends to ten varint bytes, 11 in all.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, page);
        }

        @Override
        public fetchStuColumnListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads one tag per pass until the input runs out. If field 1 appears more than once,
            // each read overwrites page, so the last value wins.
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        // Tags not handled below are skipped rather than rejected, so extra fields
                        // from a sender do not break parsing. parseUnknownField returns false only
                        // on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                    case 8: {
                        page = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order here must match computeSerializedSize. super.writeTo writes nothing for
            // these classes and is called last.
            output.writeInt32(1, page);
            super.writeTo(output);
        }

        /**
         * Decodes a whole buffer into a fresh instance. MessageNano.mergeFrom also checks that
         * parsing stopped at the true end of the data, and throws
         * InvalidProtocolBufferNanoException on malformed bytes.
         */
        public static fetchStuColumnListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnListReq(), data);
        }

        /**
         * Reads from a stream that is already positioned, until its end or an end-group tag.
         * Unlike the byte-array form, it does not check why parsing stopped.
         */
        public static fetchStuColumnListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnListReq().mergeFrom(input);
        }
    }

    /**
     * One page of StuColumnList entries in repeated field 1, plus the more flag in field 2. The
     * more flag is always written, even when it is false.
     */
    final class fetchStuColumnListResp extends MessageNano {
        private static volatile fetchStuColumnListResp[] _emptyArray;
        /**
         * Never null after clear(), which installs a zero-length array. To add entries, assign a
         * new array; writing into the empty one would go out of bounds.
         */
        public StuColumnList[] column;
        public boolean more;

        public static fetchStuColumnListResp[] emptyArray() {
            if (fetchStuColumnListResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnListResp._emptyArray == null) {
                        fetchStuColumnListResp._emptyArray = new fetchStuColumnListResp[0];
                    }
                }
            }
            return fetchStuColumnListResp._emptyArray;
        }

        public fetchStuColumnListResp() {
            clear();
        }

        public fetchStuColumnListResp clear() {
            // Takes StuColumnList's shared empty array, so every cleared response holds the same
            // zero-length instance.
            column = StuColumnList.emptyArray();
            more = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped here and in writeTo alike, so [a, null, b] encodes as two
            // messages. Each message costs one tag byte, a length varint and the item's own size.
            if(column != null && column.length>0){
                for(int i=0;i<column.length;i++){
                    StuColumnList item = column[i];
                    if(item!=null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
            // The bool is counted even when false: one tag byte plus one value byte, 2 in all.
            size += CodedOutputByteBufferNano.computeBoolSize(2, more);
            return size;
        }

        @Override
        public fetchStuColumnListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited).
                    // getRepeatedFieldArrayLength counts this tag and the run of identical tags
                    // right after it, then rewinds so none are consumed. New entries are appended
                    // after any already held, so merging twice accumulates entries.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // i starts at the old length and then serves as the write index. Example:
                        // two entries held and three in the run gives arrayLength 3 and a
                        // five-slot array. Slots 0 and 1 are copied, slots 2 and 3 are read in the
                        // loop, and slot 4 is read after it.
                        int i = column == null ? 0 : column.length;
                        StuColumnList[] newArray = new StuColumnList[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(column, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by readTag, which steps over the
                        // next identical tag. The last entry's following tag is left for the outer
                        // loop, because it belongs to whatever field comes next.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new StuColumnList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Read outside the loop so that no tag is consumed after the final
                        // element.
                        newArray[i] = new StuColumnList();
                        input.readMessage(newArray[i]);
                        column = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0. readBool treats any non-zero
                    // value as true.
                    case 16: {
                        more = input.readBool();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Entries go out in array order as separate field-1 messages. writeMessage prefixes
            // each item with its cached size. If an item changed after its size was computed and
            // nothing reset its cache, the prefix would no longer match its bytes.
            if(column != null && column.length>0) {
                for (int i = 0; i < column.length; i++) {
                    StuColumnList item = column[i];
                    if(item!=null)
                        output.writeMessage(1, item);
                }
            }
            output.writeBool(2, more);
            super.writeTo(output);
        }

        /**
         * Same pattern as the other byte-array parsers: a fresh instance, a full-buffer check, and
         * an exception on bad input.
         */
        public static fetchStuColumnListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnListResp(), data);
        }

        public static fetchStuColumnListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnListResp().mergeFrom(input);
        }
    }

    /**
     * Request for a single column by columnId, field 1, encoded the same way as the page request.
     */
    final class fetchStuColumnInfoReq extends MessageNano {
        private static volatile fetchStuColumnInfoReq[] _emptyArray;
        public int columnId;

        public static fetchStuColumnInfoReq[] emptyArray() {
            if (fetchStuColumnInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnInfoReq._emptyArray == null) {
                        fetchStuColumnInfoReq._emptyArray = new fetchStuColumnInfoReq[0];
                    }
                }
            }
            return fetchStuColumnInfoReq._emptyArray;
        }

        public fetchStuColumnInfoReq() {
            clear();
        }

        /**
         * Restores columnId to 0 and marks the size cache stale.
         */
        public fetchStuColumnInfoReq clear() {
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Two bytes for ids from 0 to 127; for example, columnId 300 needs a two-byte varint,
            // 3 bytes in all.
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, columnId);
        }

        @Override
        public fetchStuColumnInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 again means field 1 as a varint. Repeated occurrences overwrite,
                        // keeping the last.
                        columnId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // columnId is written even when 0, so the receiver always sees field 1.
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }

        public static fetchStuColumnInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnInfoReq(), data);
        }

        public static fetchStuColumnInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnInfoReq().mergeFrom(input);
        }
    }

    /**
     * Wraps one StuColumnInfo in field 1. Here null means absent, and only a null info is left out
     * of both the size and the output.
     */
    final class fetchStuColumnInfoResp extends MessageNano {
        private static volatile fetchStuColumnInfoResp[] _emptyArray;
        public StuColumnInfo info;

        public static fetchStuColumnInfoResp[] emptyArray() {
            if (fetchStuColumnInfoResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnInfoResp._emptyArray == null) {
                        fetchStuColumnInfoResp._emptyArray = new fetchStuColumnInfoResp[0];
                    }
                }
            }
            return fetchStuColumnInfoResp._emptyArray;
        }

        public fetchStuColumnInfoResp() {
            clear();
        }

        public fetchStuColumnInfoResp clear() {
            // Set to null, not to an empty instance, so a cleared response encodes to zero bytes.
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sizing the nested info also computes and caches its own size, which writeTo then
            // uses as the length prefix.
            if(info!=null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        @Override
        public fetchStuColumnInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // On a second field-1 occurrence, the new bytes merge into the instance
                    // already held instead of replacing it. Scalar fields from the later bytes
                    // overwrite the earlier ones one by one.
                    case 10: {
                        if(info==null)
                            info = new StuColumnInfo();
                        input.readMessage(info);
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skips the tag and length entirely when info is null, matching computeSerializedSize.
            if(info!=null)
                output.writeMessage(1, info);
            super.writeTo(output);
        }

        public static fetchStuColumnInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnInfoResp(), data);
        }

        public static fetchStuColumnInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnInfoResp().mergeFrom(input);
        }
    }

    /**
     * Request naming a column by columnId in field 1. Its bytes are the same as those of
     * fetchStuColumnInfoReq with the same id.
     */
    final class fetchStuColumnTermListReq extends MessageNano {
        private static volatile fetchStuColumnTermListReq[] _emptyArray;
        public int columnId;

        public static fetchStuColumnTermListReq[] emptyArray() {
            if (fetchStuColumnTermListReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermListReq._emptyArray == null) {
                        fetchStuColumnTermListReq._emptyArray = new fetchStuColumnTermListReq[0];
                    }
                }
            }
            return fetchStuColumnTermListReq._emptyArray;
        }

        public fetchStuColumnTermListReq() {
            clear();
        }

        /**
         * Same reset as the other single-id requests.
         */
        public fetchStuColumnTermListReq clear() {
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, columnId);
        }

        @Override
        public fetchStuColumnTermListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is field 1 as a varint. Any other tag is skipped by the default
                        // branch.
                        columnId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }

        public static fetchStuColumnTermListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermListReq(), data);
        }

        public static fetchStuColumnTermListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermListReq().mergeFrom(input);
        }
    }

    /**
     * One term row with nine fields numbered 1 to 9. Every field is written on each encode,
     * including empty strings and zeros.
     */
    final class StuColumnTermList extends MessageNano{
        private static volatile StuColumnTermList[] _emptyArray;
        public int id;
        /**
         * String fields default to the empty string rather than null, so they always have a value
         * to size and write.
         */
        public String title;
        public String audio;
        /**
         * Plain int32 as far as this code goes. Any unit or scale is set by the sender.
         */
        public int updatedTime;
        public boolean audition;
        public int columnId;
        public int audioSize;
        public int audioDuration;
        public int plays;

        public static StuColumnTermList[] emptyArray() {
            if (StuColumnTermList._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuColumnTermList._emptyArray == null) {
                        StuColumnTermList._emptyArray = new StuColumnTermList[0];
                    }
                }
            }
            return StuColumnTermList._emptyArray;
        }

        public StuColumnTermList() {
            clear();
        }

        /**
         * Resets all nine fields. After this, computeSerializedSize gives the smallest encoding of
         * this type: nine tags, each with a zero value or a zero length.
         */
        public StuColumnTermList clear() {
            id = 0;
            title = "";
            audio = "";
            updatedTime = 0;
            audition = false;
            columnId = 0;
            audioSize = 0;
            audioDuration = 0;
            plays = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Sums the nine fields in the same order writeTo uses them. A field added to one of
            // the two methods must be added to the other, or nested length prefixes go wrong.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, audio);
            size += CodedOutputByteBufferNano.computeInt32Size(4, updatedTime);
            size += CodedOutputByteBufferNano.computeBoolSize(5, audition);
            size += CodedOutputByteBufferNano.computeInt32Size(6, columnId);
            size += CodedOutputByteBufferNano.computeInt32Size(7, audioSize);
            size += CodedOutputByteBufferNano.computeInt32Size(8, audioDuration);
            size += CodedOutputByteBufferNano.computeInt32Size(9, plays);
            return size;
        }

        @Override
        public StuColumnTermList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are field << 3 | wire type. Varint fields 1, 4, 5, 6, 7, 8 and 9 give
                    // tags 8, 32, 40, 48, 56, 64 and 72. String fields 2 and 3 give tags 18 and
                    // 26.
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        audio = input.readString();
                        break;
                    }
                    case 32: {
                        updatedTime = input.readInt32();
                        break;
                    }
                    // readBool reads a varint and yields true for any non-zero value.
                    case 40: {
                        audition = input.readBool();
                        break;
                    }
                    case 48: {
                        columnId = input.readInt32();
                        break;
                    }
                    case 56: {
                        audioSize = input.readInt32();
                        break;
                    }
                    case 64: {
                        audioDuration = input.readInt32();
                        break;
                    }
                    case 72: {
                        plays = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field-number order, 1 to 9, with no field skipped.
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, audio);
            output.writeInt32(4, updatedTime);
            output.writeBool(5, audition);
            output.writeInt32(6, columnId);
            output.writeInt32(7, audioSize);
            output.writeInt32(8, audioDuration);
            output.writeInt32(9, plays);
            super.writeTo(output);
        }

        /**
         * Parses a single term row, for example one entry cut out of a list response.
         */
        public static StuColumnTermList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuColumnTermList(), data);
        }

        public static StuColumnTermList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuColumnTermList().mergeFrom(input);
        }
    }

    /**
     * Carries only repeated field 1 of StuColumnTermList. Unlike the column and message list
     * responses, it has no more flag.
     */
    final class fetchStuColumnTermListResp extends MessageNano {
        private static volatile fetchStuColumnTermListResp[] _emptyArray;
        public StuColumnTermList[] termList;

        public static fetchStuColumnTermListResp[] emptyArray() {
            if (fetchStuColumnTermListResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermListResp._emptyArray == null) {
                        fetchStuColumnTermListResp._emptyArray = new fetchStuColumnTermListResp[0];
                    }
                }
            }
            return fetchStuColumnTermListResp._emptyArray;
        }

        public fetchStuColumnTermListResp() {
            clear();
        }

        public fetchStuColumnTermListResp clear() {
            // The shared empty array of StuColumnTermList keeps termList non-null, so the loops
            // below can test its length without failing.
            termList = StuColumnTermList.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // An empty array adds nothing, so a cleared response has size 0.
            if(termList != null && termList.length>0){
                for(int i=0;i<termList.length;i++){
                    StuColumnTermList item = termList[i];
                    if(item!=null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
            return size;
        }

        @Override
        public fetchStuColumnTermListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Same append logic as the column list. With an empty termList and a run
                        // of one entry, arrayLength is 1 and the loop condition 0 < 0 fails at
                        // once, so only the read after the loop runs.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = termList == null ? 0 : termList.length;
                        StuColumnTermList[] newArray = new StuColumnTermList[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(termList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new StuColumnTermList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new StuColumnTermList();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has been read. If a read
                        // throws partway, termList still refers to the old array.
                        termList = newArray;
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null entry under tag 10. An all-null array writes nothing.
            if(termList != null && termList.length>0){
                for(int i=0;i<termList.length;i++){
                    StuColumnTermList item = termList[i];
                    if(item!=null)
                        output.writeMessage(1, item);
                }
            }
            super.writeTo(output);
        }

        public static fetchStuColumnTermListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermListResp(), data);
        }

        public static fetchStuColumnTermListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermListResp().mergeFrom(input);
        }
    }

    /**
     * Request carrying columnTermId in field 1, encoded like the other single-id requests.
     */
    final class playedStuColumnTermAudioReq extends MessageNano {
        private static volatile playedStuColumnTermAudioReq[] _emptyArray;
        public int columnTermId;

        public static playedStuColumnTermAudioReq[] emptyArray() {
            if (playedStuColumnTermAudioReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (playedStuColumnTermAudioReq._emptyArray == null) {
                        playedStuColumnTermAudioReq._emptyArray = new playedStuColumnTermAudioReq[0];
                    }
                }
            }
            return playedStuColumnTermAudioReq._emptyArray;
        }

        public playedStuColumnTermAudioReq() {
            clear();
        }

        /**
         * Resets columnTermId and the size cache.
         */
        public playedStuColumnTermAudioReq clear() {
            columnTermId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
        }

        @Override
        public playedStuColumnTermAudioReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        columnTermId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Always writes field 1, so an id of 0 still costs two bytes.
            output.writeInt32(1, columnTermId);
            super.writeTo(output);
        }

        public static playedStuColumnTermAudioReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new playedStuColumnTermAudioReq(), data);
        }

        public static playedStuColumnTermAudioReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new playedStuColumnTermAudioReq().mergeFrom(input);
        }
    }

    /**
     * Has no fields. It keeps the base computeSerializedSize and writeTo, which count and write
     * nothing, so its encoding is empty.
     */
    final class playedStuColumnTermAudioResp extends MessageNano {
        private static volatile playedStuColumnTermAudioResp[] _emptyArray;

        public static playedStuColumnTermAudioResp[] emptyArray() {
            if (playedStuColumnTermAudioResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (playedStuColumnTermAudioResp._emptyArray == null) {
                        playedStuColumnTermAudioResp._emptyArray = new playedStuColumnTermAudioResp[0];
                    }
                }
            }
            return playedStuColumnTermAudioResp._emptyArray;
        }

        public playedStuColumnTermAudioResp() {
            clear();
        }

        /**
         * Only the size cache needs resetting, since there are no fields.
         */
        public playedStuColumnTermAudioResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every tag other than 0 falls to the default branch, so any content is read past and
         * dropped.
         */
        @Override
        public playedStuColumnTermAudioResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            } while (true);
        }

        /**
         * An empty byte array parses fine here, because the first readTag already returns 0.
         */
        public static playedStuColumnTermAudioResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new playedStuColumnTermAudioResp(), data);
        }

        public static playedStuColumnTermAudioResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new playedStuColumnTermAudioResp().mergeFrom(input);
        }
    }

    /**
     * Request for one term's detail by columnTermId, field 1.
     */
    final class fetchStuColumnTermInfoReq extends MessageNano {
        private static volatile fetchStuColumnTermInfoReq[] _emptyArray;
        public int columnTermId;

        public static fetchStuColumnTermInfoReq[] emptyArray() {
            if (fetchStuColumnTermInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermInfoReq._emptyArray == null) {
                        fetchStuColumnTermInfoReq._emptyArray = new fetchStuColumnTermInfoReq[0];
                    }
                }
            }
            return fetchStuColumnTermInfoReq._emptyArray;
        }

        public fetchStuColumnTermInfoReq() {
            clear();
        }

        /**
         * Resets the id and the size cache.
         */
        public fetchStuColumnTermInfoReq clear() {
            columnTermId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            return super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
        }

        @Override
        public fetchStuColumnTermInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is field 1 varint. Later copies overwrite earlier ones.
                        columnTermId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, columnTermId);
            super.writeTo(output);
        }

        public static fetchStuColumnTermInfoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermInfoReq(), data);
        }

        public static fetchStuColumnTermInfoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermInfoReq().mergeFrom(input);
        }
    }

    /**
     * Wraps one optional StuColumnTermInfo in field 1, with the same null-means-absent rule as the
     * column info response.
     */
    final class fetchStuColumnTermInfoResp extends MessageNano {
        private static volatile fetchStuColumnTermInfoResp[] _emptyArray;
        public StuColumnTermInfo info;

        public static fetchStuColumnTermInfoResp[] emptyArray() {
            if (fetchStuColumnTermInfoResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermInfoResp._emptyArray == null) {
                        fetchStuColumnTermInfoResp._emptyArray = new fetchStuColumnTermInfoResp[0];
                    }
                }
            }
            return fetchStuColumnTermInfoResp._emptyArray;
        }

        public fetchStuColumnTermInfoResp() {
            clear();
        }

        public fetchStuColumnTermInfoResp clear() {
            // A null info gives an empty encoding. Callers must check for null before reading
            // fields of info.
            info = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if(info!=null){
                size += CodedOutputByteBufferNano.computeMessageSize(1, info);
            }
            return size;
        }

        @Override
        public fetchStuColumnTermInfoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 length-delimited. An info created by an earlier occurrence
                    // is merged into, not replaced.
                    case 10: {
                        if(info==null)
                            info = new StuColumnTermInfo();
                        input.readMessage(info);
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the field only when present, the same test computeSerializedSize uses.
            if(info!=null)
                output.writeMessage(1, info);
            super.writeTo(output);
        }

        public static fetchStuColumnTermInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermInfoResp(), data);
        }

        public static fetchStuColumnTermInfoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermInfoResp().mergeFrom(input);
        }
    }

    /**
     * Term detail with ten fields numbered 1 to 10. Compared with StuColumnTermList, it adds
     * teacherName and content, drops columnId, and numbers the shared fields differently. Bytes of
     * one type parsed as the other land in the wrong fields.
     */
    final class StuColumnTermInfo extends MessageNano {
        private static volatile StuColumnTermInfo[] _emptyArray;
        public int id;
        public String title;
        public String teacherName;
        public int updateTime;
        public String audio;
        public String content;
        public boolean audition;
        public int audioSize;
        public int audioDuration;
        public int plays;

        public static StuColumnTermInfo[] emptyArray() {
            if (StuColumnTermInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuColumnTermInfo._emptyArray == null) {
                        StuColumnTermInfo._emptyArray = new StuColumnTermInfo[0];
                    }
                }
            }
            return StuColumnTermInfo._emptyArray;
        }

        public StuColumnTermInfo() {
            clear();
        }

        /**
         * Every string resets to empty and every number to 0, so a cleared instance still writes
         * all ten fields.
         */
        public StuColumnTermInfo clear() {
            id = 0;
            title = "";
            teacherName = "";
            updateTime = 0;
            audio = "";
            content = "";
            audition = false;
            audioSize = 0;
            audioDuration = 0;
            plays = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Same order as writeTo. Every field is included whatever its value.
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, teacherName);
            size += CodedOutputByteBufferNano.computeInt32Size(4, updateTime);
            size += CodedOutputByteBufferNano.computeStringSize(5, audio);
            size += CodedOutputByteBufferNano.computeStringSize(6, content);
            size += CodedOutputByteBufferNano.computeBoolSize(7, audition);
            size += CodedOutputByteBufferNano.computeInt32Size(8, audioSize);
            size += CodedOutputByteBufferNano.computeInt32Size(9, audioDuration);
            size += CodedOutputByteBufferNano.computeInt32Size(10, plays);
            return size;
        }

        @Override
        public StuColumnTermInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Field 1 varint, tag 8. The string fields 2, 3, 5 and 6 use tags 18, 26, 42
                    // and 50, that is field << 3 | 2.
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        teacherName = input.readString();
                        break;
                    }
                    case 32: {
                        updateTime = input.readInt32();
                        break;
                    }
                    case 42: {
                        audio = input.readString();
                        break;
                    }
                    case 50: {
                        content = input.readString();
                        break;
                    }
                    // Tag 56 here is field 7, the bool. In StuColumnTermList, tag 56 means
                    // audioSize instead.
                    case 56: {
                        audition = input.readBool();
                        break;
                    }
                    case 64: {
                        audioSize = input.readInt32();
                        break;
                    }
                    case 72: {
                        audioDuration = input.readInt32();
                        break;
                    }
                    // Tag 80 is field 10 as a varint: 10 << 3 | 0.
                    case 80: {
                        plays = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 10 in order, all of them unconditionally.
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, teacherName);
            output.writeInt32(4, updateTime);
            output.writeString(5, audio);
            output.writeString(6, content);
            output.writeBool(7, audition);
            output.writeInt32(8, audioSize);
            output.writeInt32(9, audioDuration);
            output.writeInt32(10, plays);
            super.writeTo(output);
        }

        public static StuColumnTermInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuColumnTermInfo(), data);
        }

        public static StuColumnTermInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuColumnTermInfo().mergeFrom(input);
        }
    }

    /**
     * Paged request for a term's messages: columnTermId as field 1 and page as field 2, both
     * always written.
     */
    final class fetchStuColumnTermMsgLIstReq extends MessageNano {
        private static volatile fetchStuColumnTermMsgLIstReq[] _emptyArray;
        public int columnTermId;
        public int page;

        public static fetchStuColumnTermMsgLIstReq[] emptyArray() {
            if (fetchStuColumnTermMsgLIstReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermMsgLIstReq._emptyArray == null) {
                        fetchStuColumnTermMsgLIstReq._emptyArray = new fetchStuColumnTermMsgLIstReq[0];
                    }
                }
            }
            return fetchStuColumnTermMsgLIstReq._emptyArray;
        }
        public fetchStuColumnTermMsgLIstReq() {
            clear();
        }

        /**
         * Resets both ints. A cleared request still encodes as four bytes, two tags and two zero
         * values.
         */
        public fetchStuColumnTermMsgLIstReq clear() {
            columnTermId = 0;
            page = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Example: columnTermId 300 and page 1 give 1 + 2 bytes for field 1 and 1 + 1 bytes
            // for field 2, 5 bytes in total.
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnTermId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, page);
            return size;
        }

        @Override
        public fetchStuColumnTermMsgLIstReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        columnTermId = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 varint, which here is page.
                    case 16: {
                        page = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The order of the two fields matches the size computation.
            output.writeInt32(1, columnTermId);
            output.writeInt32(2, page);
            super.writeTo(output);
        }
        public static fetchStuColumnTermMsgLIstReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermMsgLIstReq(), data);
        }

        public static fetchStuColumnTermMsgLIstReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermMsgLIstReq().mergeFrom(input);
        }
    }

    /**
     * Same layout as the column list response: StuTermMsg entries in repeated field 1 and the more
     * flag in field 2.
     */
    final class fetchStuColumnTermMsgLIstResp extends MessageNano {
        private static volatile fetchStuColumnTermMsgLIstResp[] _emptyArray;
        public StuTermMsg[] msgList;
        public boolean more;

        public static fetchStuColumnTermMsgLIstResp[] emptyArray() {
            if (fetchStuColumnTermMsgLIstResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (fetchStuColumnTermMsgLIstResp._emptyArray == null) {
                        fetchStuColumnTermMsgLIstResp._emptyArray = new fetchStuColumnTermMsgLIstResp[0];
                    }
                }
            }
            return fetchStuColumnTermMsgLIstResp._emptyArray;
        }

        public fetchStuColumnTermMsgLIstResp() {
            clear();
        }

        public fetchStuColumnTermMsgLIstResp clear() {
            // Starts from the shared zero-length array, so msgList is never null after clear().
            msgList = StuTermMsg.emptyArray();
            more = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry is counted with its own nested reply, if it has one, since
            // computeMessageSize sizes the whole entry.
            if(msgList != null && msgList.length>0){
                for(int i=0;i<msgList.length;i++){
                    StuTermMsg item = msgList[i];
                    if(item!=null)
                        size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
            size += CodedOutputByteBufferNano.computeBoolSize(2, more);
            return size;
        }

        @Override
        public fetchStuColumnTermMsgLIstResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Appends a run of field-1 entries to msgList, consuming the tag after
                        // each entry but the last. This is the same index arithmetic as the other
                        // list responses.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = msgList == null ? 0 : msgList.length;
                        StuTermMsg[] newArray = new StuTermMsg[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(msgList, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new StuTermMsg();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new StuTermMsg();
                        input.readMessage(newArray[i]);
                        msgList = newArray;
                        break;
                    }
                    // The more flag in field 2 can arrive before or after the entries. The switch
                    // does not depend on the order of fields.
                    case 16: {
                        more = input.readBool();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Entries are written first and more last, in the same order computeSerializedSize
            // counts them.
            if(msgList != null && msgList.length>0){
                for(int i=0;i<msgList.length;i++){
                    StuTermMsg item = msgList[i];
                    if(item!=null)
                        output.writeMessage(1, item);
                }
            }
            output.writeBool(2, more);
            super.writeTo(output);
        }

        public static fetchStuColumnTermMsgLIstResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchStuColumnTermMsgLIstResp(), data);
        }

        public static fetchStuColumnTermMsgLIstResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new fetchStuColumnTermMsgLIstResp().mergeFrom(input);
        }
    }

    /**
     * One message entry. It can nest another StuTermMsg as reply in field 7. When reading,
     * readMessage's recursion limit bounds how deep replies can nest.
     */
    final class StuTermMsg extends MessageNano {
        private static volatile StuTermMsg[] _emptyArray;
        public int id;
        public String nickname;
        public String avatar;
        public String support;
        public String content;
        /**
         * Plain int32 field 6. The name is used as it stands.
         */
        public int createdTimie;
        /**
         * Null when absent. Only a non-null reply is sized and written.
         */
        public StuTermMsg reply;
        /**
         * Written only when true. A reader that finds no field 8 keeps its default of false, so
         * both values survive encoding and decoding.
         */
        public boolean like;

        public static StuTermMsg[] emptyArray() {
            if (StuTermMsg._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuTermMsg._emptyArray == null) {
                        StuTermMsg._emptyArray = new StuTermMsg[0];
                    }
                }
            }
            return StuTermMsg._emptyArray;
        }

        public StuTermMsg() {
            clear();
        }

        public StuTermMsg clear() {
            id = 0;
            nickname = "";
            avatar = "";
            support = "";
            content = "";
            createdTimie = 0;
            // Set to null rather than to an empty StuTermMsg, so a cleared entry has no reply to
            // encode.
            reply = null;
            like = false;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, nickname);
            size += CodedOutputByteBufferNano.computeStringSize(3, avatar);
            size += CodedOutputByteBufferNano.computeStringSize(4, support);
            size += CodedOutputByteBufferNano.computeStringSize(5, content);
            size += CodedOutputByteBufferNano.computeInt32Size(6, createdTimie);
            // Sizing reply also computes and caches the reply's own size, which writeMessage later
            // uses as its length prefix.
            if(reply!=null)
                size += CodedOutputByteBufferNano.computeMessageSize(7, reply);
            // The same true-only test appears in writeTo. If the two tests ever differ, the size
            // stops matching the bytes written.
            if(like == true) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, like);
            }
            return size;
        }

        @Override
        public StuTermMsg mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 18: {
                        nickname = input.readString();
                        break;
                    }
                    case 26: {
                        avatar = input.readString();
                        break;
                    }
                    case 34: {
                        support = input.readString();
                        break;
                    }
                    case 42: {
                        content = input.readString();
                        break;
                    }
                    case 48: {
                        createdTimie = input.readInt32();
                        break;
                    }
                    // Tag 58 is field 7 length-delimited: 7 << 3 | 2. An existing reply is merged
                    // into rather than replaced.
                    case 58: {
                        if(reply == null){
                            reply = new StuTermMsg();
                        }
                        input.readMessage(reply);
                        break;
                    }
                    // Tag 64 is field 8 varint. An explicit false on the wire is read and stored
                    // as well.
                    case 64: {
                        like = input.readBool();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields 1 to 6 are written every time. Fields 7 and 8 are conditional, as in
            // computeSerializedSize.
            output.writeInt32(1, id);
            output.writeString(2, nickname);
            output.writeString(3, avatar);
            output.writeString(4, support);
            output.writeString(5, content);
            output.writeInt32(6, createdTimie);
            if(reply!=null)
                output.writeMessage(7, reply);
            if(like == true) {
                output.writeBool(8, like);
            }
            super.writeTo(output);
        }

        public static StuTermMsg parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuTermMsg(), data);
        }

        public static StuTermMsg parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuTermMsg().mergeFrom(input);
        }
    }

    /**
     * Request pairing termId in field 1 with the content string in field 2. Both are always
     * written, including empty content.
     */
    final class addStuColumnTermMsgReq extends MessageNano{
        private static volatile addStuColumnTermMsgReq[] _emptyArray;
        public int termId;
        public String content;

        public static addStuColumnTermMsgReq[] emptyArray() {
            if (addStuColumnTermMsgReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (addStuColumnTermMsgReq._emptyArray == null) {
                        addStuColumnTermMsgReq._emptyArray = new addStuColumnTermMsgReq[0];
                    }
                }
            }
            return addStuColumnTermMsgReq._emptyArray;
        }

        public addStuColumnTermMsgReq() {
            clear();
        }

        public addStuColumnTermMsgReq clear() {
            termId = 0;
            // Empty rather than null, so sizing and writing always have a string to encode.
            content = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, termId);
            // An empty content still costs two bytes: a tag and a zero length.
            size += CodedOutputByteBufferNano.computeStringSize(2, content);
            return size;
        }

        @Override
        public addStuColumnTermMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        termId = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 length-delimited, read as a string.
                    case 18: {
                        content = input.readString();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, termId);
            output.writeString(2, content);
            super.writeTo(output);
        }

        public static addStuColumnTermMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new addStuColumnTermMsgReq(), data);
        }

        public static addStuColumnTermMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new addStuColumnTermMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response with no fields. Like the other empty responses, it encodes to nothing and skips
     * whatever it is given.
     */
    final class addStuColumnTermMsgResp extends MessageNano{
        private static volatile addStuColumnTermMsgResp[] _emptyArray;

        public static addStuColumnTermMsgResp[] emptyArray() {
            if (addStuColumnTermMsgResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (addStuColumnTermMsgResp._emptyArray == null) {
                        addStuColumnTermMsgResp._emptyArray = new addStuColumnTermMsgResp[0];
                    }
                }
            }
            return addStuColumnTermMsgResp._emptyArray;
        }
        public addStuColumnTermMsgResp() {
            clear();
        }

        /**
         * Only the size cache is reset.
         */
        public addStuColumnTermMsgResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every non-zero tag is skipped by the default branch.
         */
        @Override
        public addStuColumnTermMsgResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            } while (true);
        }

        public static addStuColumnTermMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new addStuColumnTermMsgResp(), data);
        }

        public static addStuColumnTermMsgResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new addStuColumnTermMsgResp().mergeFrom(input);
        }
    }

    /**
     * Request carrying msgId in field 1.
     */
    final class likeStuColumnTermMsgReq extends MessageNano{
        private static volatile likeStuColumnTermMsgReq[] _emptyArray;
        public int msgId;

        public static likeStuColumnTermMsgReq[] emptyArray() {
            if (likeStuColumnTermMsgReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (likeStuColumnTermMsgReq._emptyArray == null) {
                        likeStuColumnTermMsgReq._emptyArray = new likeStuColumnTermMsgReq[0];
                    }
                }
            }
            return likeStuColumnTermMsgReq._emptyArray;
        }

        public likeStuColumnTermMsgReq() {
            clear();
        }

        /**
         * Resets msgId to 0 and marks the size cache stale.
         */
        public likeStuColumnTermMsgReq clear() {
            msgId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // 2 bytes for ids from 0 to 127, more for larger or negative ids.
            size += CodedOutputByteBufferNano.computeInt32Size(1, msgId);
            return size;
        }

        @Override
        public likeStuColumnTermMsgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        msgId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Always writes msgId, even when it is 0.
            output.writeInt32(1, msgId);
            super.writeTo(output);
        }

        public static likeStuColumnTermMsgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new likeStuColumnTermMsgReq(), data);
        }

        public static likeStuColumnTermMsgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new likeStuColumnTermMsgReq().mergeFrom(input);
        }
    }

    /**
     * A response with no fields: its size is 0 and its mergeFrom skips everything.
     */
    final class likeStuColumnTermMsgResp extends MessageNano{
        private static volatile likeStuColumnTermMsgResp[] _emptyArray;

        public static likeStuColumnTermMsgResp[] emptyArray() {
            if (likeStuColumnTermMsgResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (likeStuColumnTermMsgResp._emptyArray == null) {
                        likeStuColumnTermMsgResp._emptyArray = new likeStuColumnTermMsgResp[0];
                    }
                }
            }
            return likeStuColumnTermMsgResp._emptyArray;
        }
        public likeStuColumnTermMsgResp() {
            clear();
        }

        public likeStuColumnTermMsgResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Returns on end of input, or early if an end-group tag makes parseUnknownField return
         * false.
         */
        @Override
        public likeStuColumnTermMsgResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            } while (true);
        }

        public static likeStuColumnTermMsgResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new likeStuColumnTermMsgResp(), data);
        }

        public static likeStuColumnTermMsgResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new likeStuColumnTermMsgResp().mergeFrom(input);
        }
    }

    /**
     * 兑换学生课程
     */
    final class exchangeStuColumnReq extends MessageNano {
        private static volatile exchangeStuColumnReq[] _emptyArray;
        /**
         * The only field, a string in field 1. An empty code is still written, as a tag and a zero
         * length, 2 bytes.
         */
        public String code;

        public static exchangeStuColumnReq[] emptyArray() {
            if (exchangeStuColumnReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (exchangeStuColumnReq._emptyArray == null) {
                        exchangeStuColumnReq._emptyArray = new exchangeStuColumnReq[0];
                    }
                }
            }
            return exchangeStuColumnReq._emptyArray;
        }

        public exchangeStuColumnReq() {
            clear();
        }

        /**
         * Resets code to empty, so a cleared request still carries field 1.
         */
        public exchangeStuColumnReq clear() {
            code = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeStringSize(1, code);
            return size;
        }

        @Override
        public exchangeStuColumnReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is read here as a string, while in the list responses the same tag
                    // holds a nested message. Wire type 2 covers both cases.
                    case 10: {
                        code = input.readString();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unconditionally, the same as in computeSerializedSize.
            output.writeString(1, code);
            super.writeTo(output);
        }

        public static exchangeStuColumnReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new exchangeStuColumnReq(), data);
        }

        public static exchangeStuColumnReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new exchangeStuColumnReq().mergeFrom(input);
        }
    }

    /**
     * Response carrying columnId in field 1.
     */
    final class exchangeStuColumnResp extends MessageNano{
        private static volatile exchangeStuColumnResp[] _emptyArray;
        public int columnId;

        public static exchangeStuColumnResp[] emptyArray() {
            if (exchangeStuColumnResp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (exchangeStuColumnResp._emptyArray == null) {
                        exchangeStuColumnResp._emptyArray = new exchangeStuColumnResp[0];
                    }
                }
            }
            return exchangeStuColumnResp._emptyArray;
        }

        public exchangeStuColumnResp() {
            clear();
        }

        /**
         * Resets columnId and the size cache.
         */
        public exchangeStuColumnResp clear() {
            columnId = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, columnId);
            return size;
        }

        @Override
        public exchangeStuColumnResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 varint. A missing field leaves columnId at 0.
                    case 8: {
                        columnId = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Always writes field 1, so even 0 is sent.
            output.writeInt32(1, columnId);
            super.writeTo(output);
        }

        public static exchangeStuColumnResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new exchangeStuColumnResp(), data);
        }

        public static exchangeStuColumnResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new exchangeStuColumnResp().mergeFrom(input);
        }
    }

    /**
     * One column row with nine fields. StuColumnTips in field 8 is written only when non-null; all
     * other fields always appear.
     */
    final class StuColumnList extends MessageNano{
        private static volatile StuColumnList[] _emptyArray;
        public int id;
        public String title;
        public String thumbnail;
        public String teacherName;
        public String teacherProfile;
        public int subscriptionNumber;
        public int price;
        /**
         * Null when absent. Sizing and writing both test for null before touching it.
         */
        public StuColumnTips tips;
        public int plays;

        public static StuColumnList[] emptyArray() {
            if (StuColumnList._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuColumnList._emptyArray == null) {
                        StuColumnList._emptyArray = new StuColumnList[0];
                    }
                }
            }
            return StuColumnList._emptyArray;
        }

        public StuColumnList() {
            clear();
        }

        /**
         * Resets every field. tips becomes null, so a cleared row has no nested tips.
         */
        public StuColumnList clear() {
            id = 0;
            title = "";
            thumbnail = "";
            teacherName = "";
            teacherProfile = "";
            subscriptionNumber = 0;
            price = 0;
            tips = null;
            plays = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, thumbnail);
            size += CodedOutputByteBufferNano.computeStringSize(4, teacherName);
            size += CodedOutputByteBufferNano.computeStringSize(5, teacherProfile);
            size += CodedOutputByteBufferNano.computeInt32Size(6, subscriptionNumber);
            size += CodedOutputByteBufferNano.computeInt32Size(7, price);
            // Counts tips only when present, with the same test as writeTo.
            if(tips != null)
                size += CodedOutputByteBufferNano.computeMessageSize(8, tips);
            // Field 9 follows the optional field 8 in both sizing and writing, so the order stays
            // the same either way.
            size += CodedOutputByteBufferNano.computeInt32Size(9,plays);
            return size;
        }

        @Override
        public StuColumnList mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    // String fields 2 to 5 use tags 18, 26, 34 and 42 (field << 3 | 2). Varint
                    // fields 6 and 7 use tags 48 and 56.
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        thumbnail = input.readString();
                        break;
                    }
                    case 34: {
                        teacherName = input.readString();
                        break;
                    }
                    case 42: {
                        teacherProfile = input.readString();
                        break;
                    }
                    case 48: {
                        subscriptionNumber = input.readInt32();
                        break;
                    }
                    case 56: {
                        price = input.readInt32();
                        break;
                    }
                    // Tag 66 is field 8 length-delimited: 8 << 3 | 2. Tips already present are
                    // merged into rather than replaced.
                    case 66: {
                        if(tips==null)
                            tips = new StuColumnTips();
                        input.readMessage(tips);
                        break;
                    }
                    // Tag 72 is field 9 varint, plays.
                    case 72:{
                        plays = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order 1 to 9 matches computeSerializedSize, including the conditional field 8.
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, thumbnail);
            output.writeString(4, teacherName);
            output.writeString(5, teacherProfile);
            output.writeInt32(6, subscriptionNumber);
            output.writeInt32(7, price);
            if(tips!=null)
                output.writeMessage(8, tips);
            output.writeInt32(9, plays);
            super.writeTo(output);
        }

        public static StuColumnList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuColumnList(), data);
        }

        public static StuColumnList parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuColumnList().mergeFrom(input);
        }
    }


    /**
     * Column detail with fourteen fields. Fields 9, 11 and 13 (video, videoThumbnail, xcxpkgid)
     * are left out when empty; all other fields are always written.
     */
    final class StuColumnInfo extends MessageNano {
        private static volatile StuColumnInfo[] _emptyArray;
        public int id;
        public String title;
        public String image;
        public String teacherName;
        public String teacherProfile;
        public int subscriptionNumber;
        public int price;
        public String content;
        public String video;
        public boolean subscribed;
        public String videoThumbnail;
        public String thumbnail;
        /**
         * Optional string field 13, written only when non-empty.
         */
        public String xcxpkgid;
        public int plays;

        public static StuColumnInfo[] emptyArray() {
            if (StuColumnInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuColumnInfo._emptyArray == null) {
                        StuColumnInfo._emptyArray = new StuColumnInfo[0];
                    }
                }
            }
            return StuColumnInfo._emptyArray;
        }

        public StuColumnInfo() {
            clear();
        }

        /**
         * Resets all fourteen fields. The three optional strings become empty, so a cleared
         * instance omits them.
         */
        public StuColumnInfo clear() {
            id = 0;
            title = "";
            image = "";
            teacherName = "";
            teacherProfile = "";
            subscriptionNumber = 0;
            price = 0;
            content = "";
            video = "";
            subscribed = false;
            videoThumbnail = "";
            thumbnail = "";
            xcxpkgid = "";
            plays = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, id);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            size += CodedOutputByteBufferNano.computeStringSize(3, image);
            size += CodedOutputByteBufferNano.computeStringSize(4, teacherName);
            size += CodedOutputByteBufferNano.computeStringSize(5, teacherProfile);
            size += CodedOutputByteBufferNano.computeInt32Size(6, subscriptionNumber);
            size += CodedOutputByteBufferNano.computeInt32Size(7, price);
            size += CodedOutputByteBufferNano.computeStringSize(8, content);
            // equals is called on the field itself, so video, videoThumbnail and xcxpkgid must not
            // be null when sizing or writing, or a NullPointerException follows. clear() and
            // readString both leave them non-null.
            if(!video.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(9, video);
            }
            size += CodedOutputByteBufferNano.computeBoolSize(10, subscribed);
            // Same emptiness test as in writeTo. Changing one without the other makes the length
            // prefix disagree with the bytes written.
            if(!videoThumbnail.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, videoThumbnail);
            }
            size += CodedOutputByteBufferNano.computeStringSize(12, thumbnail);
            // Skipped when empty. For a set value, the cost is one tag byte, a length varint and
            // the UTF-8 bytes.
            if(!xcxpkgid.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(13, xcxpkgid);
            }
            size += CodedOutputByteBufferNano.computeInt32Size(14,plays);
            return size;
        }

        @Override
        public StuColumnInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        id = input.readInt32();
                        break;
                    }
                    case 18: {
                        title = input.readString();
                        break;
                    }
                    case 26: {
                        image = input.readString();
                        break;
                    }
                    case 34: {
                        teacherName = input.readString();
                        break;
                    }
                    case 42: {
                        teacherProfile = input.readString();
                        break;
                    }
                    case 48: {
                        subscriptionNumber = input.readInt32();
                        break;
                    }
                    case 56: {
                        price = input.readInt32();
                        break;
                    }
                    // Tag 66 here is content, string field 8. In StuColumnList the same tag holds
                    // the tips message.
                    case 66: {
                        content = input.readString();
                        break;
                    }
                    case 74: {
                        video = input.readString();
                        break;
                    }
                    // Tag 80 is field 10 varint, read as a bool.
                    case 80: {
                        subscribed = input.readBool();
                        break;
                    }
                    case 90: {
                        videoThumbnail = input.readString();
                        break;
                    }
                    case 98: {
                        thumbnail = input.readString();
                        break;
                    }
                    // Tag 106 is field 13 length-delimited: 13 << 3 | 2.
                    case 106: {
                        xcxpkgid = input.readString();
                        break;
                    }
                    // Tag 112 is field 14 varint: 14 << 3 | 0.
                    case 112: {
                        plays = input.readInt32();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields 1 to 14 in order, skipping 9, 11 and 13 when they are empty.
            output.writeInt32(1, id);
            output.writeString(2, title);
            output.writeString(3, image);
            output.writeString(4, teacherName);
            output.writeString(5, teacherProfile);
            output.writeInt32(6, subscriptionNumber);
            output.writeInt32(7, price);
            output.writeString(8, content);
            // The three empty-string checks below mirror those in computeSerializedSize, one for
            // each optional field.
            if(!video.equals("")) {
                output.writeString(9, video);
            }
            output.writeBool(10, subscribed);
            if(!videoThumbnail.equals("")) {
                output.writeString(11, videoThumbnail);
            }
            output.writeString(12, thumbnail);
            if(!xcxpkgid.equals("")){
                output.writeString(13, xcxpkgid);
            }
            output.writeInt32(14, plays);
            super.writeTo(output);
        }

        /**
         * Parses a standalone detail record. Inside a response, the same bytes are read through
         * readMessage instead.
         */
        public static StuColumnInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuColumnInfo(), data);
        }

        public static StuColumnInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuColumnInfo().mergeFrom(input);
        }
    }



    /**
     * Nested only inside StuColumnList: time in field 1 and title in field 2, both always written.
     */
    final class StuColumnTips extends MessageNano{
        private static volatile StuColumnTips[] _emptyArray;
        public int time;
        public String title;

        public static StuColumnTips[] emptyArray() {
            if (StuColumnTips._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (StuColumnTips._emptyArray == null) {
                        StuColumnTips._emptyArray = new StuColumnTips[0];
                    }
                }
            }
            return StuColumnTips._emptyArray;
        }

        public StuColumnTips() {
            clear();
        }

        /**
         * Resets both fields. A cleared instance encodes to four bytes: two tags, a zero and an
         * empty length.
         */
        public StuColumnTips clear() {
            time = 0;
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Both fields are counted whatever their values, the same as in writeTo.
            size += CodedOutputByteBufferNano.computeInt32Size(1, time);
            size += CodedOutputByteBufferNano.computeStringSize(2, title);
            return size;
        }

        @Override
        public StuColumnTips mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                switch (tag) {
                    case 0:    //读出0，返回
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        time = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 length-delimited, read as a string.
                    case 18: {
                        title = input.readString();
                        break;
                    }
                }
            } while (true);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes time and then title. These bytes are framed by the length prefix that
            // StuColumnList takes from this object's cached size.
            output.writeInt32(1, time);
            output.writeString(2, title);
            super.writeTo(output);
        }

        public static StuColumnTips parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StuColumnTips(), data);
        }

        /**
         * Reads from a positioned stream without checking how parsing ended. The byte-array form
         * above does that check.
         */
        public static StuColumnTips parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StuColumnTips().mergeFrom(input);
        }
    }
}

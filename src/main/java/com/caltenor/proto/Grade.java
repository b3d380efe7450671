/*
 * Defines the protobuf-nano messages for fetching a list of grades by an int cid.
 * FetchGradeListReq sends the cid as field 1. FetchGradeListResp returns repeated Data.Grade
 * messages as field 1 and echoes a cid as field 2. Both reset through clear() in their
 * constructors, parse by wire tag in mergeFrom, and write in writeTo in the order
 * computeSerializedSize counts. The response appends grades in batches, counting a run of
 * consecutive field-1 entries before growing its array.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Grade {
    final class FetchGradeListReq extends MessageNano{
        public int cid;

        /**
         * Shared zero-length array created once, using volatile and double-checked locking on the
         * library lock.
         */
        private static volatile FetchGradeListReq[] _emptyArray;
        public static FetchGradeListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchGradeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public FetchGradeListReq() {
            clear();
        }

        /**
         * cid resets to 0; a cachedSize of -1 makes the library recompute the serialized size on
         * next use.
         */
        public FetchGradeListReq clear() {
            cid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted even when cid is 0 because writeTo writes field 1 every time; both must
            // change together.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.cid);
            return size;
        }

        @Override
        public FetchGradeListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 as a varint. Unknown tags fall through to default and are
                    // skipped.
                    case 8:
                        cid = input.readInt32();
                        break;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FetchGradeListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FetchGradeListReq().mergeFrom(input);
        }

        public static FetchGradeListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchGradeListReq(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, cid);
            super.writeTo(output);
        }
    }
    final class FetchGradeListResp extends MessageNano{
        /**
         * Repeated field 1; cleared to the shared Data.Grade.emptyArray() rather than null, though
         * size and write also tolerate null.
         */
        public Data.Grade[] gradeList;
        public int cid;

        private static volatile FetchGradeListResp[] _emptyArray;
        public static FetchGradeListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchGradeListResp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public FetchGradeListResp() {
            clear();
        }

        public FetchGradeListResp clear() {
            gradeList = Data.Grade.emptyArray();
            cid = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null grade entries are skipped both here and in writeTo, so the counted size matches
            // the bytes written.
            if (this.gradeList != null && this.gradeList.length > 0) {
                for (int i = 0; i < this.gradeList.length; i++) {
                    Data.Grade element = this.gradeList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            // Field 2 is counted after the grades and unconditionally, matching writeTo.
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.cid);
            return size;
        }

        @Override
        public FetchGradeListResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited, one embedded Data.Grade per occurrence.
                    case 10: {
                        // Counts the run of consecutive field-1 entries beginning at the current
                        // one, so the array is resized once per run.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // Appends after existing entries. For example, 1 held grade and a run of 2
                        // gives a length of 3: index 0 is copied and indices 1 and 2 are read.
                        int i = this.gradeList == null ? 0 : this.gradeList.length;
                        Data.Grade[] newArray = new Data.Grade[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.gradeList, 0, newArray, 0, i);
                        }
                        // Between elements, readTag consumes the field-1 tag that the run count
                        // already included. The last element below skips it so the outer loop
                        // reads the next real tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.Grade();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Data.Grade();
                        input.readMessage(newArray[i]);
                        this.gradeList = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint. It may arrive before or after the grades, and
                    // a later occurrence overwrites an earlier one.
                    case 16:
                        cid = input.readInt32();
                        break;
                    default: {
                        // A false return from skipping an unknown field stops parsing with what
                        // has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static FetchGradeListResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new FetchGradeListResp().mergeFrom(input);
        }

        public static FetchGradeListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchGradeListResp(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (this.gradeList != null && this.gradeList.length > 0) {
                for (int i = 0; i < this.gradeList.length; i++) {
                    Data.Grade element = this.gradeList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // cid is written after all grades, the same order computeSerializedSize uses.
            output.writeInt32(2, cid);
            super.writeTo(output);
        }
    }
}

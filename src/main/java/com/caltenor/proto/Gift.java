/*
 * Defines the protobuf-nano messages for fetching a gift catalogue. fetchGiftListReq has no
 * fields, Gifts describes one gift, and fetchGiftListResp holds a repeated field 1 of Gifts. The
 * response's mergeFrom builds its array in batches: it counts the run of consecutive field-1
 * entries, grows the array once, and reads each nested Gifts in place. writeTo and
 * computeSerializedSize both skip null array entries, so the measured size matches the written
 * bytes. Each type constructs through clear() and offers parseFrom overloads that merge into a
 * fresh instance.
 */
package com.caltenor.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface Gift {
    /**
     * Carries no fields of its own; it defines no writeTo or computeSerializedSize, so those come
     * from MessageNano.
     */
    final class fetchGiftListReq extends MessageNano {
        /**
         * Lazily built shared zero-length array, guarded by double-checked locking on the library
         * lock.
         */
        private static volatile fetchGiftListReq[] _emptyArray;

        public static fetchGiftListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchGiftListReq[0];
                    }
                }
            }
            return _emptyArray;
        }


        public fetchGiftListReq() {
            clear();
        }

        /**
         * Only invalidates the cached serialized size, since there are no fields to reset.
         */
        public fetchGiftListReq clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        public fetchGiftListReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Every tag other than 0 is an unknown field here and is skipped. Parsing
                    // stops early if parseUnknownField returns false.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static fetchGiftListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new fetchGiftListReq().mergeFrom(input);
        }

        public static fetchGiftListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchGiftListReq(), data);
        }

    }
    /**
     * A single catalogue entry nested as field 1 of fetchGiftListResp.
     */
    final class Gifts extends MessageNano{
        public int giftId;
        public int maxNum;
        public int gold;
        public int energy;
        public String image;
        public String description;
        public String title;

        private static volatile Gifts[] _emptyArray;
        public static Gifts[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Gifts[0];
                    }
                }
            }
            return _emptyArray;
        }


        public Gifts() {
            clear();
        }

        /**
         * Numbers reset to 0 and strings to empty, never null, so writeTo can write them without
         * checks.
         */
        public Gifts clear() {
            giftId = 0;
            maxNum = 0;
            gold = 0;
            energy = 0;
            image = "";
            description = "";
            title = "";
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each of the seven fields is counted unconditionally, in field-number order, matching
            // writeTo; a default Gifts still costs a few bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.giftId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.maxNum);
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.gold);
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.energy);
            size += CodedOutputByteBufferNano.computeStringSize(5, this.image);
            size += CodedOutputByteBufferNano.computeStringSize(6, this.description);
            size += CodedOutputByteBufferNano.computeStringSize(7, this.title);
            return size;
        }

        @Override
        public Gifts mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints (field times 8 plus 0).
                    // Tags 42, 50 and 58 are fields 5 to 7 length-delimited (field times 8 plus
                    // 2).
                    case 8:
                        giftId = input.readInt32();
                        break;
                    case 16:
                        maxNum = input.readInt32();
                        break;
                    case 24:
                        gold = input.readInt32();
                        break;
                    case 32:
                        energy = input.readInt32();
                        break;
                    case 42:
                        image = input.readString();
                        break;
                    case 50:
                        description = input.readString();
                        break;
                    case 58:
                        title = input.readString();
                        break;
                    default: {
                        // An unknown tag is skipped. A false return ends this nested message,
                        // which readMessage then closes.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static Gifts parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new Gifts().mergeFrom(input);
        }

        public static Gifts parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Gifts(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Order must match computeSerializedSize, because the enclosing message sizes its
            // buffer from that count.
            output.writeInt32(1, giftId);
            output.writeInt32(2, maxNum);
            output.writeInt32(3, gold);
            output.writeInt32(4, energy);
            output.writeString(5, image);
            output.writeString(6, description);
            output.writeString(7, title);
            super.writeTo(output);
        }
    }
    final class fetchGiftListResp extends MessageNano{
        /**
         * Repeated field 1. clear() sets it to the shared empty array, and size and write also
         * treat null as empty.
         */
        public Gifts[] giftList;

        private static volatile fetchGiftListResp[] _emptyArray;
        public static fetchGiftListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new fetchGiftListResp[0];
                    }
                }
            }
            return _emptyArray;
        }


        public fetchGiftListResp() {
            clear();
        }

        public fetchGiftListResp clear() {
            // Shares the zero-length array from Gifts.emptyArray() instead of allocating one per
            // message; mergeFrom replaces it rather than writing into it.
            giftList = Gifts.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null entries are skipped here and in writeTo alike, so a list such as {a, null, b}
            // is sized and written as two messages.
            if (this.giftList != null && this.giftList.length > 0) {
                for (int i = 0; i < this.giftList.length; i++) {
                    Gifts element = this.giftList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano
                                .computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public fetchGiftListResp mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 length-delimited, one embedded Gifts per occurrence.
                    case 10: {
                        // Looks ahead to count how many field-1 entries follow in a row, starting
                        // with the current one, so the array grows once per run instead of once
                        // per element.
                        int arrayLength = WireFormatNano
                                .getRepeatedFieldArrayLength(input, 10);
                        // New entries are appended after any already held, so merging twice
                        // accumulates gifts. For example, 2 existing entries plus a run of 3 gives
                        // a length of 5: indices 0 and 1 are copied, and 2, 3 and 4 are read.
                        int i = this.giftList == null ? 0 : this.giftList.length;
                        Gifts[] newArray = new Gifts[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.giftList, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next field-1 tag already counted in the run. In the example, indices 2
                        // and 3 take that path.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Gifts();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = new Gifts();
                        // The last element of the run is read without consuming a following tag,
                        // so the outer loop's readTag sees whatever field comes next.
                        input.readMessage(newArray[i]);
                        this.giftList = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static fetchGiftListResp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new fetchGiftListResp().mergeFrom(input);
        }

        public static fetchGiftListResp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new fetchGiftListResp(), data);
        }


        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each non-null gift is written as its own field-1 entry, in array order.
            if (this.giftList != null && this.giftList.length > 0) {
                for (int i = 0; i < this.giftList.length; i++) {
                    Gifts element = this.giftList[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }
}

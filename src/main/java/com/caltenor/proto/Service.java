/*
 * Defines protobuf-nano message classes that convert between plain Java fields and the protocol
 * buffer wire format. Each class follows the same cycle: the constructor calls clear() to set
 * defaults, parseFrom builds a fresh instance and passes it to mergeFrom, which reads tags until
 * the input ends, and writeTo and computeSerializedSize emit and measure the fields in the same
 * order under the same conditions. ServiceListResp nests a list of ServiceInfo and one
 * ServicePrice, and freeDanmakuDemoResp nests a list of Data.Danmaku. The request, free-service
 * and comment classes have no fields of their own, skip whatever fields they parse, and leave
 * sizing and writing to MessageNano.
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
 * Serves only as a namespace: it declares no methods, and each message is a public static final
 * nested class, so callers name them as Service.ServiceInfo and so on.
 */
public interface Service {
	
	/**
	 * Message with one repeated field, number 1, holding Data.Danmaku messages; null entries in
	 * the array are skipped both when sizing and when writing.
	 */
	final public static class freeDanmakuDemoResp extends MessageNano {
        /**
         * Shared zero-length array created on first use; it is volatile so that the double-checked
         * locking in emptyArray publishes the finished array to other threads.
         */
        private static volatile freeDanmakuDemoResp[] _emptyArray;
        public Data.Danmaku[] danmaku;

        /**
         * Returns the same zero-length instance on every call, so default repeated fields need no
         * new allocation; the second null check inside the lock stops two racing threads from each
         * creating one.
         */
        public static freeDanmakuDemoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new freeDanmakuDemoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Starts from a cleared instance, so the result holds only what the stream supplies;
         * parsing stops at end of input or at an end-group tag.
         */
        public static freeDanmakuDemoResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new freeDanmakuDemoResp().mergeFrom(input);
        }

        /**
         * Parses the whole byte array; malformed data surfaces as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static freeDanmakuDemoResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new freeDanmakuDemoResp(), data);
        }

        /**
         * Sets defaults through clear(), so a new instance and a cleared one hold the same values.
         */
        public freeDanmakuDemoResp() {
            clear();
        }

        /**
         * Restores defaults and sets cachedSize to -1 so MessageNano recomputes the size on the
         * next request instead of reusing a stale one; returns this for chaining.
         */
        public freeDanmakuDemoResp clear() {
            this.danmaku = Data.Danmaku.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
		protected int computeSerializedSize() {
            // Adds one length-delimited entry per non-null element: an element whose own size is 3
            // bytes costs 1 tag byte, 1 length byte and 3, so 5 bytes. The total must match what
            // writeTo emits, because serialization sizes its output buffer from this value.
            int size = super.computeSerializedSize();
            if (this.danmaku != null && this.danmaku.length > 0) {
                for (int i = 0; i < this.danmaku.length; i++) {
                    Data.Danmaku element = this.danmaku[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
		public freeDanmakuDemoResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int arrayLength;
            // Each recognized field ends with continue to read the next tag; the loop only exits
            // through a break that reaches the return below.
            while (true) {
                // Tag 0 marks end of input; 10 is field 1 with wire type 2 (length-delimited),
                // since (1 << 3) | 2 = 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        // Counts how many tag-10 entries follow back to back, then rewinds, so the
                        // array is resized once. Example: 2 existing entries and 3 incoming give a
                        // new array of 5; indices 2 and 3 are read in the loop, each followed by
                        // readTag to consume the next tag 10, and index 4 is read after the loop.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to the existing array instead of replacing it, which is how
                        // protobuf merges repeated fields when mergeFrom is called on a filled
                        // instance.
                        int i = this.danmaku == null ? 0 : this.danmaku.length;
                        Data.Danmaku[] newArray = new Data.Danmaku[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.danmaku, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new Data.Danmaku();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last element is read outside the loop so that the tag after it,
                        // which belongs to another field or ends the message, is left for the
                        // outer readTag.
                        newArray[i] = new Data.Danmaku();
                        input.readMessage(newArray[i]);
                        this.danmaku = newArray;
                        continue;
                    // Skips fields this class does not define; parseUnknownField returns false on
                    // an end-group tag, which ends parsing just as tag 0 does.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes elements in array order under field number 1, skipping nulls exactly as
            // computeSerializedSize does, then lets the base class write its part.
            if (this.danmaku != null && this.danmaku.length > 0) {
                for (int i = 0; i < this.danmaku.length; i++) {
                    Data.Danmaku element = this.danmaku[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }
    }

    /**
     * Has no fields: mergeFrom skips everything it reads, and sizing and writing fall to
     * MessageNano, so an instance serializes to zero bytes.
     */
    final public static class freeDanmakuDemoReq extends MessageNano {
        private static volatile freeDanmakuDemoReq[] _emptyArray;

        public static freeDanmakuDemoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new freeDanmakuDemoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static freeDanmakuDemoReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new freeDanmakuDemoReq().mergeFrom(input);
        }

        public static freeDanmakuDemoReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new freeDanmakuDemoReq(), data);
        }

        public freeDanmakuDemoReq() {
            clear();
        }

        public freeDanmakuDemoReq clear() {
            // Only resets the cached size, since there are no fields to default.
            this.cachedSize = -1;
            return this;
        }

        @Override
		public freeDanmakuDemoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every non-zero tag reaches the default branch, so any field present in the input is
            // skipped and not kept.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }
	
    /**
     * Same empty shape as freeDanmakuDemoReq: no fields, nothing written, and parsed fields are
     * discarded.
     */
    final public static class freeServiceResp extends MessageNano {
        private static volatile freeServiceResp[] _emptyArray;

        public static freeServiceResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new freeServiceResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static freeServiceResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new freeServiceResp().mergeFrom(input);
        }

        public static freeServiceResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new freeServiceResp(), data);
        }

        public freeServiceResp() {
            clear();
        }

        public freeServiceResp clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Returns after tag 0 or an end-group tag; all other tags are skipped one by one.
         */
        @Override
		public freeServiceResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }
	
    /**
     * Another message without fields; it encodes as zero bytes and accepts any input by skipping
     * it.
     */
    final public static class freeServiceReq extends MessageNano {
        private static volatile freeServiceReq[] _emptyArray;

        public static freeServiceReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new freeServiceReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static freeServiceReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new freeServiceReq().mergeFrom(input);
        }

        public static freeServiceReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new freeServiceReq(), data);
        }

        public freeServiceReq() {
            clear();
        }

        public freeServiceReq clear() {
            this.cachedSize = -1;
            return this;
        }

        @Override
		public freeServiceReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }
	
    /**
     * Three int32 fields, numbers 1 to 3, written even when zero, so a default instance still
     * takes 6 bytes: one tag byte and one value byte per field.
     */
    final public static class ServiceInfo extends MessageNano {
        private static volatile ServiceInfo[] _emptyArray;
        public int serviceId;
        public int times;
        public int amount;

        public static ServiceInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServiceInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ServiceInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServiceInfo().mergeFrom(input);
        }

        public static ServiceInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServiceInfo(), data);
        }

        /**
         * Calls clear() so all three counters start at zero.
         */
        public ServiceInfo() {
            clear();
        }

        public ServiceInfo clear() {
            this.serviceId = 0;
            this.times = 0;
            this.amount = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
		protected int computeSerializedSize() {
            // Example: serviceId 5, times 300 and amount -1 give 2 + 3 + 11 = 16 bytes; 300 needs
            // two varint bytes, and a negative int32 is sign-extended to ten varint bytes plus its
            // tag byte.
            return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.serviceId)) + CodedOutputByteBufferNano.computeInt32Size(2, this.times)) + CodedOutputByteBufferNano.computeInt32Size(3, this.amount);
        }

        @Override
		public ServiceInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint); if a field
                // number repeats in the input, the later value overwrites the earlier one.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        this.serviceId = input.readInt32();
                        continue;
                    case 16:
                        this.times = input.readInt32();
                        continue;
                    case 24:
                        this.amount = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits fields in ascending number, in the same order and with the same unconditional
            // rule as computeSerializedSize.
            output.writeInt32(1, this.serviceId);
            output.writeInt32(2, this.times);
            output.writeInt32(3, this.amount);
            super.writeTo(output);
        }
    }

    /**
     * Two int32 fields, times as number 1 and amount as number 2, written even when zero; a
     * default instance takes 4 bytes.
     */
    final public static class ServicePrice extends MessageNano {
        private static volatile ServicePrice[] _emptyArray;
        public int times;
        public int amount;

        public static ServicePrice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServicePrice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ServicePrice parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServicePrice().mergeFrom(input);
        }

        public static ServicePrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServicePrice(), data);
        }

        public ServicePrice() {
            clear();
        }

        public ServicePrice clear() {
            this.times = 0;
            this.amount = 0;
            this.cachedSize = -1;
            return this;
        }

        @Override
		protected int computeSerializedSize() {
            // Example: times 2 and amount 150 give 2 + 3 = 5 bytes, since 150 exceeds 127 and
            // needs a second varint byte.
            return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.times)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
        }

        @Override
		public ServicePrice mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Here tag 8 is times and tag 16 is amount, whereas in ServiceInfo the same
                    // tags carry serviceId and times, so the two classes cannot parse each other's
                    // bytes interchangeably.
                    case 8:
                        this.times = input.readInt32();
                        continue;
                    case 16:
                        this.amount = input.readInt32();
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same field order as computeSerializedSize; base class output follows the two fields.
            output.writeInt32(1, this.times);
            output.writeInt32(2, this.amount);
            super.writeTo(output);
        }
    }

    /**
     * Combines a repeated ServiceInfo list (field 1), strings content and video (fields 2 and 4),
     * an int32 free (field 3) and an optional ServicePrice gold (field 5).
     */
    final public static class ServiceListResp extends MessageNano {
        private static volatile ServiceListResp[] _emptyArray;
        /**
         * Starts as the shared empty ServiceInfo array; parsing replaces it with a new, longer
         * array rather than writing into the shared one.
         */
        public ServiceInfo[] info;
        public String content;
        public int free;
        public String video;
        /**
         * Null means absent: it is then left out of both size and output, unlike the string and
         * int32 fields, which are always written.
         */
        public ServicePrice gold;

        public static ServiceListResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServiceListResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ServiceListResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServiceListResp().mergeFrom(input);
        }

        public static ServiceListResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServiceListResp(), data);
        }

        public ServiceListResp() {
            clear();
        }

        /**
         * Resets every field, including dropping gold to null, so a reused instance carries
         * nothing over from an earlier parse.
         */
        public ServiceListResp clear() {
            this.info = ServiceInfo.emptyArray();
            this.content = "";
            this.free = 0;
            this.video = "";
            this.gold = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
		protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    ServiceInfo element = this.info[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // content, free and video are counted without checks, matching writeTo; for example
            // content "ab" costs 1 tag byte, 1 length byte and 2 data bytes, so 4.
            size = ((size + CodedOutputByteBufferNano.computeStringSize(2, this.content)) + CodedOutputByteBufferNano.computeInt32Size(3, this.free)) + CodedOutputByteBufferNano.computeStringSize(4, this.video);
            // gold is counted only when present, adding its tag, its length prefix and its own
            // serialized size.
            if (this.gold != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(5, this.gold);
            }
            return size;
        }

        @Override
		public ServiceListResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int arrayLength;
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        // Same append-and-grow scheme as in freeDanmakuDemoResp, with ServiceInfo
                        // elements and the same handling of the final element's following tag.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.info == null ? 0 : this.info.length;
                        ServiceInfo[] newArray = new ServiceInfo[(arrayLength + i)];
                        if (i != 0) {
                            System.arraycopy(this.info, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            newArray[i] = new ServiceInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new ServiceInfo();
                        input.readMessage(newArray[i]);
                        this.info = newArray;
                        continue;
                    // 18 and 34 are fields 2 and 4 as length-delimited strings; 24 is field 3 as a
                    // varint.
                    case 18:
                        this.content = input.readString();
                        continue;
                    case 24:
                        this.free = input.readInt32();
                        continue;
                    case 34:
                        this.video = input.readString();
                        continue;
                    case 42:
                        // An existing gold is reused, so a second field-5 entry merges into it,
                        // with later scalar values overwriting earlier ones, instead of replacing
                        // the object.
                        if (this.gold == null) {
                            this.gold = new ServicePrice();
                        }
                        input.readMessage(this.gold);
                        continue;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }

        @Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes each non-null info element under field 1 before the other fields, matching
            // the order in computeSerializedSize.
            if (this.info != null && this.info.length > 0) {
                for (int i = 0; i < this.info.length; i++) {
                    ServiceInfo element = this.info[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // Written unconditionally in ascending field order, so their bytes appear even when
            // content and video are empty and free is zero.
            output.writeString(2, this.content);
            output.writeInt32(3, this.free);
            output.writeString(4, this.video);
            // gold is written only when set, the same condition computeSerializedSize uses.
            if (this.gold != null) {
                output.writeMessage(5, this.gold);
            }
            super.writeTo(output);
        }
    }

    /**
     * Request message with no fields; it encodes as zero bytes and parsing keeps none of the
     * input.
     */
    final public static class ServiceListReq extends MessageNano {
        private static volatile ServiceListReq[] _emptyArray;

        public static ServiceListReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ServiceListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ServiceListReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ServiceListReq().mergeFrom(input);
        }

        public static ServiceListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ServiceListReq(), data);
        }

        public ServiceListReq() {
            clear();
        }

        public ServiceListReq clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Reads until tag 0 or an end-group tag, skipping each field on the way.
         */
        @Override
		public ServiceListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }

    /**
     * Response message with no fields; parsing only walks past whatever fields the input contains.
     */
    final public static class GoldBuyCommentResp extends MessageNano {
        private static volatile GoldBuyCommentResp[] _emptyArray;

        public static GoldBuyCommentResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GoldBuyCommentResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GoldBuyCommentResp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GoldBuyCommentResp().mergeFrom(input);
        }

        public static GoldBuyCommentResp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GoldBuyCommentResp(), data);
        }

        public GoldBuyCommentResp() {
            clear();
        }

        public GoldBuyCommentResp clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Any tag other than 0 goes through parseUnknownField, which skips the field's bytes so
         * reading stays aligned with the next tag.
         */
        @Override
		public GoldBuyCommentResp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }

    /**
     * Request message with no fields; like the other empty messages, it sizes and writes through
     * MessageNano alone.
     */
    final public static class GoldBuyCommentReq extends MessageNano {
        private static volatile GoldBuyCommentReq[] _emptyArray;

        public static GoldBuyCommentReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GoldBuyCommentReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GoldBuyCommentReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GoldBuyCommentReq().mergeFrom(input);
        }

        public static GoldBuyCommentReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GoldBuyCommentReq(), data);
        }

        public GoldBuyCommentReq() {
            clear();
        }

        public GoldBuyCommentReq clear() {
            this.cachedSize = -1;
            return this;
        }

        /**
         * Returns this once the input ends, leaving the instance unchanged because there are no
         * fields to fill.
         */
        @Override
		public GoldBuyCommentReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            continue;
                        }
                }
                return this;
            }
        }
    }
}

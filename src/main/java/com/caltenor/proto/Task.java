/*
 * Defines the protobuf-nano message classes for task requests and responses, each nested in the
 * Task interface and extending MessageNano. Each class follows the same cycle: the constructor
 * calls clear() to set defaults, parseFrom builds a fresh instance and hands the input to
 * mergeFrom, and mergeFrom dispatches on each wire tag until the input ends. Classes with fields
 * override writeTo to emit them in field-number order, and override computeSerializedSize to
 * predict exactly those bytes. Repeated and message fields nest the classes:
 * FetchTodayTaskRuleResp holds TodayTaskReward entries, each reward holds TodayTaskRule entries,
 * and each rule holds Addition entries, while other responses carry arrays or single instances of
 * Data classes. Every class keeps one shared zero-length array, created lazily under a common
 * library lock, which an enclosing message's clear() uses as the empty value of a repeated field.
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
 * Interface members are implicitly public and static, so each nested class is a static nested
 * class reachable as Task.Addition and so on, without any Task instance.
 */
public interface Task{
   /**
    * Message with two int32 fields, percentage as field 1 and startTime as field 2, both written
    * on every serialization even when zero. Within Task it serves as the element type of
    * TodayTaskRule.addition.
    */
   final  class Addition extends MessageNano {
        /**
         * Lazily created shared zero-length array. It is volatile so that a thread seeing it
         * non-null outside the lock also sees a fully constructed array.
         */
        private static volatile Addition[] _emptyArray;
        public int percentage;
        public int startTime;

        /**
         * Returns one zero-length array reused by every caller, so a parent's clear() can reset a
         * repeated field without allocating. A zero-length array has no slots, so sharing it
         * cannot carry state from one message to another.
         */
        public static Addition[] emptyArray() {
            // The first check lets every call after initialization skip the lock entirely.
            if (_emptyArray == null) {
                // The lock is the library-wide InternalNano.LAZY_INIT_LOCK, shared by every
                // emptyArray method here, so first-time initialization of one class briefly
                // serializes with the others.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check, made inside the lock, stops two threads that both saw null
                    // from each creating an array, so all callers receive the same instance.
                    if (_emptyArray == null) {
                        _emptyArray = new Addition[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so defaults are defined in one place and a new instance starts in
         * exactly the state of a cleared one.
         */
        public Addition() {
            clear();
        }

        /**
         * Resets every field to its default and returns this, so a reused instance can be reset
         * and re-parsed in one expression such as msg.clear().mergeFrom(input). Without clear(),
         * mergeFrom keeps every field that the new input does not mention.
         */
        public Addition clear() {
            percentage = 0;
            startTime = 0;
            // -1 marks the cached serialized size as stale, so MessageNano recomputes it through
            // computeSerializedSize on next use. Assigning the public fields directly does not
            // touch cachedSize; in this class only clear() resets it.
            cachedSize = -1;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, because length prefixes of enclosing
         * messages are taken from it. It starts from the superclass total and adds each field's
         * tag-plus-value size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeInt32Size counts a one-byte tag plus the varint value. A percentage of 50
            // costs 1 + 1 = 2 bytes, 300 costs 1 + 2 = 3, and any negative value is sign-extended
            // to 64 bits and costs 1 + 10 = 11.
            size += CodedOutputByteBufferNano.computeInt32Size(1, percentage);
            // Field 2 is counted unconditionally, matching writeTo, so even the default 0 adds 2
            // bytes; a cleared Addition therefore serializes to 4 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(2, startTime);
            return size;
        }

        /**
         * Reads tag/value pairs into this instance until the input ends. Each scalar field it
         * meets is overwritten and absent fields are left untouched, so a field that appears twice
         * in the input keeps its last value.
         */
        public Addition mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag packs field number and wire type as (field << 3) | type. readTag
                // returns 0 once the buffer, or the current limit set by an enclosing readMessage,
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means end of input and is the normal way out of the loop.
                    case 0:
                        return this;
                    // The default branch sits above the numbered cases, but Java matches cases by
                    // value, not by position, so it only receives tags that no other case names.
                    default: {
                        // Unknown tags are skipped according to their wire type, so input carrying
                        // extra fields still parses. parseUnknownField returns false on an
                        // end-group tag, which ends this message's parse.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                    case 8: {
                        percentage = input.readInt32();
                        break;
                    }
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0 = 16.
                    case 16: {
                        startTime = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Writes the fields in field-number order, each as tag then varint. The byte count must
         * equal computeSerializedSize, or the length prefix an enclosing message writes would not
         * match the body.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, percentage);
            output.writeInt32(2, startTime);
            // Superclass output follows the declared fields, mirroring how computeSerializedSize
            // starts from the superclass total.
            super.writeTo(output);
        }

        /**
         * Builds a fresh default instance and merges the input into it. Reading stops only when
         * readTag returns 0, so the input's current limit decides where the message ends.
         */
        public static Addition parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new Addition().mergeFrom(input);
        }

        public static Addition parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses a complete byte array through MessageNano.mergeFrom, which reports malformed
            // or truncated data as InvalidProtocolBufferNanoException rather than as a general
            // IOException.
            return MessageNano.mergeFrom(new Addition(), data);
        }
    }

    /**
     * Message with int32 fields minAmount (1) and iTime (2), an enum-like type (3) that accepts
     * only 1 to 4 on read and defaults to 1, and a repeated Addition list (4) written as separate
     * length-delimited entries.
     */
    final  class TodayTaskRule extends MessageNano {
        private static volatile TodayTaskRule[] _emptyArray;
        public int minAmount;
        public int iTime;
        public int type;
        /**
         * clear() sets this to the shared zero-length array rather than null, though the size and
         * write code still test for null before looping.
         */
        public Task.Addition[] addition;

        public static TodayTaskRule[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TodayTaskRule[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TodayTaskRule() {
            clear();
        }

        public TodayTaskRule clear() {
            minAmount = 0;
            iTime = 0;
            // The default is 1, not 0, and 1 is also the value writeTo omits, so a rule whose type
            // is 1 round-trips with field 3 absent from the bytes.
            type = 1;
            // Shares Addition's single zero-length array. mergeFrom never writes into it; it
            // replaces the field with a newly allocated array.
            addition = Task.Addition.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, minAmount);
            size += CodedOutputByteBufferNano.computeInt32Size(2, iTime);
            // Field 3 is counted only when it differs from the default 1. This test must stay
            // identical to the one in writeTo, or the computed size and the written bytes diverge.
            if (type != 1) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, type);
            }
            // Each non-null element costs tag + length varint + body via computeMessageSize. An
            // Addition with percentage 50 and startTime 0 has a 4-byte body, so it adds 1 + 1 + 4
            // = 6 bytes.
            if (addition != null && addition.length > 0) {
                for (int i = 0; i < addition.length; i++) {
                    Task.Addition element = addition[i];
                    // Null slots are skipped here and in writeTo alike, so they vanish on a round
                    // trip and the parsed array is shorter than the one written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        public TodayTaskRule mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        minAmount = input.readInt32();
                        break;
                    }
                    case 16: {
                        iTime = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint: 3 << 3 | 0 = 24. The value is read in full,
                    // then checked against the accepted set before being stored.
                    case 24: {
                        int value = input.readInt32();
                        // Only 1 to 4 are kept. Any other number, such as 0 or 7, is dropped, and
                        // type keeps whatever it held before, which is 1 on a fresh instance.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 34 is field 4 with wire type 2 (length-delimited): 4 << 3 | 2 = 34.
                    // Repeated messages arrive as one such entry per element.
                    case 34: {
                        // Counts this entry and the run of identical tags directly following it,
                        // then rewinds, so the array can be sized before any element is parsed.
                        // The first tag has already been consumed by the loop's readTag.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // Entries already present are kept and the new ones appended, which is the
                        // protobuf merge rule for repeated fields.
                        int i = addition == null ? 0 : addition.length;
                        // For example, with two entries already held and three consecutive field-4
                        // entries ahead, the new array has length 5 and slots 2 to 4 are filled
                        // below.
                        Task.Addition[] newArray = new Task.Addition[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(addition, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by another field-4 tag, known
                        // to exist from the count. readTag consumes that tag so the stream is
                        // positioned at the next element's length prefix.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Task.Addition();
                            // readMessage reads the length prefix and confines the nested
                            // mergeFrom to that many bytes, so the element stops at its own end
                            // rather than consuming later fields.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag, leaving that
                        // tag for the outer loop's readTag. In the example, slots 2 and 3 go
                        // through the loop and slot 4 through this step.
                        newArray[i] = new Task.Addition();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has parsed; if
                        // readMessage throws partway through, addition still holds its previous
                        // array.
                        addition = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Writes fields 1 and 2 always, field 3 only when it is not 1, then each non-null Addition
         * as its own field-4 entry, in the order computeSerializedSize counts them.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, minAmount);
            output.writeInt32(2, iTime);
            if (type != 1) {
                output.writeInt32(3, type);
            }
            if (addition != null && addition.length > 0) {
                for (int i = 0; i < addition.length; i++) {
                    Task.Addition element = addition[i];
                    if (element != null) {
                        // writeMessage emits the tag, the element's serialized length as a varint,
                        // and then the element's own fields.
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parses a single rule from the input; it is also the logic run when a TodayTaskReward
         * reads each element of its rule list.
         */
        public static TodayTaskRule parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TodayTaskRule().mergeFrom(input);
        }

        public static TodayTaskRule parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TodayTaskRule(), data);
        }
    }

    /**
     * Message with an enum-like type (1), accepted only in 1 to 5 and defaulting to 1, plus a
     * repeated TodayTaskRule list (2). It is the element type of FetchTodayTaskRuleResp.reward.
     */
    final  class TodayTaskReward extends MessageNano {
        private static volatile TodayTaskReward[] _emptyArray;
        public int type;
        public Task.TodayTaskRule[] rule;

        public static TodayTaskReward[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TodayTaskReward[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TodayTaskReward() {
            clear();
        }

        public TodayTaskReward clear() {
            // Defaults to 1 like TodayTaskRule.type, but unlike that field it is written even at
            // the default, so a cleared reward serializes to 2 bytes rather than none.
            type = 1;
            // Shares TodayTaskRule's zero-length array; mergeFrom swaps in a new array instead of
            // writing into it.
            rule = Task.TodayTaskRule.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Counted unconditionally, matching writeTo: a type of 5 costs 1 + 1 = 2 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            if (rule != null && rule.length > 0) {
                for (int i = 0; i < rule.length; i++) {
                    Task.TodayTaskRule element = rule[i];
                    if (element != null) {
                        // A nested rule's size already includes its own Addition entries, so sizes
                        // add up recursively through the three message levels down to Addition.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public TodayTaskReward mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint. The accepted range here reaches one value
                    // further than in TodayTaskRule.
                    case 8: {
                        int value = input.readInt32();
                        // Values 1 to 5 replace type; anything else, for example 6, is ignored and
                        // the earlier value stays.
                        switch (value) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                type = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Tag 18 is field 2, length-delimited: 2 << 3 | 2 = 18. Elements are appended
                    // with the same count, copy and fill steps as TodayTaskRule.addition.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = rule == null ? 0 : rule.length;
                        Task.TodayTaskRule[] newArray = new Task.TodayTaskRule[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rule, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Task.TodayTaskRule();
                            // The bounded read keeps the nested rule's mergeFrom, including its
                            // own Addition loop, inside the element's bytes.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Task.TodayTaskRule();
                        input.readMessage(newArray[i]);
                        // Assigned only after all elements have parsed, so a failure leaves rule
                        // unchanged.
                        rule = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Writes type first, then each non-null rule as its own field-2 entry; the order and the
         * null test match computeSerializedSize exactly.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, type);
            if (rule != null && rule.length > 0) {
                for (int i = 0; i < rule.length; i++) {
                    Task.TodayTaskRule element = rule[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static TodayTaskReward parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TodayTaskReward().mergeFrom(input);
        }

        public static TodayTaskReward parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TodayTaskReward(), data);
        }
    }

    /**
     * Outermost message of the reward-rule tree, with a single repeated field (1) of
     * TodayTaskReward. Unlike the levels below it, it has no scalar field, so an empty list writes
     * no field bytes at all.
     */
    final  class FetchTodayTaskRuleResp extends MessageNano {
        private static volatile FetchTodayTaskRuleResp[] _emptyArray;
        public Task.TodayTaskReward[] reward;

        public static FetchTodayTaskRuleResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskRuleResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskRuleResp() {
            clear();
        }

        public FetchTodayTaskRuleResp clear() {
            // Resets to the shared zero-length TodayTaskReward array rather than null, so readers
            // can loop over reward without a null test.
            reward = Task.TodayTaskReward.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // With no rewards the size is just the superclass total.
            if (reward != null && reward.length > 0) {
                for (int i = 0; i < reward.length; i++) {
                    Task.TodayTaskReward element = reward[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public FetchTodayTaskRuleResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited: 1 << 3 | 2 = 10.
                    case 10: {
                        // Counts only consecutive tag-10 entries. Rewards separated by another
                        // field arrive as two runs and are appended over two passes through this
                        // case, in input order.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = reward == null ? 0 : reward.length;
                        Task.TodayTaskReward[] newArray = new Task.TodayTaskReward[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(reward, 0, newArray, 0, i);
                        }
                        // Reads every reward except the last, consuming the repeated tag after
                        // each one.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Task.TodayTaskReward();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The final reward is read without touching the next tag, which the outer
                        // loop then reads.
                        newArray[i] = new Task.TodayTaskReward();
                        input.readMessage(newArray[i]);
                        // Replaced only after the whole run has parsed; an exception midway leaves
                        // reward as it was.
                        reward = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Each non-null reward is written as its own field-1 entry, and each entry carries its
         * nested rules and additions inside its body.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (reward != null && reward.length > 0) {
                for (int i = 0; i < reward.length; i++) {
                    Task.TodayTaskReward element = reward[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Parses a full reward-rule response; each level below is built by the readMessage calls
         * in its mergeFrom.
         */
        public static FetchTodayTaskRuleResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskRuleResp().mergeFrom(input);
        }

        public static FetchTodayTaskRuleResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskRuleResp(), data);
        }
    }

    /**
     * Request with no fields: clear() only resets the size cache. With no override of
     * computeSerializedSize or writeTo, the MessageNano versions apply.
     */
    final  class FetchTodayTaskRuleReq extends MessageNano {
        private static volatile FetchTodayTaskRuleReq[] _emptyArray;

        public static FetchTodayTaskRuleReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskRuleReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskRuleReq() {
            clear();
        }

        public FetchTodayTaskRuleReq clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Every tag is unknown to this class, so any fields present in the input are skipped and
         * the result is always an empty message.
         */
        public FetchTodayTaskRuleReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static FetchTodayTaskRuleReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskRuleReq().mergeFrom(input);
        }

        public static FetchTodayTaskRuleReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskRuleReq(), data);
        }
    }

    /**
     * Response with one repeated field (1) of Data.Danmaku messages, parsed and written with the
     * same append-on-merge scheme as the other repeated message fields here.
     */
    final  class FetchTaskDanmakuResp extends MessageNano {
        private static volatile FetchTaskDanmakuResp[] _emptyArray;
        public Data.Danmaku[] danmaku;

        public static FetchTaskDanmakuResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTaskDanmakuResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTaskDanmakuResp() {
            clear();
        }

        public FetchTaskDanmakuResp clear() {
            // Starts from Data.Danmaku's shared zero-length array.
            danmaku = Data.Danmaku.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null slots are left out of the count, matching writeTo.
            if (danmaku != null && danmaku.length > 0) {
                for (int i = 0; i < danmaku.length; i++) {
                    Data.Danmaku element = danmaku[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public FetchTaskDanmakuResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Entries already present stay in front; a second tag-10 run later in the
                        // input is appended after the first.
                        int i = danmaku == null ? 0 : danmaku.length;
                        Data.Danmaku[] newArray = new Data.Danmaku[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(danmaku, 0, newArray, 0, i);
                        }
                        // Each danmaku except the last consumes the repeated tag that follows it;
                        // the last leaves its following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.Danmaku();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.Danmaku();
                        input.readMessage(newArray[i]);
                        // Assigned once all elements of this run have parsed.
                        danmaku = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Writes each non-null danmaku as its own field-1 entry.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (danmaku != null && danmaku.length > 0) {
                for (int i = 0; i < danmaku.length; i++) {
                    Data.Danmaku element = danmaku[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static FetchTaskDanmakuResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTaskDanmakuResp().mergeFrom(input);
        }

        public static FetchTaskDanmakuResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTaskDanmakuResp(), data);
        }
    }

    /**
     * Request carrying a single int32 videoId as field 1. The field is always written, so even 0
     * takes 2 bytes.
     */
    final  class FetchTaskDanmakuReq extends MessageNano {
        private static volatile FetchTaskDanmakuReq[] _emptyArray;
        public int videoId;

        public static FetchTaskDanmakuReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTaskDanmakuReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTaskDanmakuReq() {
            clear();
        }

        public FetchTaskDanmakuReq clear() {
            videoId = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Tag 8 takes one byte, and the varint takes 1 to 5 bytes for non-negative ids or 10
            // bytes for negative ones.
            size += CodedOutputByteBufferNano.computeInt32Size(1, videoId);
            return size;
        }

        public FetchTaskDanmakuReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                    // value.
                    case 8: {
                        videoId = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Writes videoId unconditionally, consistent with computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, videoId);
            super.writeTo(output);
        }

        public static FetchTaskDanmakuReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTaskDanmakuReq().mergeFrom(input);
        }

        public static FetchTaskDanmakuReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTaskDanmakuReq(), data);
        }
    }

    /**
     * Response with no fields; parsing only skips whatever the input holds.
     */
    final  class TaskUploadWorkResp extends MessageNano {
        private static volatile TaskUploadWorkResp[] _emptyArray;

        public static TaskUploadWorkResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskUploadWorkResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskUploadWorkResp() {
            clear();
        }

        public TaskUploadWorkResp clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * Any field in the input falls to the default branch and is skipped.
         */
        public TaskUploadWorkResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static TaskUploadWorkResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TaskUploadWorkResp().mergeFrom(input);
        }

        public static TaskUploadWorkResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskUploadWorkResp(), data);
        }
    }

    /**
     * Request with int32 taskId (1), string videoPath (2) and int32 duration (3); all three are
     * written on every serialization.
     */
    final  class TaskUploadWorkReq extends MessageNano {
        private static volatile TaskUploadWorkReq[] _emptyArray;
        public int taskId;
        public String videoPath;
        public int duration;

        public static TaskUploadWorkReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TaskUploadWorkReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public TaskUploadWorkReq() {
            clear();
        }

        public TaskUploadWorkReq clear() {
            taskId = 0;
            videoPath = "";
            duration = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            // computeStringSize counts the tag, a varint of the UTF-8 byte length and the bytes
            // themselves, so a 10-character ASCII path costs 1 + 1 + 10 = 12 bytes. Non-ASCII
            // characters take more than one byte each.
            size += CodedOutputByteBufferNano.computeStringSize(2, videoPath);
            size += CodedOutputByteBufferNano.computeInt32Size(3, duration);
            return size;
        }

        public TaskUploadWorkReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint.
                        taskId = input.readInt32();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2. readString reads the length prefix and
                    // decodes that many bytes as UTF-8.
                    case 18: {
                        videoPath = input.readString();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        duration = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Writes all three fields in field order, matching the three terms of
         * computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, taskId);
            output.writeString(2, videoPath);
            output.writeInt32(3, duration);
            super.writeTo(output);
        }

        public static TaskUploadWorkReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new TaskUploadWorkReq().mergeFrom(input);
        }

        public static TaskUploadWorkReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TaskUploadWorkReq(), data);
        }
    }

    /**
     * Response holding at most one Data.TodayTaskInfo in field 1. null means the field is absent,
     * and it is then neither counted nor written.
     */
    final  class FetchTodayTaskInfoResp extends MessageNano {
        private static volatile FetchTodayTaskInfoResp[] _emptyArray;
        public Data.TodayTaskInfo taskInfo;

        public static FetchTodayTaskInfoResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskInfoResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskInfoResp() {
            clear();
        }

        public FetchTodayTaskInfoResp clear() {
            // Set to null rather than to a default instance, so an absent field can be told apart
            // from an empty message.
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Only a present message adds tag, length varint and body.
            if (taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, taskInfo);
            }
            return size;
        }

        public FetchTodayTaskInfoResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited. A second occurrence merges into the
                    // instance created by the first rather than replacing it, which is the
                    // protobuf rule for singular message fields.
                    case 10: {
                        if (taskInfo == null) {
                            taskInfo = new Data.TodayTaskInfo();
                        }
                        // The bounded read stops the nested parse at the end of this field's
                        // bytes.
                        input.readMessage(taskInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Skipped when null, matching computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (taskInfo != null) {
                output.writeMessage(1, taskInfo);
            }
            super.writeTo(output);
        }

        public static FetchTodayTaskInfoResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskInfoResp().mergeFrom(input);
        }

        public static FetchTodayTaskInfoResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskInfoResp(), data);
        }
    }

    /**
     * Request carrying a single int32 taskId as field 1, written even when 0.
     */
    final  class FetchTodayTaskInfoReq extends MessageNano {
        private static volatile FetchTodayTaskInfoReq[] _emptyArray;
        public int taskId;

        public static FetchTodayTaskInfoReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskInfoReq() {
            clear();
        }

        public FetchTodayTaskInfoReq clear() {
            taskId = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            return size;
        }

        /**
         * Only tag 8 is recognised; other fields are skipped.
         */
        public FetchTodayTaskInfoReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        taskId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, taskId);
            super.writeTo(output);
        }

        public static FetchTodayTaskInfoReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskInfoReq().mergeFrom(input);
        }

        public static FetchTodayTaskInfoReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskInfoReq(), data);
        }
    }

    /**
     * Record with int32 date (1), int32 exerciseTime (2) and punchClock (3); punchClock is limited
     * to 0 or 1 on read. All three fields are written every time.
     */
    final  class FreePractice extends MessageNano {
        private static volatile FreePractice[] _emptyArray;
        public int date;
        public int exerciseTime;
        public int punchClock;

        public static FreePractice[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FreePractice[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FreePractice() {
            clear();
        }

        public FreePractice clear() {
            date = 0;
            exerciseTime = 0;
            // 0 is both the default and one of the two accepted values, so a fresh record already
            // holds a value mergeFrom would accept.
            punchClock = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // All three fields are counted unconditionally; a cleared record costs 3 × 2 = 6
            // bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, date);
            size += CodedOutputByteBufferNano.computeInt32Size(2, exerciseTime);
            size += CodedOutputByteBufferNano.computeInt32Size(3, punchClock);
            return size;
        }

        public FreePractice mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        date = input.readInt32();
                        break;
                    }
                    case 16: {
                        exerciseTime = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint; the value passes through the filter below
                    // before being stored.
                    case 24: {
                        int value = input.readInt32();
                        // Only 0 and 1 are stored. A wire value such as 2 or -1 is ignored and the
                        // previous value remains.
                        switch (value) {
                            case 0:
                            case 1:
                                punchClock = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, date);
            output.writeInt32(2, exerciseTime);
            // Written even when 0, unlike TodayTaskRule.type, whose default is left out.
            output.writeInt32(3, punchClock);
            super.writeTo(output);
        }

        public static FreePractice parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FreePractice().mergeFrom(input);
        }

        public static FreePractice parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FreePractice(), data);
        }
    }

    /**
     * Response with no fields; any input fields are skipped.
     */
    final  class DailyFreePracticeResp extends MessageNano {
        private static volatile DailyFreePracticeResp[] _emptyArray;

        public static DailyFreePracticeResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DailyFreePracticeResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DailyFreePracticeResp() {
            clear();
        }

        public DailyFreePracticeResp clear() {
            cachedSize = -1;
            return this;
        }

        public DailyFreePracticeResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static DailyFreePracticeResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DailyFreePracticeResp().mergeFrom(input);
        }

        public static DailyFreePracticeResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DailyFreePracticeResp(), data);
        }
    }

    /**
     * Request carrying a list of FreePractice records as repeated field 1; each record is written
     * as its own length-delimited entry.
     */
    final  class DailyFreePracticeReq extends MessageNano {
        private static volatile DailyFreePracticeReq[] _emptyArray;
        public Task.FreePractice[] freePractice;

        public static DailyFreePracticeReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DailyFreePracticeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DailyFreePracticeReq() {
            clear();
        }

        public DailyFreePracticeReq clear() {
            // Starts from FreePractice's shared zero-length array.
            freePractice = Task.FreePractice.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A record with date 5, exerciseTime 30 and punchClock 1 has a body of 2 + 2 + 2 = 6
            // bytes, so it adds 1 + 1 + 6 = 8 bytes here.
            if (freePractice != null && freePractice.length > 0) {
                for (int i = 0; i < freePractice.length; i++) {
                    Task.FreePractice element = freePractice[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public DailyFreePracticeReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Counts this tag-10 entry plus the identical tags directly after it
                        // before any record is parsed.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New records are appended after any already held.
                        int i = freePractice == null ? 0 : freePractice.length;
                        Task.FreePractice[] newArray = new Task.FreePractice[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(freePractice, 0, newArray, 0, i);
                        }
                        // Every record except the last consumes the following repeated tag; the
                        // last leaves it for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Task.FreePractice();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Task.FreePractice();
                        input.readMessage(newArray[i]);
                        // Replaced only after every record in the run has parsed.
                        freePractice = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Null slots are skipped, matching the size computation.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (freePractice != null && freePractice.length > 0) {
                for (int i = 0; i < freePractice.length; i++) {
                    Task.FreePractice element = freePractice[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static DailyFreePracticeReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new DailyFreePracticeReq().mergeFrom(input);
        }

        public static DailyFreePracticeReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DailyFreePracticeReq(), data);
        }
    }

    /**
     * Response carrying repeated Data.TaskReward messages in field 1, with the same
     * append-on-merge parsing as the other message lists.
     */
    final  class CompleteStageTaskResp extends MessageNano {
        private static volatile CompleteStageTaskResp[] _emptyArray;
        public Data.TaskReward[] reward;

        public static CompleteStageTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CompleteStageTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CompleteStageTaskResp() {
            clear();
        }

        public CompleteStageTaskResp clear() {
            // Starts from Data.TaskReward's shared zero-length array.
            reward = Data.TaskReward.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (reward != null && reward.length > 0) {
                for (int i = 0; i < reward.length; i++) {
                    Data.TaskReward element = reward[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public CompleteStageTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing rewards are copied to the front of the new array.
                        int i = reward == null ? 0 : reward.length;
                        Data.TaskReward[] newArray = new Data.TaskReward[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(reward, 0, newArray, 0, i);
                        }
                        // Every reward except the last is followed by a field-1 tag that readTag
                        // consumes.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.TaskReward();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.TaskReward();
                        input.readMessage(newArray[i]);
                        // Assigned once the whole run has parsed.
                        reward = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Each non-null reward becomes its own field-1 entry.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (reward != null && reward.length > 0) {
                for (int i = 0; i < reward.length; i++) {
                    Data.TaskReward element = reward[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static CompleteStageTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CompleteStageTaskResp().mergeFrom(input);
        }

        public static CompleteStageTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CompleteStageTaskResp(), data);
        }
    }

    /**
     * Request carrying a single int32 taskId as field 1, written even when 0.
     */
    final  class CompleteStageTaskReq extends MessageNano {
        private static volatile CompleteStageTaskReq[] _emptyArray;
        public int taskId;

        public static CompleteStageTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CompleteStageTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public CompleteStageTaskReq() {
            clear();
        }

        public CompleteStageTaskReq clear() {
            taskId = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A one-byte tag plus the varint: taskId 7 costs 2 bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            return size;
        }

        public CompleteStageTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        taskId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, taskId);
            super.writeTo(output);
        }

        public static CompleteStageTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new CompleteStageTaskReq().mergeFrom(input);
        }

        public static CompleteStageTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CompleteStageTaskReq(), data);
        }
    }

    /**
     * Response with no fields; mergeFrom skips every tag until end of input.
     */
    final  class PunchClockTaskResp extends MessageNano {
        private static volatile PunchClockTaskResp[] _emptyArray;

        public static PunchClockTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PunchClockTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PunchClockTaskResp() {
            clear();
        }

        public PunchClockTaskResp clear() {
            cachedSize = -1;
            return this;
        }

        public PunchClockTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static PunchClockTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PunchClockTaskResp().mergeFrom(input);
        }

        public static PunchClockTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PunchClockTaskResp(), data);
        }
    }

    /**
     * Request carrying a single int32 taskId as field 1.
     */
    final  class PunchClockTaskReq extends MessageNano {
        private static volatile PunchClockTaskReq[] _emptyArray;
        public int taskId;

        public static PunchClockTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PunchClockTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PunchClockTaskReq() {
            clear();
        }

        public PunchClockTaskReq clear() {
            taskId = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            return size;
        }

        public PunchClockTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint; a later occurrence overwrites the earlier
                        // one.
                        taskId = input.readInt32();
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, taskId);
            super.writeTo(output);
        }

        public static PunchClockTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PunchClockTaskReq().mergeFrom(input);
        }

        public static PunchClockTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PunchClockTaskReq(), data);
        }
    }

    /**
     * Response holding at most one Data.TodayTaskInfo in field 1, with null marking absence, laid
     * out the same way as FetchTodayTaskInfoResp.
     */
    final  class PracticeTodayTaskResp extends MessageNano {
        private static volatile PracticeTodayTaskResp[] _emptyArray;
        public Data.TodayTaskInfo taskInfo;

        public static PracticeTodayTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PracticeTodayTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PracticeTodayTaskResp() {
            clear();
        }

        public PracticeTodayTaskResp clear() {
            // null means absent; it is not a default instance.
            taskInfo = null;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, taskInfo);
            }
            return size;
        }

        public PracticeTodayTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        // Created on first occurrence; later occurrences merge into the same
                        // instance.
                        if (taskInfo == null) {
                            taskInfo = new Data.TodayTaskInfo();
                        }
                        input.readMessage(taskInfo);
                        break;
                    }
                }
            }
        }

        /**
         * Skipped when null, matching computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (taskInfo != null) {
                output.writeMessage(1, taskInfo);
            }
            super.writeTo(output);
        }

        public static PracticeTodayTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PracticeTodayTaskResp().mergeFrom(input);
        }

        public static PracticeTodayTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PracticeTodayTaskResp(), data);
        }
    }

    /**
     * Request with int32 taskId (1), exerciseTime (2) and eventTime (3), all written
     * unconditionally.
     */
    final  class PracticeTodayTaskReq extends MessageNano {
        private static volatile PracticeTodayTaskReq[] _emptyArray;
        public int taskId;
        public int exerciseTime;
        public int eventTime;

        public static PracticeTodayTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PracticeTodayTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PracticeTodayTaskReq() {
            clear();
        }

        public PracticeTodayTaskReq clear() {
            taskId = 0;
            exerciseTime = 0;
            eventTime = 0;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A cleared request costs 3 × 2 = 6 bytes, since each zero still takes a tag byte and
            // a value byte.
            size += CodedOutputByteBufferNano.computeInt32Size(1, taskId);
            size += CodedOutputByteBufferNano.computeInt32Size(2, exerciseTime);
            size += CodedOutputByteBufferNano.computeInt32Size(3, eventTime);
            return size;
        }

        public PracticeTodayTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        taskId = input.readInt32();
                        break;
                    }
                    case 16: {
                        exerciseTime = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint.
                    case 24: {
                        eventTime = input.readInt32();
                        break;
                    }
                }
            }
        }

        /**
         * Writes in field order; each call matches one term of computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeInt32(1, taskId);
            output.writeInt32(2, exerciseTime);
            output.writeInt32(3, eventTime);
            super.writeTo(output);
        }

        public static PracticeTodayTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new PracticeTodayTaskReq().mergeFrom(input);
        }

        public static PracticeTodayTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PracticeTodayTaskReq(), data);
        }
    }

    /**
     * Response carrying repeated Data.SystemTaskInfo messages in field 1.
     */
    final  class FetchStageTaskResp extends MessageNano {
        private static volatile FetchStageTaskResp[] _emptyArray;
        public Data.SystemTaskInfo[] tasklist;

        public static FetchStageTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchStageTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchStageTaskResp() {
            clear();
        }

        public FetchStageTaskResp clear() {
            // Starts from Data.SystemTaskInfo's shared zero-length array.
            tasklist = Data.SystemTaskInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (tasklist != null && tasklist.length > 0) {
                for (int i = 0; i < tasklist.length; i++) {
                    Data.SystemTaskInfo element = tasklist[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public FetchStageTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing entries stay; the parsed run is appended after them.
                        int i = tasklist == null ? 0 : tasklist.length;
                        Data.SystemTaskInfo[] newArray = new Data.SystemTaskInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tasklist, 0, newArray, 0, i);
                        }
                        // Every entry except the last consumes the following repeated tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.SystemTaskInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.SystemTaskInfo();
                        input.readMessage(newArray[i]);
                        // Replaced only after the whole run has parsed.
                        tasklist = newArray;
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (tasklist != null && tasklist.length > 0) {
                for (int i = 0; i < tasklist.length; i++) {
                    Data.SystemTaskInfo element = tasklist[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static FetchStageTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchStageTaskResp().mergeFrom(input);
        }

        public static FetchStageTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchStageTaskResp(), data);
        }
    }

    /**
     * Request with no fields; any input fields are skipped.
     */
    final  class FetchStageTaskReq extends MessageNano {
        private static volatile FetchStageTaskReq[] _emptyArray;

        public static FetchStageTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchStageTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchStageTaskReq() {
            clear();
        }

        public FetchStageTaskReq clear() {
            cachedSize = -1;
            return this;
        }

        public FetchStageTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static FetchStageTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchStageTaskReq().mergeFrom(input);
        }

        public static FetchStageTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchStageTaskReq(), data);
        }
    }

    /**
     * Response carrying repeated Data.TodayTaskInfo messages in field 1.
     */
    final  class FetchTodayTaskResp extends MessageNano {
        private static volatile FetchTodayTaskResp[] _emptyArray;
        public Data.TodayTaskInfo[] tasklist;

        public static FetchTodayTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskResp() {
            clear();
        }

        public FetchTodayTaskResp clear() {
            // Starts from Data.TodayTaskInfo's shared zero-length array.
            tasklist = Data.TodayTaskInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (tasklist != null && tasklist.length > 0) {
                for (int i = 0; i < tasklist.length; i++) {
                    Data.TodayTaskInfo element = tasklist[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        public FetchTodayTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to any entries already held, so parsing into a reused instance
                        // without clear() accumulates entries from both inputs.
                        int i = tasklist == null ? 0 : tasklist.length;
                        Data.TodayTaskInfo[] newArray = new Data.TodayTaskInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(tasklist, 0, newArray, 0, i);
                        }
                        // Every entry except the last consumes the following repeated tag; the
                        // last leaves it for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Data.TodayTaskInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Data.TodayTaskInfo();
                        input.readMessage(newArray[i]);
                        // Assigned once every entry in the run has parsed.
                        tasklist = newArray;
                        break;
                    }
                }
            }
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (tasklist != null && tasklist.length > 0) {
                for (int i = 0; i < tasklist.length; i++) {
                    Data.TodayTaskInfo element = tasklist[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static FetchTodayTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskResp().mergeFrom(input);
        }

        public static FetchTodayTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskResp(), data);
        }
    }

    /**
     * Request with no fields; clear() only resets the size cache.
     */
    final  class FetchTodayTaskReq extends MessageNano {
        private static volatile FetchTodayTaskReq[] _emptyArray;

        public static FetchTodayTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FetchTodayTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FetchTodayTaskReq() {
            clear();
        }

        public FetchTodayTaskReq clear() {
            cachedSize = -1;
            return this;
        }

        public FetchTodayTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static FetchTodayTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new FetchTodayTaskReq().mergeFrom(input);
        }

        public static FetchTodayTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FetchTodayTaskReq(), data);
        }
    }

    /**
     * Response with no fields; parsing only skips input.
     */
    final  class closeJobTaskResp extends MessageNano {
        private static volatile closeJobTaskResp[] _emptyArray;

        public static closeJobTaskResp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new closeJobTaskResp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public closeJobTaskResp() {
            clear();
        }

        public closeJobTaskResp clear() {
            cachedSize = -1;
            return this;
        }

        public closeJobTaskResp mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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

        public static closeJobTaskResp parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new closeJobTaskResp().mergeFrom(input);
        }

        public static closeJobTaskResp parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new closeJobTaskResp(), data);
        }
    }

    /**
     * Request carrying a list of int32 task ids in field 1. writeTo emits each id with its own
     * tag, while mergeFrom accepts both that form and the packed form.
     */
    final  class closeJobTaskReq extends MessageNano {
        private static volatile closeJobTaskReq[] _emptyArray;
        /**
         * A primitive array, so it has no null elements to skip, unlike the message lists.
         */
        public int[] taskId;

        public static closeJobTaskReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new closeJobTaskReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public closeJobTaskReq() {
            clear();
        }

        public closeJobTaskReq clear() {
            // Starts from the library's shared empty int array; mergeFrom replaces it rather than
            // filling it.
            taskId = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (taskId != null && taskId.length > 0) {
                // Sums only the varint sizes of the ids; the tags are added separately below.
                int dataSize = 0;
                for (int i = 0; i < taskId.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(taskId[i]);
                }
                size += dataSize;
                // Adds one tag byte per element, because tag 8 fits in a single byte. Ids {5, 300}
                // give dataSize 1 + 2 = 3, plus 2 tag bytes, for 5 in total.
                size += 1 * taskId.length;
            }
            return size;
        }

        public closeJobTaskReq mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 carries one id per tag, the form writeTo produces. It uses the same
                    // count, append and fill steps as the message lists, with readInt32 in place
                    // of readMessage.
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = taskId == null ? 0 : taskId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(taskId, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            // Consumes the next tag-8 tag, known to exist from the count, so the
                            // next readInt32 lands on a value.
                            input.readTag();
                        }
                        // The last id leaves its following tag for the outer loop.
                        newArray[i] = input.readInt32();
                        taskId = newArray;
                        break;
                    }
                    // Tag 10 is the packed form, field 1 with wire type 2: one length prefix
                    // covers all the ids back to back, with no tags between them.
                    case 10: {
                        // This is the block's byte length, not its id count, since each varint
                        // takes 1 to 10 bytes.
                        int length = input.readRawVarint32();
                        // Restricts reads to the block so getBytesUntilLimit reaches 0 at its end;
                        // the previous limit is returned so it can be restored afterwards.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass decodes and discards ids only to count them. For example,
                        // a 3-byte block holding 5 and 300 yields arrayLength 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Returns to the start of the block so the second pass reads the same ids
                        // into the sized array.
                        input.rewindToPosition(startPos);
                        // Ids already held, from either form, stay in front of the new ones.
                        int i = taskId == null ? 0 : taskId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(taskId, 0, newArray, 0, i);
                        }
                        // Unlike the tag-8 branch, no readTag runs between elements, because the
                        // packed block has no tags inside it.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        taskId = newArray;
                        // Restores the outer limit so the loop continues with whatever follows the
                        // block.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

        /**
         * Always writes the unpacked form, one tag 8 per id, which matches the one tag byte per
         * element counted in computeSerializedSize.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (taskId != null && taskId.length > 0) {
                for (int i = 0; i < taskId.length; i++) {
                    output.writeInt32(1, taskId[i]);
                }
            }
            super.writeTo(output);
        }

        public static closeJobTaskReq parseFrom(
                CodedInputByteBufferNano input) throws IOException {
            return new closeJobTaskReq().mergeFrom(input);
        }

        public static closeJobTaskReq parseFrom(
                byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new closeJobTaskReq(), data);
        }
    }
}

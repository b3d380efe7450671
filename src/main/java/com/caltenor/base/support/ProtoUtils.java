/*
 * Converts nano protobuf messages, and arrays of them, to and from byte arrays, including reading
 * them from Intent extras. Single messages go through ThrowingSupplier wrappers run by SafeRunner
 * with a fallback value. Arrays use a custom layout of a varint count followed by length-delimited
 * messages, written into a buffer sized by computeArraySize and read back by parseArray; any
 * failure on either side yields an empty result rather than an exception.
 */
package com.caltenor.base.support;

import android.content.Intent;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import io.android.ui.SafeRunner;
import io.reactive.function.Function;

public class ProtoUtils {
    public static  <T extends MessageNano> T parseFromIntent(Intent intent, String key, Class<T> type) {
        // The bytes are taken from the Intent directly, not through IntentExtraCallable as in
        // parseArrayFromIntent.
        return parse(intent.getByteArrayExtra(key), type);
    }

    public static <T extends MessageNano> T parse(byte[] bytes, Class<T> type) {
        // The fallback, a new empty message of the type, is built before the parse runs, even when
        // the parse succeeds.
        return (T) SafeRunner.getOrDefault(ParseCallable.create(type, bytes),
                SafeRunner.getOrDefault(NewInstanceCallable.create(type), null));
    }

    public static <T extends MessageNano> byte[] serialize(T proto) {
        // The default is an empty array.
        return SafeRunner.getOrDefault(ToBytesCallable.create(proto), new byte[0]);
    }

    /**
     * Writes the element count followed by each message, length-delimited.
     */
    public static <T extends MessageNano> byte[] serializeArray(T[] array) {
        byte[] result;

        if (array == null || array.length == 0) {
            result = new byte[0];
        } else {
            try {
                // The buffer is sized from the reserves in computeArraySize, so shorter varints
                // leave zero padding at the end: two messages of 10 and 20 bytes give 4 + 14 + 24
                // = 42 bytes, of which 1 + 11 + 21 = 33 are written.
                result = new byte[computeArraySize(array)];
                CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(result);

                // The count is a varint, one byte for fewer than 128 messages.
                output.writeInt32NoTag(array.length);

                for (T proto : array) {
                    output.writeMessageNoTag(proto);
                }

            } catch (Exception e) {
                // A write failure discards the partial buffer and returns an empty array.
                result = new byte[0];
            }
        }

        return result;
    }

    public static  <T extends MessageNano> T[] parseArrayFromIntent(Intent intent, String key,
                                                                    Class<T> type,
                                                                    Function<Integer, T[]> arrayCreator) {

        // A missing extra or a failed read yields an empty array, which parseArray turns into an
        // empty result.
        byte bytes[] = SafeRunner.getOrDefault(IntentExtraCallable.create(intent, key), new byte[0]);

        return parseArray(bytes, type, arrayCreator);
    }

    public static <T extends MessageNano> T[] parseArray(byte[] bytes, Class<T> type, Function<Integer, T[]> arrayCreator) {
        T[] result;

        // Any non-empty output of serializeArray is at least 4 + 4 = 8 bytes, so this only catches
        // empty or foreign input.
        if (bytes.length == 0 || bytes.length < 4) {
            result = arrayCreator.apply(0);
        } else {
            try {
                CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(bytes);

                // Reads the count written by serializeArray; trailing zero padding is never
                // reached because exactly this many messages are read.
                int length = input.readInt32();
                // A negative count makes array creation throw, which the catch turns into an empty
                // array.
                result = arrayCreator.apply(length);

                for (int i = 0; i < length; i++) {
                    // Requires a public no-argument constructor on the message class.
                    T proto = type.newInstance();
                    input.readMessage(proto);
                    result[i] = proto;
                }

            } catch (Exception e) {
                // Any failure, even after some messages were read, discards them and returns an
                // empty array.
                result = arrayCreator.apply(0);
            }
        }

        return result;
    }


    // reserves 4 bytes for the count and for each message's length prefix
    private static <T extends MessageNano> int computeArraySize(T[] array) {
        // The 4 bytes reserved for the count are included even though callers only reach this with
        // a non-empty array.
        int size = 4;

        if (array != null && array.length != 0) {
            for (T proto : array) {
                // getCachedSize gives the message body size; the extra 4 covers its length prefix.
                size += 4 + proto.getCachedSize();
            }
        }

        return size;
    }


}

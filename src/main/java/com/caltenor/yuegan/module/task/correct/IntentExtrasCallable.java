/*
 * On get(), parses the byte array under the stream extra of the captured intent into a new
 * multimediaDemo message. The intent is read at that point, not at creation, and a parse failure
 * propagates out of get().
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Data;
import com.google.protobuf.nano.MessageNano;

import android.content.Intent;

import io.reactive.function.ThrowingSupplier;

final class IntentExtrasCallable implements ThrowingSupplier {
    private final Intent intent;

    private IntentExtrasCallable(Intent intent) {
        this.intent = intent;
    }

    public static ThrowingSupplier create(Intent intent) {
        return new IntentExtrasCallable(intent);
    }

    @Override
    public Object get() throws Exception {
        return MessageNano.mergeFrom(new Data.multimediaDemo(), intent.getByteArrayExtra("android.intent.extra.STREAM"));
    }
}

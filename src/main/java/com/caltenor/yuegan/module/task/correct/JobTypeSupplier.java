package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

/**
 * Reads the captured response's type names (typeStr) only when get() is called, and not at
 * creation.
 */
final class JobTypeSupplier implements ThrowingSupplier {
    private final Ttask.fetchTaskJobTypeResp resp;

    private JobTypeSupplier(Ttask.fetchTaskJobTypeResp resp) {
        this.resp = resp;
    }

    public static ThrowingSupplier create(Ttask.fetchTaskJobTypeResp resp) {
        return new JobTypeSupplier(resp);
    }

    @Override
    public Object get() throws Exception {
        return resp.typeStr;
    }
}

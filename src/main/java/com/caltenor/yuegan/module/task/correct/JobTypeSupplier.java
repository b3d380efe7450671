package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import io.reactive.function.ThrowingSupplier;

/**
 * Applies setJobTypes to the captured response only when get() is called, and not at creation.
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

/*
 * Wraps a fetchTaskJobTypeResp as a supplier of its typeStr. The field is read at each get rather
 * than at create, so a later change to the response shows up in the next result.
 */
package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

final class FetchJobTypeCallable implements io.reactive.function.ThrowingSupplier {
    private final Ttask.fetchTaskJobTypeResp resp;

    private FetchJobTypeCallable(Ttask.fetchTaskJobTypeResp resp) {
        this.resp = resp;
    }

    public static io.reactive.function.ThrowingSupplier create(Ttask.fetchTaskJobTypeResp resp) {
        return new FetchJobTypeCallable(resp);
    }

    @Override
    public Object get() throws Exception {
        return resp.typeStr;
    }
}

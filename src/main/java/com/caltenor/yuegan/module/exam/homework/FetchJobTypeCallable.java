package com.caltenor.yuegan.module.exam.homework;

import com.caltenor.proto.Ttask;

/**
 * Holds only the response given at creation; every call to a() passes that same response through.
 */
final class FetchJobTypeCallable implements io.a.b.a.a.j {
    private final Ttask.fetchTaskJobTypeResp resp;

    private FetchJobTypeCallable(Ttask.fetchTaskJobTypeResp resp) {
        this.resp = resp;
    }

    public static io.a.b.a.a.j create(Ttask.fetchTaskJobTypeResp resp) {
        return new FetchJobTypeCallable(resp);
    }

    @Override
    public Object a() throws Exception {
        return NewHomeworkActivity.HomeworkDraft.access$2400(resp);
    }
}

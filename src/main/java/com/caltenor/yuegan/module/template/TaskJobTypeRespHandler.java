/*
 * Success action for the job type fetch: each fetchTaskJobTypeResp emitted by the subscription is
 * handed unchanged to onJobTypesLoaded on the fragment captured in create.
 */
package com.caltenor.yuegan.module.template;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class TaskJobTypeRespHandler
        implements Action1<Ttask.fetchTaskJobTypeResp> {
    private final CreateTemplateFragment fragment;

    private TaskJobTypeRespHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static Action1<Ttask.fetchTaskJobTypeResp> create(CreateTemplateFragment fragment) {
        return new TaskJobTypeRespHandler(fragment);
    }

    @Override
    public void call(Ttask.fetchTaskJobTypeResp fetchTaskJobTypeResp) {
        this.fragment.onJobTypesLoaded(fetchTaskJobTypeResp);
    }
}

/*
 * Receives the template creation response from an RxJava subscription and forwards it, as is, to
 * onTemplateCreated on the fragment captured when create built this action.
 */
package com.caltenor.yuegan.module.template;

import com.caltenor.proto.Ttask;

import rx.functions.Action1;

final class CreateTemplateRespHandler
        implements Action1<Ttask.createTaskTemplateResp> {
    private final CreateTemplateFragment fragment;

    private CreateTemplateRespHandler(CreateTemplateFragment createTemplateFragment) {
        this.fragment = createTemplateFragment;
    }

    public static Action1<Ttask.createTaskTemplateResp> create(CreateTemplateFragment fragment) {
        return new CreateTemplateRespHandler(fragment);
    }

    /**
     * Called once per emitted response, on whatever thread the subscription delivers it.
     */
    @Override
    public void call(Ttask.createTaskTemplateResp createTaskTemplateResp) {
        this.fragment.onTemplateCreated(createTaskTemplateResp);
    }
}

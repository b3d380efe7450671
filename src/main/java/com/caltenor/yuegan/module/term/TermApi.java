package com.caltenor.yuegan.module.term;

import com.caltenor.apifactory.ApiCallback;

/**
 * The one callback TermPresenter hands to all of its requests (term info, messages, like, played
 * audio). It is raw on purpose: each response arrives in onSuccess(Object) and is told apart by
 * its type.
 */
@SuppressWarnings("rawtypes")
public interface TermApi extends ApiCallback {
}

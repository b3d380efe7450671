/*
 * Forwards each emitted voice URL string to addVoiceComment with the index fixed at creation.
 */
package com.caltenor.yuegan.module.task.correct2;

import rx.functions.Action1;

final class IndexedStringBinder implements Action1<String> {
    private final CorrectHomeWorkFragment2 fragment;
    private final int index;

    private IndexedStringBinder(CorrectHomeWorkFragment2 fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public static Action1<String> of(CorrectHomeWorkFragment2 fragment, int index) {
        return new IndexedStringBinder(fragment, index);
    }

    @Override
    public void call(String voiceUrl) {
        // All emissions of one binder share that index, so a binder made with index 2 adds every
        // URL at 2.
        fragment.addVoiceComment(index, voiceUrl);
    }
}

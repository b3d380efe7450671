/*
 * Passes each value it accepts to onRecordFinished as a File.
 */
package com.caltenor.yuegan.module.task.correct2;

import java.io.File;

import io.reactive.function.Consumer;

final class FileBinder implements Consumer {
    private final CorrectHomeWorkFragment2 fragment;

    private FileBinder(CorrectHomeWorkFragment2 fragment) {
        this.fragment = fragment;
    }

    public static Consumer of(CorrectHomeWorkFragment2 fragment) {
        return new FileBinder(fragment);
    }

    @Override
    public void accept(Object file) {
        // The argument must be a File or null, because any other type throws ClassCastException
        // here.
        fragment.onRecordFinished((File) file);
    }
}

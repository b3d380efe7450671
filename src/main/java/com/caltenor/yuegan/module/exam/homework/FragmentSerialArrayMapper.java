/*
 * Map step that turns each Serializable array into whatever the fragment's allTypesSelected
 * returns for it.
 */
package com.caltenor.yuegan.module.exam.homework;

import java.io.Serializable;

import rx.functions.Func1;

final class FragmentSerialArrayMapper implements Func1 {
    private final NewHomeworkActivity.NewHomeworkFragment fragment;

    private FragmentSerialArrayMapper(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        this.fragment = newHomeworkFragment;
    }

    public static Func1 create(NewHomeworkActivity.NewHomeworkFragment newHomeworkFragment) {
        return new FragmentSerialArrayMapper(newHomeworkFragment);
    }

    @Override
    public Object call(Object object) {
        // The cast accepts arrays such as String[], since String is Serializable. A plain Object[]
        // fails with ClassCastException, and a null array reaches allTypesSelected as null.
        return this.fragment.allTypesSelected((Serializable[]) object);
    }
}

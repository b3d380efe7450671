/*
 * A stateless predicate kept as one shared instance. It maps each emitted value to Boolean true
 * when the value is non-null and to false otherwise, so it can serve as a filter step.
 */
package com.caltenor.yuegan.module.task.correct;

import com.caltenor.proto.Ttask;

import rx.functions.Func1;

final class StuExerciseBookMapFunc implements Func1 {

    private static final StuExerciseBookMapFunc instance = new StuExerciseBookMapFunc();

    private StuExerciseBookMapFunc() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // Keeps only a present header record.
        return o != null;
    }

}

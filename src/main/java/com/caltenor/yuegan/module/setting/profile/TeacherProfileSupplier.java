/*
 * Keeps a reference to the teacher given to create and reads its avatar field only when get runs.
 * A null teacher makes get throw NullPointerException instead of failing at construction.
 */
package com.caltenor.yuegan.module.setting.profile;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class TeacherProfileSupplier implements ThrowingSupplier {

    private final Data.Teacher teacher;

    private TeacherProfileSupplier(Data.Teacher teacher) {
        this.teacher = teacher;
    }

    public static ThrowingSupplier create(Data.Teacher teacher) {
        return new TeacherProfileSupplier(teacher);
    }

    @Override
    public Object get() throws Exception {
        // First read of ProfileModel.update.
        return teacher.avatar;
    }
}

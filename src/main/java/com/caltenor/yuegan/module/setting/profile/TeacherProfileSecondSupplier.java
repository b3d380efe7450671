/*
 * Keeps a reference to the teacher given to create and returns its name only when get runs, so
 * edits made in between are seen. A null teacher throws at get, not at create.
 */
package com.caltenor.yuegan.module.setting.profile;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class TeacherProfileSecondSupplier implements ThrowingSupplier {

    private final Data.Teacher teacher;

    private TeacherProfileSecondSupplier(Data.Teacher teacher) {
        this.teacher = teacher;
    }

    public static ThrowingSupplier create(Data.Teacher teacher) {
        return new TeacherProfileSecondSupplier(teacher);
    }

    @Override
    public Object get() throws Exception {
        // Second read of ProfileModel.update.
        return teacher.name;
    }
}

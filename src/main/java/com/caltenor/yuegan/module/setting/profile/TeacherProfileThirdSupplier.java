/*
 * Reads the captured teacher's gender when get runs and turns it into a display label. Code 1
 * gives "男", and every other value, including 0 and 2, gives "女".
 */
package com.caltenor.yuegan.module.setting.profile;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingSupplier;

final class TeacherProfileThirdSupplier implements ThrowingSupplier {

    private final Data.Teacher teacher;

    private TeacherProfileThirdSupplier(Data.Teacher teacher) {
        this.teacher = teacher;
    }

    public static ThrowingSupplier create(Data.Teacher teacher) {
        return new TeacherProfileThirdSupplier(teacher);
    }

    @Override
    public Object get() throws Exception {
        // Third read of ProfileModel.update.
        return teacher.gender == 1 ? "男" : "女";
    }
}

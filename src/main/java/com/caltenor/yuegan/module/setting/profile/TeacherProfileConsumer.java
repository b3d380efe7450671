/*
 * A stateless singleton consumer that casts its argument to Data.Teacher and sets gender to code
 * 1. Any other argument type fails the cast with ClassCastException, so callers must pass a
 * Teacher.
 */
package com.caltenor.yuegan.module.setting.profile;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingConsumer;

final class TeacherProfileConsumer implements ThrowingConsumer {

    private static final TeacherProfileConsumer INSTANCE = new TeacherProfileConsumer();

    private TeacherProfileConsumer() {}

    public static ThrowingConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) throws Exception {
        // Body of the "male" choice in MineProfileFragment.showGenderMenu.
        ((Data.Teacher) value).gender = 1;
    }
}

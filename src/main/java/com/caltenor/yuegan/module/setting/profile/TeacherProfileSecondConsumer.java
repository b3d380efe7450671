/*
 * A stateless singleton consumer that casts its argument to Data.Teacher and sets gender to code
 * 2. TeacherProfileThirdSupplier shows any code other than 1, this one included, as "女".
 */
package com.caltenor.yuegan.module.setting.profile;

import com.caltenor.proto.Data;

import io.reactive.function.ThrowingConsumer;

final class TeacherProfileSecondConsumer implements ThrowingConsumer {

    private static final TeacherProfileSecondConsumer INSTANCE = new TeacherProfileSecondConsumer();

    private TeacherProfileSecondConsumer() {}

    public static ThrowingConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) throws Exception {
        // Body of the "female" choice in MineProfileFragment.showGenderMenu.
        ((Data.Teacher) value).gender = 2;
    }
}

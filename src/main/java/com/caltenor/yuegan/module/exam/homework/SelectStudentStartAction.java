package com.caltenor.yuegan.module.exam.homework;

final class SelectStudentStartAction implements io.a.b.a.a.e {
    private static final SelectStudentStartAction instance = new SelectStudentStartAction();

    private SelectStudentStartAction() {
    }

    public static io.a.b.a.a.e getInstance() {
        return instance;
    }

    @Override
    public void a(Object o, Object o1, Object o2, Object o3) {
        // Argument order differs from SelectStudentAction: the Integer comes last here, so
        // swapping the two actions breaks the casts.
        ChooseStudentActivity.ChooseStudentFragment.access$2400((io.a.c.a.d.c) o, (io.a.c.a.d.d_2) o1, (io.a.c.a.g) o2,
                (Integer) o3);
    }
}

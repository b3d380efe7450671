package com.caltenor.yuegan.module.exam.homework;

/**
 * The four arguments keep their order into bindCell; each cast fails if the caller passes a
 * different type there.
 */
final class SelectStudentAction implements io.a.b.a.a.e {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private SelectStudentAction(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static io.a.b.a.a.e create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new SelectStudentAction(fragment);
    }

    @Override
    public void a(Object o, Object o1, Object o2, Object o3) {
        fragment.bindCell((io.a.c.a.d.c) o, (Integer) o1, (io.a.c.a.d.d_2) o2, (io.a.c.a.g) o3);
    }
}

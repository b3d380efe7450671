/*
 * Forwards recycler cell binding to the fragment's static bindStudentCell. Unlike
 * SelectStudentAction, its argument order is adapter, view holder, ViewFinder, then the Integer
 * last.
 */
package com.caltenor.yuegan.module.exam.homework;

final class SelectStudentStartAction implements io.reactive.function.QuadConsumer {
    private static final SelectStudentStartAction instance = new SelectStudentStartAction();

    private SelectStudentStartAction() {
    }

    public static io.reactive.function.QuadConsumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object o, Object o1, Object o2, Object o3) {
        // The Integer arrives as the fourth argument, o3, not the second.
        ChooseStudentActivity.ChooseStudentFragment.bindStudentCell((io.android.ui.RecyclerUtil.HeaderFooterAdapter) o, (io.android.ui.RecyclerUtil.ViewHolder) o1, (io.android.ui.ViewFinder) o2,
                (Integer) o3);
    }
}

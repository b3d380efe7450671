/*
 * Forwards recycler cell binding to the fragment's bindCell. The incoming arguments are, in order,
 * the adapter, an Integer, the view holder and a ViewFinder, and they are passed on in that same
 * order.
 */
package com.caltenor.yuegan.module.exam.homework;

final class SelectStudentAction implements io.reactive.function.QuadConsumer {
    private final ChooseStudentActivity.ChooseStudentFragment fragment;

    private SelectStudentAction(ChooseStudentActivity.ChooseStudentFragment fragment) {
        this.fragment = fragment;
    }

    public static io.reactive.function.QuadConsumer create(ChooseStudentActivity.ChooseStudentFragment fragment) {
        return new SelectStudentAction(fragment);
    }

    @Override
    public void accept(Object o, Object o1, Object o2, Object o3) {
        // Here the Integer is the second argument; a caller supplying another order fails with
        // ClassCastException.
        fragment.bindCell((io.android.ui.RecyclerUtil.HeaderFooterAdapter) o, (Integer) o1, (io.android.ui.RecyclerUtil.ViewHolder) o2, (io.android.ui.ViewFinder) o3);
    }
}

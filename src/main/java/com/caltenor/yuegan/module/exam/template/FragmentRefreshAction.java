package com.caltenor.yuegan.module.exam.template;

/**
 * One shared instance with no state. Each a() call runs TemplateDetailFragment.access$3800 with no
 * arguments.
 */
final class FragmentRefreshAction implements io.reactive.function.Action {

    private static final com.caltenor.yuegan.module.exam.template.FragmentRefreshAction INSTANCE = new com.caltenor.yuegan.module.exam.template.FragmentRefreshAction();

    private FragmentRefreshAction() {
    }

    public static io.reactive.function.Action getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public void a() {
        com.caltenor.yuegan.module.exam.template.TemplateDetailActivity.TemplateDetailFragment.access$3800();
    }
}

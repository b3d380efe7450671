package com.caltenor.yuegan.module.exam.template;

/**
 * One shared instance with no state; running it does nothing.
 */
final class FragmentRefreshAction implements io.reactive.function.Action {

    private static final com.caltenor.yuegan.module.exam.template.FragmentRefreshAction INSTANCE = new com.caltenor.yuegan.module.exam.template.FragmentRefreshAction();

    private FragmentRefreshAction() {
    }

    public static io.reactive.function.Action getInstance() {
        return INSTANCE;
    }

    @java.lang.Override()
    public void run() {
        // The no-op playback step kept while no demo audio plays.
    }
}

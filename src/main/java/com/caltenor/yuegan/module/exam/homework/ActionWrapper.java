/*
 * Wraps another Action and forwards each run() call to it unchanged, adding no behaviour of its
 * own.
 */
package com.caltenor.yuegan.module.exam.homework;

final class ActionWrapper implements io.reactive.function.Action {
    private final io.reactive.function.Action action;

    private ActionWrapper(io.reactive.function.Action action) {
        this.action = action;
    }

    public static io.reactive.function.Action create(io.reactive.function.Action action) {
        return new ActionWrapper(action);
    }

    @Override
    public void run() {
        // A null wrapped action is not caught at create; it only fails here, when run is called.
        this.action.run();
    }
}

/*
 * No-argument callback that may throw any Exception; SafeRunner catches these.
 */
package io.reactive.function;

public interface ThrowingAction {
    void run() throws Exception;
}

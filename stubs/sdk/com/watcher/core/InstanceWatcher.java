// Stand-in for the com.watcher.core leak watcher (no known public artifact): only the members this app calls.
package com.watcher.core;

/**
 * Leak watching is off: watch is a no-op.
 */
public class InstanceWatcher {

    public InstanceWatcher() {
    }

    public void watch(Object instance) {
    }
}

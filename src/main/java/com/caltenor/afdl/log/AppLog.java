/*
 * Static logging wrapper over the Logger library that sets the tag and log level on first use.
 * Each method logs only after ensureInitialized returns true.
 */
package com.caltenor.afdl.log;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

public class AppLog {
    private static boolean enabled = true;
    private static boolean initialized = false;
    /**
     * Runs Logger.init at most once, and its returned flag gates every log call.
     */
    private static boolean ensureInitialized() {
        if (!initialized) {
            initialized = true;
            Logger.init("CALTENOR")
                    .logLevel(enabled ? LogLevel.FULL : LogLevel.NONE);
        }
        return enabled;
    }
    public static void debug(String s) {
        // The cast selects the Logger.d overload that takes an Object.
        if(ensureInitialized())
        Logger.d((Object) s);
    }

    public static void logFormatted(String json) {
        if(ensureInitialized())
        Logger.d(json, new Object[0]);
    }
    public static void info(String content){
        if(ensureInitialized())
        Logger.i(content);
    }

}

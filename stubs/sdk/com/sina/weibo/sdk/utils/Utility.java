// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk, old share API), not served here: only the members this app calls.
package com.sina.weibo.sdk.utils;

import java.util.UUID;

public class Utility {

    private Utility() {
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }
}

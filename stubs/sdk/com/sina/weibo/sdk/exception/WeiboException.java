// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk, old share API), not served here: only the members this app calls.
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}

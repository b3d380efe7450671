// Stand-in for the Getui push SDK (com.igexin.sdk), not served here: only the members this app calls.
package com.igexin.sdk.message;

/**
 * A command result; the app only logs it (toString).
 */
public class GTCmdMessage {
}

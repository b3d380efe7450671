/*
 * Mutable box around one public int value, which starts at zero.
 */
package com.caltenor.base.model;

public class IntHolder {
public int value;
}

/*
 * Mutable holder of a public int value and an enabled flag starting true.
 */
package com.caltenor.base.model;

public class Options {
  public int value;
  public boolean enabled = true;
}

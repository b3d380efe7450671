/*
 * Pair of two private strings exposed only through read-only getters.
 */
package com.caltenor.base.model;

public class StringPair {
  private String first;
  private String second;

  public String getFirst() {
    return first;
  }

  public String getSecond() {
    return second;
  }
}

/*
 * Turns each emitted Integer into its decimal String, using one shared stateless instance; any
 * other input type fails the cast with ClassCastException.
 */
package com.caltenor.yuegan.module.exam.template;

import rx.functions.Func1;

final class DateFormatFunc implements Func1 {
  private static final DateFormatFunc INSTANCE = new DateFormatFunc();

  private DateFormatFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object param0) {
    return java.lang.String.valueOf((java.lang.Integer) param0);
  }
}

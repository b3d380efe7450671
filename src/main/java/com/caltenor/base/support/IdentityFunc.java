/*
 * Single shared Func1 returning its argument unchanged; ApiRequests uses it as the mapper when an
 * action is given.
 */
package com.caltenor.base.support;

import rx.functions.Func1;

final class IdentityFunc implements Func1 {
  private static final IdentityFunc INSTANCE = new IdentityFunc();

  private IdentityFunc() {}

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return o;
  }
}

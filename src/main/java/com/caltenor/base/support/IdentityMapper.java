/*
 * Single shared Func1 returning its argument unchanged; ApiRequests' two-argument subscribe uses
 * it as the default mapper.
 */
package com.caltenor.base.support;

import rx.functions.Func1;

final class IdentityMapper implements Func1 {
  private static final IdentityMapper INSTANCE = new IdentityMapper();

  private IdentityMapper() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return o;
  }
}

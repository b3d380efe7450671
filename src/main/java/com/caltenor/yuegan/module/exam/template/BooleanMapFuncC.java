package com.caltenor.yuegan.module.exam.template;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance passes each Boolean through unchanged.
 */
final class BooleanMapFuncC implements Func1 {
  private static final BooleanMapFuncC INSTANCE = new BooleanMapFuncC();

  private BooleanMapFuncC() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object param0) {
    return (java.lang.Boolean) param0;
  }
}

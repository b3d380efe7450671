package com.caltenor.yuegan.module.exam.template;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance passes each Boolean through unchanged.
 */
final class BooleanMapFuncA implements Func1 {
  private static final BooleanMapFuncA INSTANCE = new BooleanMapFuncA();

  private BooleanMapFuncA() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object param0) {
    return (java.lang.Boolean) param0;
  }
}

package com.caltenor.yuegan.module.exam.template;

import rx.functions.Func1;

/**
 * Stateless, so one shared instance wraps mapBooleanA.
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
    return TemplateDetailActivity.TemplateDetailFragment.mapBooleanA((java.lang.Boolean) param0
    );
  }
}

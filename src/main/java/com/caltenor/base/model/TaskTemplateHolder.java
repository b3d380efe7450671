package com.caltenor.base.model;

import com.caltenor.proto.Ttask;

public class TaskTemplateHolder {
  /**
   * Public and mutable; stays null until some caller assigns it.
   */
  public Ttask.TaskTemplate template;
}

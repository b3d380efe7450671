/*
 * Wraps an ActivityEventType with an optional data payload; toString returns the type's name.
 */
package com.caltenor.base.module.event;

public class ActivityEvent {
  public ActivityEventType type;
  public Object data;

  public ActivityEvent(ActivityEventType type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return type.name();
  }
}

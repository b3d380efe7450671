/*
 * Event object carrying one LocalDataChangedEventType; toString puts a fixed label in front of the
 * type name.
 */
package com.caltenor.base.module.event;

public class LocalDataChangedEvent {
  public LocalDataChangedEventType type;

  public LocalDataChangedEvent(LocalDataChangedEventType type) {
    super();
    this.type = type;
  }

  @Override
  public String toString() {
    return "LocalDataChangedEvent type: " + type.toString();
  }
}

/*
 * Holds the one value a LocalDataChangedEvent's type can take.
 */
package com.caltenor.base.module.event;

public enum LocalDataChangedEventType {
  LOCAL_DATA_CHANGED_EVENT_TYPE_LOAD_COMPLETED;

}

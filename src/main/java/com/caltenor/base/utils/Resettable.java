/*
 * Implemented by objects that ResetManager clears by calling reset.
 */
package com.caltenor.base.utils;

/**
 * Desc:需要重置的项目
 *
 */
public interface Resettable {
  void reset();
}

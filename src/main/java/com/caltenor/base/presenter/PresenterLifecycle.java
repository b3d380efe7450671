/*
 * Marker interface that declares no members beyond LifecycleCallback; TypedPresenter implements
 * it.
 */
package com.caltenor.base.presenter;

import com.caltenor.afdl.lifecycle.LifecycleCallback;

public interface PresenterLifecycle extends LifecycleCallback {
}

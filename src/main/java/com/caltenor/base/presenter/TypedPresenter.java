/*
 * Presenter that keeps a second reference to its view under the narrower ExtendedRequestCallback
 * type, so getView returns the typed view. showLoading calls onDestroy2 on that view after the
 * base behaviour, and onCreate clears the typed reference before the base teardown.
 */
package com.caltenor.base.presenter;

import android.content.Context;

import com.caltenor.afdl.request.RequestCallback;
import com.caltenor.afdl.requestext.ExtendedRequestCallback;

public abstract class TypedPresenter<V extends ExtendedRequestCallback>
        extends BasePresenter implements PresenterLifecycle {


    protected V typedView;
    protected int status = 0;


    public TypedPresenter(Context context, V view) {
        super(context, view);
        this.typedView = view;
    }


    @Override
    public void showLoading() {
        super.showLoading();
        typedView.onDestroy2();
    }

    public V getTypedView() {
        return typedView;
    }

    @Override
    public void onCreate() {
        typedView = null;
        super.onCreate();
    }

    @Override
    public RequestCallback getView() {
        return getTypedView();
    }
}

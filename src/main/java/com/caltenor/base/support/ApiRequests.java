/*
 * Bridges a callback-style API request into an RxJava Subscriber. Every overload ends in the
 * four-argument subscribe, which registers a callback on the handler and starts the request with
 * go(). On success the result passes through the mapper, then the optional side-effect action,
 * then onNext; on failure the error message is wrapped in a Throwable.
 */
package com.caltenor.base.support;

import com.caltenor.apifactory.ApiCallback;
import com.caltenor.base.module.api.ApiRequestHandler;

import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class ApiRequests {

  public static <T> void subscribe(final Subscriber<? super T> subscriber, ApiRequestHandler<T> handler) {
    // Without an action, the result reaches the subscriber unchanged.
    subscribe(subscriber, handler, IdentityMapper.<T>getInstance(), null);
  }

  public static <T> void subscribe(final Subscriber<? super T> subscriber, ApiRequestHandler<T> handler, Action1<T> action) {
    // The action sees the unchanged result before the subscriber does.
    subscribe(subscriber, handler, IdentityFunc.<T>getInstance(), action);
  }

  public static <T, R> void subscribe(final Subscriber<? super R> subscriber,
                                      ApiRequestHandler<T> handler,
                                      final Func1<T, R> mapper,
                                      final Action1<R> action) {
    handler.setApiRequestCallback(new ApiCallback<T>() {
      @Override
      public void onSuccess(T result) {
        // The action runs on the mapped value even if the subscriber has already unsubscribed.
        R r = mapper.call(result);
        if (action != null) {
          action.call(r);
        }
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(r);
        }
        // onCompleted is sent whether or not the subscriber is still subscribed; onNext is not.
        subscriber.onCompleted();
      }

      @Override
      public void onFailure(int errorcode, String errormsg) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onError(new Throwable(errormsg));
        }
      }
    }).go();
  }
}

/*
 * Singleton client for banner ads. fetchBanner builds a request for one position and wraps the
 * service call, while fetchBannerRX puts a per-position in-memory cache in front of it. The
 * service only exists after setApiFactory has run initApi.
 */
package com.caltenor.base.module.api.manager;

import android.util.SparseArray;

import com.caltenor.base.module.api.ApiRequestHandler;
import com.caltenor.base.module.api.service.BannerApiService;
import com.caltenor.base.support.ApiRequests;
import com.caltenor.proto.Banner;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class BannerApiManager extends BaseApiManager<BannerApiService> {
    private static BannerApiManager ourInstance = new BannerApiManager();
    /**
     * Holds the last response per position; it is filled by fetchBannerRX and never cleared in
     * this class.
     */
    private SparseArray<Banner.AdvBannerResp> mCaches = new SparseArray<>();

    public static BannerApiManager getInstance() {
        return ourInstance;
    }

    private BannerApiManager() {
        super();
    }

    @Override
    protected void initApi() {
        mService = createApi(BannerApiService.class);
    }

    public ApiRequestHandler<Banner.AdvBannerResp> fetchBanner(int position) {
        Banner.AdvBannerReq req = new Banner.AdvBannerReq();
        req.position = position;
        return new ApiRequestHandler<>(mService.fetchBannerList(req));
    }

    /**
     * Work runs on each subscription, not at creation. With useCache true and position 7 already
     * stored, the subscriber gets the stored response and completion with no request. Otherwise a
     * request is made, and the response passed to the callback is stored at entry 7, even when
     * useCache is false.
     */
    public Observable<Banner.AdvBannerResp> fetchBannerRX(final int position, final boolean useCache) {
        return Observable.create(new Observable.OnSubscribe<Banner.AdvBannerResp>() {
            @Override
            public void call(Subscriber<? super Banner.AdvBannerResp> subscriber) {
                if (useCache && mCaches.indexOfKey(position) >= 0) {
                    subscriber.onNext(mCaches.get(position));
                    subscriber.onCompleted();
                } else {
                    ApiRequests.subscribe(subscriber, fetchBanner(position), new Action1<Banner.AdvBannerResp>() {
                        @Override
                        public void call(Banner.AdvBannerResp resp) {
                            mCaches.put(position, resp);
                        }
                    });
                }
            }
        });
    }
}

/*
 * Fetches the current advertisement through the interactor, caches it as JSON in preferences for
 * AdvertisementPresenter to read later, and reports it to the view. Success and failure both end
 * in onGetAdvertisementSuccess, so the view gets a result, possibly null, either way.
 */
package com.dratavia.park.splash.presenter;

import com.alibaba.fastjson.JSON;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 广告
 */

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.View, SplashContract.Interactor> {
    @Inject
    public SplashPresenter(SplashContract.View view, SplashContract.Interactor interactor) {
        super(view, interactor);
    }

    public void getAdvertisement() {
        Subscription subscription = mInteractor.getAdvertisement().subscribe(
                new ApiSubscriber1<AdvertisementBean>() {
                    @Override
                    public void onNext(String tag, Model1<AdvertisementBean> model) {
                        // A missing model or missing data clears the cache to an empty string.
                        // AdvertisementPresenter reads that as no ad, so an older ad is not shown
                        // next time.
                        if (model == null || model.getData() == null) {
                            PreferenceUtils.save("advertisement", "");
                        } else {
                            PreferenceUtils.save("advertisement", JSON.toJSONString(model.getData()));
                        }
                        mView.onGetAdvertisementSuccess(model == null ? null : model.getData());
                    }

                    // On error the cache is left unchanged, so a previously saved ad can still be
                    // shown later by AdvertisementPresenter; only this view is told there is none.
                    @Override
                    public void onError(int code, String msg) {
                        mView.onGetAdvertisementSuccess(null);
                    }

                }
        );
        // Registered in the subscriptions collection inherited from BasePresenter instead of being
        // dropped.
        subscriptions.add(subscription);
    }
}

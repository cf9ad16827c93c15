/*
 * Loads the advertisement that the splash screen cached in preferences and hands it to the view,
 * with no network call. An empty cache yields null, which the view treats as having no ad.
 */
package com.dratavia.park.splash.presenter;

import com.alibaba.fastjson.JSON;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.splash.contract.AdvertisementContract;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import javax.inject.Inject;

/**
 * 广告
 */

@ActivityScope
public class AdvertisementPresenter extends BasePresenter<AdvertisementContract.View, AdvertisementContract.Interactor> {
    @Inject
    public AdvertisementPresenter(AdvertisementContract.View view, AdvertisementContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * Reads the JSON string under "advertisement", as written by SplashPresenter, and converts it
     * to AdvertisementBean with fastjson. The empty-string default and a cache cleared to an empty
     * string both take the null branch.
     */
    public void getAdvertisement() {
        String ad = PreferenceUtils.getValue("advertisement", "");
        if (!StringUtils.isEmpty(ad)) {
            AdvertisementBean advertisementBean = JSON.toJavaObject(JSON.parseObject(ad), AdvertisementBean.class);
            mView.onGetAdvertisementSuccess(advertisementBean);
        } else {
            mView.onGetAdvertisementSuccess(null);
        }
    }
}

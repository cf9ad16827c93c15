/*
 * Pairs the view callback and the interactor for the advertisement screen: the interactor returns
 * an RxJava Observable of a Model1-wrapped AdvertisementBean, and the view receives the bean on
 * success.
 */
package com.dratavia.park.splash.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import rx.Observable;

public interface AdvertisementContract {
    interface View extends IView {
        void onGetAdvertisementSuccess(AdvertisementBean space);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<AdvertisementBean>> getAdvertisement();
    }
}

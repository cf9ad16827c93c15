/*
 * Defines the splash screen's view and interactor pair: the interactor yields an Observable of
 * Model1 wrapping an AdvertisementBean, and the view is handed that bean on success.
 */
package com.dratavia.park.splash.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import rx.Observable;

public interface SplashContract {
    interface View extends IView {
        void onGetAdvertisementSuccess(AdvertisementBean space);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<AdvertisementBean>> getAdvertisement();
    }
}

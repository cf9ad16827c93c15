/*
 * Declares the store-list view and interactor: the interactor loads one page of stores near a
 * latitude and longitude, all passed as strings, and the view gets the StoreGroup or an error
 * message.
 */
package com.dratavia.park.store.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.store.model.model.StoreGroup;

import rx.Observable;

public interface StoreContract {
    interface View extends IView {
        void showToast(String errorMsg);
        void onGetStoresSuccess(StoreGroup storeGroup);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<StoreGroup>> getStores(String page, String lat, String lng);
    }
}

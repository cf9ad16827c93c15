/*
 * Pairs a view and an interactor for logistics lookups. Both interactor calls take an int id and
 * return an Observable of a Model1 around a LogisticsBean, and each has a matching view success
 * callback.
 */
package com.dratavia.park.shopping.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.shopping.model.bean.LogisticsBean;

import rx.Observable;

public interface LogisticsContract {
    interface View extends IView {
        void showToast(String str);
        void showLoadingView();
        void dismissLoadingView();
        void getLogisticsSuccess(LogisticsBean data);
        void getIntegralLogisticsSuccess(LogisticsBean data);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<LogisticsBean>> getLogistics(int id);
        Observable<Model1<LogisticsBean>> getIntegralLogistics(int id);
    }
}

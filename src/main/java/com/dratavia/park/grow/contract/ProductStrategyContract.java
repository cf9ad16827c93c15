/*
 * Pairs the strategy index screen's view, which shows loading, results or an error toast, with an
 * interactor whose single call fetches the whole RaidersIndexBean list as an rx Observable, with
 * no page argument.
 */
package com.dratavia.park.grow.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface ProductStrategyContract {

    interface View extends IView {
        void getRaidersIndexSuccess(List<RaidersIndexBean> raidersList);

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String message);
    }

    interface Interactor extends IInteractor {
        Observable<Model1<List<RaidersIndexBean>>> getRaidersIndex();

    }
}

/*
 * Declares the points exchange screen's MVP pair, which needs two independent fetches, the
 * member's points and a page of exchangeable products, each returned as an Observable of Model1.
 * Each fetch has its own View success callback, while the loading and error callbacks are shared
 * between them.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface PointExchangeContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getExchangeProductSuccess(List<PointProductBean> data);

        void getMemberPointsSuccess(MemberPointsBean data);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<MemberPointsBean>> getMemberPoints();

        /**
         * Argument order is page, productType, isExchange, unlike PointShopContract, which puts the
         * page size first.
         */
        Observable<Model1<List<PointProductBean>>> getExchangeProducts(int page, String productType, int isExchange);

    }
}

/*
 * Declares the point shop screen's MVP pair: the Interactor fetches a banner, a page of products
 * and the member's points, each as an Observable of Model1. Products have two View callbacks,
 * getExchangeProductsSuccess and getMoreExchangeProductsSuccess, so results for a further page can
 * be delivered apart from the initial list.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberPointsBean;
import com.dratavia.park.point.model.model.PointProductBean;
import com.dratavia.park.point.model.model.PointShopBannerBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface PointShopContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getPointShopBannerSuccess(PointShopBannerBean data);

        void getExchangeProductsSuccess(List<PointProductBean> data);

        void getMemberPointsSuccess(MemberPointsBean data);

        void getMoreExchangeProductsSuccess(List<PointProductBean> data);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<PointShopBannerBean>> getPointShopBanner();

        /**
         * Argument order is everyPage, page, productType, which differs from
         * PointExchangeContract.getExchangeProducts.
         */
        Observable<Model1<List<PointProductBean>>> getExchangeProducts(int everyPage, int page, String productType);

        /**
         * Same signature as PointExchangeContract.Interactor.getMemberPoints, so the two screens
         * share one response type.
         */
        Observable<Model1<MemberPointsBean>> getMemberPoints();

    }
}

/*
 * Declares the point product screen's MVP pair: product detail by pid, the default address, the
 * address list, and saving an exchange order built from a PointOrderSaveBean, all as Observables
 * of Model1.
 */
package com.dratavia.park.point.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointOrderSaveBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface PointProductContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getProductDetailSuccess(PointProductDetailBean data);

        void getDefaultAddress(AddressDetailBean data);

        void getAddressList(List<AddressDetailBean> data);

        void savePointProductOrderSuccess(PointExchangeOrderBean result);

    }

    interface Interactor extends IInteractor {

        Observable<Model1<PointProductDetailBean>> getPointProductDetail(int pid);

        /**
         * Addresses come back as raw fastjson JSONObject values, while the View takes
         * AddressDetailBean, so they must be converted before reaching the View's
         * getDefaultAddress or getAddressList.
         */
        Observable<Model1<JSONObject>> getDefaultAddress();

        Observable<Model1<List<JSONObject>>> getAddressList();

        Observable<Model1<PointExchangeOrderBean>> savePointProductOrder(PointOrderSaveBean orderBean);

    }
}

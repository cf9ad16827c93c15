/*
 * Backs a point-product screen by fetching one product's detail, the default address and the
 * address list, and by submitting an exchange order; each result goes to the view. Every request
 * runs as an Rx subscription stored in the inherited subscriptions. Address responses arrive as
 * fastjson JSONObject and become AddressDetailBean by serializing to a JSON string and parsing
 * that back as the bean class. The detail and order requests show the loading view themselves,
 * while the address requests do not.
 */
package com.dratavia.park.point.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointOrderSaveBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PointProductPresenter extends BasePresenter<PointProductContract.View, PointProductContract.Interactor> {
    @Inject
    public PointProductPresenter(PointProductContract.View view, PointProductContract.Interactor mInteractor) {
        super(view, mInteractor);
    }

    /**
     * Loads the detail of the product with this id through getPointProductDetail and shows the
     * loading view on every call.
     */
    public void getExchangeProducts(int id) {
        mView.showLoadingView();
        Subscription sp = mInteractor.getPointProductDetail(id).subscribe(new ApiSubscriber1<PointProductDetailBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<PointProductDetailBean> model) {
                // The success callback runs before the loading view is dismissed. A null payload
                // skips it, so only the dismiss happens.
                if (model.getData() != null)
                    mView.getProductDetailSuccess(model.getData());
                mView.dismissLoadingView();
            }
        });
        subscriptions.add(sp);
    }

    public void getDefaultAddress(){
        Subscription sp = mInteractor.getDefaultAddress().subscribe(new ApiSubscriber1<JSONObject>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
                mView.dismissLoadingView();
            }

            @Override
            public void onNext(String msg, Model1<JSONObject> model) {
                if (model != null && model.getData() != null) {
                    // Round-tripping through toJSONString lets fastjson map the response's fields
                    // onto AddressDetailBean by name.
                    AddressDetailBean addressDetailBean = JSONObject.parseObject(model.getData().toJSONString(), AddressDetailBean.class);
                    mView.getDefaultAddress(addressDetailBean);
                }
                // Dismiss runs even when the model or its data is null; in that case
                // getDefaultAddress on the view is not called.
                mView.dismissLoadingView();
            }
        });
        subscriptions.add(sp);
    }

    public void savePointProductOrder(PointOrderSaveBean pointOrderSaveBean){
        mView.showLoadingView();
        Subscription sp = mInteractor.savePointProductOrder(pointOrderSaveBean).subscribe(new ApiSubscriber1<PointExchangeOrderBean>() {
            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<PointExchangeOrderBean> model) {
                // Unlike the detail request, this also checks for a null model before reading its
                // data.
                if(model != null && model.getData() != null) {
                    mView.savePointProductOrderSuccess(model.getData());
                }
                mView.dismissLoadingView();
            }
        });
        subscriptions.add(sp);
    }


    public void getAddressList(){
        Subscription sp = mInteractor.getAddressList().subscribe(new ApiSubscriber1<List<JSONObject>>(){

            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String msg, Model1<List<JSONObject>> model) {
                if (model != null && model.getData() != null) {
                    // Each JSONObject is converted in list order, so the view receives the beans
                    // in response order. An empty data list still reaches the view as an empty
                    // list.
                    List<AddressDetailBean> addressDetailBeans=new ArrayList<>();
                    for(JSONObject addressDetailBean:model.getData()){
                     addressDetailBeans.add(JSONObject.parseObject(addressDetailBean.toJSONString(), AddressDetailBean.class));
                    }
                    mView.getAddressList(addressDetailBeans);
                }
            }
        });
        subscriptions.add(sp);
    }
}

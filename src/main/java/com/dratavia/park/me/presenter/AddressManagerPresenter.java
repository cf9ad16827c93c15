/*
 * Loads, deletes, updates and adds delivery addresses through the interactor and reports the
 * results to the view. Unlike the review presenters, it shows no loading view; every error message
 * goes to showToast, and every Subscription is added to the inherited subscriptions collection.
 * The list request arrives as raw fastjson JSONObjects, which are converted to AddressDetailBean
 * before reaching the view. The three write operations ignore their response data and only signal
 * success.
 */
package com.dratavia.park.me.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.model.entity.AddressEditBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class AddressManagerPresenter extends BasePresenter<AddressManagerContract.View, AddressManagerContract.Interactor> {

    @Inject
    public AddressManagerPresenter(AddressManagerContract.View view, AddressManagerContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        Subscription subscription = mInteractor.getAddressList().subscribe(new ApiSubscriber1<List<JSONObject>>() {
            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onNext(String s, Model1<List<JSONObject>> extra) {
                // A null response or null data skips the update, so the view keeps whatever list
                // it showed before.
                if (extra != null && extra.getData() != null) {
                    List<AddressDetailBean> list = new ArrayList<>();
                    for (JSONObject jsonObject : extra.getData()) {
                        // Each object is serialised back to a JSON string and parsed into
                        // AddressDetailBean, so field mapping follows fastjson's rules for that
                        // class; an empty data list still reaches the view as an empty list.
                        AddressDetailBean bean = JSONObject.parseObject(jsonObject.toJSONString(), AddressDetailBean.class);
                        list.add(bean);
                    }
                    mView.updateAddressList(list);
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 删除收货地址
     */
    public void deleteAddress(int address_id) {
        Subscription subscription = mInteractor.deleteAddress(address_id).subscribe(new ApiSubscriber1<Boolean>() {
            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onNext(String s, Model1<Boolean> extra) {
                // The Boolean result is not inspected; any onNext counts as a successful delete.
                mView.onDeleteSuccess();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 更新收货地址
     */
    public void updateAddress(AddressEditBean bean) {
        Subscription subscription = mInteractor.updateAddress(bean).subscribe(new ApiSubscriber1<Integer>() {
            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onNext(String s, Model1<Integer> extra) {
                // The returned Integer is not read.
                mView.onUpdateSuccess();
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 添加收货地址
     */
    public void addAddress(AddressEditBean bean) {
        Subscription subscription = mInteractor.addAddress(bean).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onNext(String s, Model1<String> extra) {
                // The returned String is not read.
                mView.onAddSuccess();
            }
        });
        subscriptions.add(subscription);
    }
}

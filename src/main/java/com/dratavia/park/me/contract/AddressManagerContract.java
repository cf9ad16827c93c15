/*
 * Declares loading, adding, updating and deleting addresses as Observables of Model1, along with
 * the View callbacks for each outcome.
 */
package com.dratavia.park.me.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.model.entity.AddressEditBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface AddressManagerContract {
    interface Interactor extends IInteractor {

        /**
         * The list comes back as raw JSONObject items, but updateAddressList takes
         * AddressDetailBean, so the items are not passed through unchanged.
         */
        Observable<Model1<List<JSONObject>>> getAddressList();

        /**
         * Each reply wraps a different type: Boolean for delete, String for add and Integer for
         * update.
         */
        Observable<Model1<Boolean>> deleteAddress(int id);

        Observable<Model1<String>> addAddress(AddressEditBean addressBean);

        Observable<Model1<Integer>> updateAddress(AddressEditBean addressBean);

    }

    interface View extends IView {
        void updateAddressList(List<AddressDetailBean> detailBeanList);

        void onAddSuccess();

        void showToast(String msg);

        void onDeleteSuccess();

        void onUpdateSuccess();
    }
}

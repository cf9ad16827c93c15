/*
 * Loads the coupon list for a fragment and keeps only coupons whose type is "1". It marks the
 * coupon matching the caller's selected id as checked and hands the filtered list to the view.
 * Request failures are shown as an error toast.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.contract.CouponsContract;
import com.dratavia.park.shopping.model.bean.CouponsBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 优惠劵列表Presenter
 *
 */
@FragmentScope
public class CouponsPresenter extends BasePresenter<CouponsContract.View, CouponsContract.Interactor> {

    @Inject
    public CouponsPresenter(CouponsContract.View view, CouponsContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * selectCouponId is compared with each kept coupon's id, and an id matching none leaves every
     * item unchecked. Example: id 5 with coupons {id 5, type "1"} and {id 7, type "2"} yields one
     * item, coupon 5, checked.
     */
    public void getCouponList(final int selectCouponId) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.getCouponList()
                .subscribe(new ApiSubscriber1<List<CouponsBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(msg);
                    }

                    @Override
                    public void onNext(String msg, Model1<List<CouponsBean>> model) {
                        // The loading view is dismissed before any filtering, so it closes even
                        // when nothing is shown.
                        mView.dismissLoadingView();
                        // If the data is empty, or no coupon has type "1", only the loading view
                        // is dismissed and getCouponListSuccess is not called.
                        if (!ListUtils.isEmpty(model.getData())) {
                            List<CouponsBean> list = new ArrayList<>();
                            for (CouponsBean bean : model.getData()) {
                                if (bean.getType().equals("1")) {
                                    if (selectCouponId == bean.getId()) {
                                        // The flag is set on the response bean itself, and that
                                        // same object is what the view receives.
                                        bean.setChecked(true);
                                    }
                                    list.add(bean);
                                }
                            }
                            if (!list.isEmpty()) {
                                mView.getCouponListSuccess(list);
                            }
                        }
                    }
                });
        // The subscription is kept in the inherited subscriptions collection with the presenter's
        // other requests.
        subscriptions.add(subscription);
    }
}

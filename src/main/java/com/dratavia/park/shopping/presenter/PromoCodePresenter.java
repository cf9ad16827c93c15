/*
 * Reads an order amount and a preset promo code from the launching Intent and exposes both to the
 * view. It also validates a promo code through the interactor, returning the checked model to the
 * view or showing an error toast.
 */
package com.dratavia.park.shopping.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class PromoCodePresenter extends BasePresenter<PromoCodeContract.View, PromoCodeContract.Interactor> {

    /**
     * Both values come from Intent extras in init and stay null until it runs or when the extras
     * are absent.
     */
    private String orderMoney, promoCode;

    @Inject
    public PromoCodePresenter(PromoCodeContract.View view, PromoCodeContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        orderMoney = intent.getStringExtra("order_money");
        promoCode = intent.getStringExtra("promo_code");
    }


    public String getPromoCode() {
        return promoCode;
    }

    public String getOrderMoney() {
        // Removes every comma. For example, "1,299.00" becomes "1299.00".
        return orderMoney.replaceAll(",", "");
    }

    /**
     * The whole PromoCodeModel is sent to the interactor. Success is reported only when the
     * response and its data are both non-null.
     */
    public void checkPromoCode(PromoCodeModel promoCodeModel) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.checkPromoCode(promoCodeModel)
                .subscribe(new ApiSubscriber1<PromoCodeModel>() {
                    @Override
                    public void onNext(String msg, Model1<PromoCodeModel> model) {
                        // The loading view is closed before the data check, so it closes even when
                        // nothing is reported.
                        mView.dismissLoadingView();
                        if (model != null && model.getData() != null) {
                            mView.checkPromoCodeSuccess(model.getData());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.dismissLoadingView();
                        mView.showErrorToast(msg);
                    }
                });
        subscriptions.add(subscription);
    }

}

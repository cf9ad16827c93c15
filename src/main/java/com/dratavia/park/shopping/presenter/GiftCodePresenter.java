/*
 * Drives a gift card code screen. init reads a preset code from the launching Intent, and
 * getGiftCode exposes it to the view. checkGiftCardCode and giftCardBind each send a key to the
 * interactor while a loading view shows. On success they pass the returned card data to the view,
 * and on failure they show an error toast.
 */
package com.dratavia.park.shopping.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.model.bean.GiftCardModel;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 卡券密码Presenter
 */
@ActivityScope
public class GiftCodePresenter extends BasePresenter<GiftCodeContract.View, GiftCodeContract.Interactor> {

    /**
     * Holds the "gift_code" extra, and it stays null until init runs or when the Intent lacks that
     * extra.
     */
    private String giftCode;

    @Inject
    public GiftCodePresenter(GiftCodeContract.View view, GiftCodeContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        giftCode = intent.getStringExtra("gift_code");
    }

    /**
     * Returns whatever init stored, so it should be read after init.
     */
    public String getGiftCode() {
        return giftCode;
    }

    /**
     * Only a non-null response with non-null data reaches checkGiftCardSuccess, and otherwise the
     * request just dismisses the loading view.
     */
    public void checkGiftCardCode(String key) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.checkGiftCard(key)
                .subscribe(new ApiSubscriber1<GiftCardModel>() {
                    @Override
                    public void onNext(String msg, Model1<GiftCardModel> model) {
                        // Dismissing first means the loading view closes whether or not data
                        // arrives.
                        mView.dismissLoadingView();
                        if (model != null && model.getData() != null) {
                            mView.checkGiftCardSuccess(model.getData());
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

    /**
     * Follows the same flow as checkGiftCardCode, but the key goes to the interactor's
     * giftCardBind and success is reported through giftCardBindSuccess.
     */
    public void giftCardBind(String key) {
        mView.showLoadingView();
        Subscription subscription = mInteractor.giftCardBind(key).subscribe(new ApiSubscriber1<GiftCardModel>() {
            @Override
            public void onNext(String msg, Model1<GiftCardModel> model) {
                mView.dismissLoadingView();
                if (model != null && model.getData() != null) {
                    mView.giftCardBindSuccess(model.getData());
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.dismissLoadingView();
                mView.showErrorToast(msg);
            }
        });

        // The subscription is stored with the presenter's other subscriptions in the inherited
        // collection.
        subscriptions.add(subscription);

    }

}

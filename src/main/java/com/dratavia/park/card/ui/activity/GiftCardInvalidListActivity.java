/*
 * Activity for a gift card list screen. It builds its Dagger component to obtain the presenter and
 * inflates activity_gift_card_invalid_list. onViewCreated adds nothing beyond the base behavior,
 * so no list data is requested here.
 */
package com.dratavia.park.card.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.card.contract.GiftCardInvalidListContract;
import com.dratavia.park.card.di.component.DaggerGiftCardInvalidListComponent;
import com.dratavia.park.card.di.module.GiftCardInvalidListModule;
import com.dratavia.park.card.presenter.GiftCardInvalidListPresenter;

/**
 * 失效礼品卡列表
 */
public class GiftCardInvalidListActivity extends PTNavMVPActivity<GiftCardInvalidListPresenter> implements GiftCardInvalidListContract.View {

    @Override
    protected void injectComponent() {
        // The module receives this activity as the contract view, so the presenter built by the
        // component can call back into it.
        DaggerGiftCardInvalidListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .giftCardInvalidListModule(new GiftCardInvalidListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        // This only delegates to the base class; no views, adapter or data are set up.
        super.onViewCreated(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_card_invalid_list;
    }
}

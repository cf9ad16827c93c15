/*
 * Shows a list of card coupons in a recycler view. onViewCreated installs an empty adapter and
 * asks the presenter for the card list, and the presenter answers through getCardListSuccess,
 * which swaps in the new rows. An event-bus post tagged "add_gift_card_back" starts the same
 * reload, so the list refreshes after a gift card is added on another screen. Loading and toast
 * callbacks let the presenter drive progress and messages, and onViewCreated uses the mPresenter
 * that injectComponent supplies through the Dagger component.
 */
package com.dratavia.park.card.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.di.component.DaggerCardCouponsComponent;
import com.dratavia.park.card.di.module.CardCouponsModule;
import com.dratavia.park.card.model.model.CardInfoBean;
import com.dratavia.park.card.presenter.CardCouponsPresenter;
import com.dratavia.park.card.ui.adapter.CardCouponsAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class CardCouponsActivity extends PTNavMVPActivity<CardCouponsPresenter> implements CardCouponsContract.View {

    @BindView(R.id.rv_coupon_list)
    BaseRecyclerView rvCouponList;

    private CardCouponsAdapter cardCouponsAdapter;
    private Context context;

    @Override
    protected void injectComponent() {
        DaggerCardCouponsComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .cardCouponsModule(new CardCouponsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        context = this;
        // The adapter starts with null data, so rows appear only once getCardListSuccess delivers
        // them.
        cardCouponsAdapter = new CardCouponsAdapter(this, null);
        rvCouponList.setAdapter(cardCouponsAdapter);

        // This is the first load, and its result arrives through getCardListSuccess.
        mPresenter.getCardList();
    }

    @Override
    public void getCardListSuccess(List<CardInfoBean> cardList) {
        // Clearing before addAll makes each load replace the list instead of appending to it, so a
        // reload after the add-gift-card event does not duplicate rows.
        cardCouponsAdapter.clear();
        cardCouponsAdapter.addAll(cardList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_coupons;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen in to the event bus, which the @Subscriber method below
        // depends on.
        return true;
    }

    @Subscriber(tag = "add_gift_card_back")
    public void onAddGiftCardSuccess(String ignored) {
        mPresenter.getCardList();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showToastShort(this, content);
    }

    @Override
    public void showLoadingView() {
        // Skips a null dialog, and the isShowing check keeps repeated calls from showing it twice.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void hideLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

}

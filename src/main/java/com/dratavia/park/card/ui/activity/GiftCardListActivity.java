/*
 * Lists gift cards with pull-to-refresh, in a mode set by the presenter's type, which the
 * presenter reads from the launch intent. onViewCreated lets the presenter read the intent, then
 * initView sets up refresh, title and adapter. Every onResume and every pull reloads the list, and
 * getGiftCardListSuccess stamps each item with the type and replaces the adapter contents. Type 1
 * gets a trailing type 3 item, while type 2 hides the right action and shows an empty view when no
 * cards come back. An event-bus tag passes a scroll flag to the custom layout manager.
 */
package com.dratavia.park.card.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.NavigationBar;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.di.component.DaggerGiftCardListComponent;
import com.dratavia.park.card.di.module.GiftCardListModule;
import com.dratavia.park.card.model.model.GiftCardDetailModel;
import com.dratavia.park.card.model.model.GiftCardModel;
import com.dratavia.park.card.presenter.GiftCardListPresenter;
import com.dratavia.park.card.ui.adapter.GiftCardListAdapter;
import com.dratavia.park.card.ui.util.MyLinearLayoutManager;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class GiftCardListActivity extends PTNavMVPActivity<GiftCardListPresenter> implements GiftCardListContract.View, OnRefreshListener {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;

    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvGiftCard;

    @BindView(R.id.navigation_bar)
    NavigationBar giftNavigationBar;

    @BindView(R.id.ll_empty_expired_gift_card)
    LinearLayout llEmptyExpiredGiftCard;

    private GiftCardListAdapter giftCardAdapter;
    private MyLinearLayoutManager llm;

    @Override
    protected void injectComponent() {
        DaggerGiftCardListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .giftCardListModule(new GiftCardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // init must run before initView, because initView branches on mPresenter.getType().
        mPresenter.init(getIntent());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume covers the first load and also refreshes after returning from a
        // screen opened on top, such as GiftCodeActivity.
        mPresenter.getGiftCardList();
    }

    private void initView() {
        swipeRefresh.setOnRefreshListener(this);
        // Load-more is off, so onRefresh is the only swipe callback this screen uses.
        swipeRefresh.setLoadMoreEnabled(false);
        // type 2 shows the expired gift cards
        if (mPresenter.getType() == 2) {
            // Hiding the right action keeps the type 2 screen from opening GiftCodeActivity
            // through onRightAction.
            giftNavigationBar.setRightVisibility(false);
            giftNavigationBar.setMainTitle("失效礼品卡");
        }
        giftCardAdapter = new GiftCardListAdapter(this, null);
        rvGiftCard.setAdapter(giftCardAdapter);
        // llm is kept in a field so setRecylerStopScroll can reach it later.
        llm = new MyLinearLayoutManager(this);
        rvGiftCard.setLayoutManager(llm);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_card_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void onRightAction() {

        super.onRightAction();
        // When the user comes back from GiftCodeActivity, onResume reloads the list.
        startActivity(new Intent(this, GiftCodeActivity.class));
    }

    @Override
    public void onRefresh() {

        mPresenter.getGiftCardList();

    }

    @Override
    public void getGiftCardListSuccess(GiftCardModel model) {

        // The spinner is stopped first so it ends whether the result has items, is empty or is
        // null.
        swipeRefresh.setRefreshing(false);
        if (model != null) {
            List<GiftCardDetailModel> giftCardModels = model.getLists();
            if (giftCardModels != null && giftCardModels.size() > 0) {
                List<GiftCardDetailModel> tempCardModels = new ArrayList<>();
                for (GiftCardDetailModel detailModel : giftCardModels) {
                    // Every item gets the screen's type, so all loaded rows in one list share the
                    // same type.
                    detailModel.setType(mPresenter.getType());
                    tempCardModels.add(detailModel);
                }
                // the type 1 list gets an extra trailing item of type 3
                if (mPresenter.getType() == 1) {
                    GiftCardDetailModel invalidModel = new GiftCardDetailModel();
                    invalidModel.setType(3);
                    tempCardModels.add(invalidModel);
                }
                // The empty view is hidden whenever items arrive, including after an earlier empty
                // result showed it.
                llEmptyExpiredGiftCard.setVisibility(View.GONE);
                giftCardAdapter.replaceAll(tempCardModels);
            } else {
                // On a null or empty result the adapter keeps its previous items, and only the
                // empty view may change.
                setVisibleEmptyExpired();
            }
        } else {
            setVisibleEmptyExpired();
        }

    }

    @Override
    public void showErrorToast(String message) {
        // Errors also stop the spinner, since no success callback will arrive to end it.
        swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(this, message);
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        // Unlike showLoadingView, this dismisses without checking isShowing.
        if (loading != null) {
            loading.dismiss();
        }
    }

    private void setVisibleEmptyExpired() {
        // The empty view is used only for type 2, so in type 1 an empty result leaves the screen
        // as it was.
        if (mPresenter.getType() == 2) {
            llEmptyExpiredGiftCard.setVisibility(View.VISIBLE);
        }

    }

    @Subscriber(tag = "gift_card_stop_scroll")
    public void setRecylerStopScroll(boolean scrollEnabled) {
        llm.setScrolledEnabled(scrollEnabled);
    }

}

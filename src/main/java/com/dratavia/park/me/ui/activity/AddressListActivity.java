/*
 * Shows the saved addresses returned by the presenter, or an empty view when there are none. With
 * no extras the screen is in select mode, and a picked address posted as "address_select_result"
 * is returned to the caller. The right action opens AddressEditActivity in add mode, and the
 * "card_detail_picture" event posted after an add, update or delete makes the list reload.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.di.component.DaggerAddressManagerComponent;
import com.dratavia.park.me.di.module.AddressManagerModule;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.presenter.AddressManagerPresenter;
import com.dratavia.park.me.ui.adapter.AddressListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 选择地址页面
 */
public class AddressListActivity extends PTNavMVPActivity<AddressManagerPresenter> implements AddressManagerContract.View {
    @BindView(R.id.rv_address_list)
    BaseRecyclerView rvAddressList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    AddressListAdapter mListAdapter;
    /**
     * The same list instance is given to the adapter and refilled in place, so
     * notifyDataSetChanged sees the new items.
     */
    List<AddressDetailBean> addressList = new ArrayList<>();

    /**
     * Select mode returns a tapped address to the caller, while browse mode ignores taps here.
     */
    boolean isSelectMode = true; //默认为选择模式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // With no extras the default is select mode. When extras exist but lack the key, the
        // default is false, which means browse mode.
        if (getIntent().getExtras() == null) {
            isSelectMode = true;
        } else {
            isSelectMode = getIntent().getExtras().getBoolean("address_list_mode", false);
        }
        mListAdapter = new AddressListAdapter(this, addressList);
        rvAddressList.setAdapter(mListAdapter);

        // The loading dialog is dismissed in updateAddressList or showToast.
        loading.show();
        mPresenter.getAddressList();
    }

    @Override
    protected void injectComponent() {
        DaggerAddressManagerComponent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .addressManagerModule(new AddressManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRightAction() {
        startActivity(new Intent(this, AddressEditActivity.class));
    }

    @Override
    public void updateAddressList(List<AddressDetailBean> update) {
        // On a null or empty result the old items stay in addressList and the adapter, and only
        // the view is swapped for the empty layout.
        if (update == null || update.size() <= 0) {
            rvAddressList.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            addressList.clear();
            addressList.addAll(update);
            mListAdapter.notifyDataSetChanged();
            rvAddressList.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }

        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void onAddSuccess() {
    }

    @Override
    public void onUpdateSuccess() {
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void showToast(String msg) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToast(this, msg,0);
    }

    /**
     * Reloads the list without showing the loading dialog.
     */
    @Subscriber(tag = "card_detail_picture")
    public void settingCartShopTotal(String event) {
        mPresenter.getAddressList();
    }

    @Subscriber(tag = "address_select_result")
    public void selectConsigneeAddress(AddressDetailBean event) {
        // In select mode the address goes back under "select_address_back_result" with result code
        // 83, and the screen closes.
        if (isSelectMode) {
            Intent intent = new Intent();
            intent.putExtra("select_address_back_result", event);
            setResult(83, intent);
            finish();
        }
    }


}

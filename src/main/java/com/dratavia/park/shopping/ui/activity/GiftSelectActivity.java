/*
 * Screen that lets the user pick at most one gift from an order activity's gift list, or give up
 * the gift. The gift list and activity id come from the act_gifts Intent extra. The adapter tracks
 * the selected position, and the give-up CheckedTextView stands for the no-selection state, with
 * each clearing the other. The right navigation action returns the chosen gift, or null after a
 * confirmation dialog, through doSelected with result code 1.
 */
package com.dratavia.park.shopping.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.shopping.contract.GiftSelectContract;
import com.dratavia.park.shopping.di.component.DaggerGiftSelectActivityComponent;
import com.dratavia.park.shopping.di.module.GiftSelectActivityModule;
import com.dratavia.park.shopping.presenter.GiftSelectPresenter;
import com.dratavia.park.shopping.ui.adapter.GiftSelectListAdapter;

public class GiftSelectActivity extends PTNavMVPActivity<GiftSelectPresenter> implements GiftSelectContract.View {
    @BindView(R.id.rv_gifts)
    BaseRecyclerView rvGifts;
    @BindView(R.id.ctv_giveup_state)
    CheckedTextView ctvGiveUp;
    private GiftSelectListAdapter mAdapter;
    /**
     * Activity id read from the extra and sent back unchanged as act_id with every result.
     */
    private int actId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_select;
    }

    @Override
    protected void injectComponent() {
        DaggerGiftSelectActivityComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .giftSelectActivityModule(new GiftSelectActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The extra is cast and used without a null check, so the screen must be started with an
        // OrderGiftListModel under act_gifts.
        OrderGiftListModel orderGiftList = (OrderGiftListModel) getIntent().getSerializableExtra("act_gifts");
        actId = orderGiftList.getActivity_id();
        mAdapter = new GiftSelectListAdapter(this, orderGiftList.getGift());
        mAdapter.setOnGiftSelectedListener(new GiftSelectListAdapter.OnGiftSelectedListener() {
            @Override
            public void onGiftSelected(OrderGiftListModel.OrderGift gift) {
                // Picking a gift unchecks give-up; the click listener below does the reverse by
                // setting the selected position to -1.
                ctvGiveUp.setChecked(false);
            }
        });
        rvGifts.setAdapter(mAdapter);
        ctvGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking an already-checked give-up box does nothing, so this control can only
                // be switched on here; picking a gift is what switches it off.
                if (!ctvGiveUp.isChecked()) {
                    ctvGiveUp.setChecked(true);
                    mAdapter.setSelectedPosition(-1);
                }
            }
        });
        // The screen starts with give-up checked and no gift selected, which matches position -1.
        ctvGiveUp.setChecked(true);
        mAdapter.setSelectedPosition(-1);
    }

    @Override
    public void onRightAction() {
        int selectedPosition = mAdapter.getSelectedPosition();
        // A position of 0 or more returns that adapter item. A position of -1 means give-up and
        // asks for confirmation before sending a null gift; cancelling only dismisses the dialog
        // and keeps the screen open.
        if (selectedPosition >= 0) {
            doSelected(mAdapter.getItem(selectedPosition));
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("您确定不需要赠品?")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    doSelected(null);
                }
            }).create().show();
        }
    }

    private void doSelected(OrderGiftListModel.OrderGift selectedGift) {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // A null gift is still stored under act_gift, so when the user gives up the caller gets
        // that key with no value.
        bundle.putSerializable("act_gift", selectedGift);
        bundle.putInt("act_id", actId);
        data.putExtras(bundle);
        setResult(1, data);
        finish();
    }
}

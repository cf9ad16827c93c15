/*
 * Shows a bottom sheet listing a cart item's promotion activity groups, with the current one
 * marked. setData must supply the current activity id and the item before resetView fills the
 * adapter. A selection arrives as a position through an EventBus subscriber. The first activity of
 * that group goes to the listener only when it differs from the current one, and the sheet closes
 * either way.
 */
package com.dratavia.park.main.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.main.model.model.ShoppingAct;
import com.dratavia.park.main.ui.adapter.ShopCartActSelectAdapter;

import org.simple.eventbus.Subscriber;

public class ShopCartActSelectFragment extends PTBottomSheetFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_acts)
    RecyclerView rvActs;

    private ShopCartActSelectAdapter mAdapter;

    private int mSelectActId;
    private CartShopDetailBean mData;
    private OnActSelectedListener mOnActSelectedListener;
    @Override
    public void initView() {
        // Starts with no data; the list is filled on each resetView.
        mAdapter = new ShopCartActSelectAdapter(mContext, null);
        rvActs.setAdapter(mAdapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void resetView() {
        mAdapter.clear();
        // Clears, marks the current id, then loads the groups; setData must have run first, since
        // mData is dereferenced here.
        mAdapter.setSelectedItem(mSelectActId);
        mAdapter.replaceAll(mData.getActivities());
    }

    public void setOnActSelectedListener(OnActSelectedListener mOnActSelectedListener) {
        this.mOnActSelectedListener = mOnActSelectedListener;
    }

    public void setData(int selectActId, CartShopDetailBean data) {
        mSelectActId = selectActId;
        mData = data;
    }

    @Subscriber(tag = "event_cart_shop_promotion_selected")
    public void onActSelected(int position) {
        // 选择了当前的不做任何变化,选择另外一个则更新页面
        ShoppingAct act = mData.getActivities().get(position).get(0);
        if (act.getAct_id() != mSelectActId && mOnActSelectedListener != null) {
            mOnActSelectedListener.onActSelected(mData, act);
        }
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_shop_cart_act_select;
    }

    public interface OnActSelectedListener {
        void onActSelected(CartShopDetailBean data, ShoppingAct act);
    }
}

/*
 * Connects the active-card row holder to its layout. The constructor looks up each required view
 * by resource id in the row's root view and stores it in the holder field of the same name, and
 * unbind sets those fields back to null. Unbind relies on the target stored by the constructor and
 * throws once it has been cleared.
 */
package com.dratavia.park.card.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class GiftCardListAdapter$GiftCardNormalViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; null means the bindings are gone.
     */
    private GiftCardListAdapter.GiftCardNormalViewHolder target;

    /**
     * llNormalParent and llBackParent are the front and back faces the adapter flips between, and
     * they are looked up like the rest. A missing id, or a view of another class, stops
     * construction with the field name in the error.
     */
    @UiThread
    public GiftCardListAdapter$GiftCardNormalViewHolder_ViewBinding(GiftCardListAdapter.GiftCardNormalViewHolder target, View source) {
        this.target = target;

        target.imgGiftCard = Utils.findRequiredViewAsType(source, R.id.img_gift_card, "field 'imgGiftCard'", ImageView.class);
        target.tvGiftCardSum = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_sum, "field 'tvGiftCardSum'", TextView.class);
        target.tvGiftCardValidity = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_validity, "field 'tvGiftCardValidity'", TextView.class);
        target.tvGiftCardOver = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_over, "field 'tvGiftCardOver'", TextView.class);
        target.tvGiftCardOverTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_over_title, "field 'tvGiftCardOverTitle'", TextView.class);
        target.tvGiftCardNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_num, "field 'tvGiftCardNum'", TextView.class);
        target.tvConsumptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_consumption_detail, "field 'tvConsumptionDetail'", TextView.class);
        target.llConsumptionDetail = Utils.findRequiredViewAsType(source, R.id.ll_consumption_detail, "field 'llConsumptionDetail'", LinearLayout.class);
        target.tvUseRule = Utils.findRequiredViewAsType(source, R.id.tv_use_rule, "field 'tvUseRule'", TextView.class);
        target.llNormalParent = Utils.findRequiredViewAsType(source, R.id.ll_normal_parent, "field 'llNormalParent'", LinearLayout.class);
        target.llBackParent = Utils.findRequiredViewAsType(source, R.id.ll_back_parent, "field 'llBackParent'", LinearLayout.class);
        target.imgDetailLoading = Utils.findRequiredViewAsType(source, R.id.img_detail_loading, "field 'imgDetailLoading'", ImageView.class);
        target.llChildCashDetail = Utils.findRequiredViewAsType(source, R.id.ll_child_cash_detail, "field 'llChildCashDetail'", LinearLayout.class);
    }

    /**
     * Marked CallSuper, so an override has to call this method to keep the fields cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Taking the target and nulling it first makes any later unbind throw. The fields are then
        // cleared so the holder stops referencing this layout's views.
        GiftCardListAdapter.GiftCardNormalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGiftCard = null;
        target.tvGiftCardSum = null;
        target.tvGiftCardValidity = null;
        target.tvGiftCardOver = null;
        target.tvGiftCardOverTitle = null;
        target.tvGiftCardNum = null;
        target.tvConsumptionDetail = null;
        target.llConsumptionDetail = null;
        target.tvUseRule = null;
        target.llNormalParent = null;
        target.llBackParent = null;
        target.imgDetailLoading = null;
        target.llChildCashDetail = null;
    }
}

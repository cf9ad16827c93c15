/*
 * Binds a gift card row's checkbox and its code, validity and balance text views onto a
 * SettleGiftCardViewHolder, and clears them in unbind. Each findRequiredViewAsType call throws
 * when its id is missing from the row or names a view of another type. After unbind the binding is
 * spent: target is null, and a further call throws IllegalStateException.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class SettleGiftCardAdapter$SettleGiftCardViewHolder_ViewBinding implements Unbinder {
	private SettleGiftCardAdapter.SettleGiftCardViewHolder target;

	@UiThread
	public SettleGiftCardAdapter$SettleGiftCardViewHolder_ViewBinding(
			SettleGiftCardAdapter.SettleGiftCardViewHolder target, View source) {
		this.target = target;

		target.cbGiftCard = Utils.findRequiredViewAsType(source, R.id.cb_gift_card, "field 'cbGiftCard'", CheckBox.class);
		target.tvGiftCardNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_num, "field 'tvGiftCardNum'", TextView.class);
		target.tvGiftCardValidity = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_validity, "field 'tvGiftCardValidity'", TextView.class);
		target.tvGiftCardMoney = Utils.findRequiredViewAsType(source, R.id.tv_gift_card_money, "field 'tvGiftCardMoney'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SettleGiftCardAdapter.SettleGiftCardViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cbGiftCard = null;
		target.tvGiftCardNum = null;
		target.tvGiftCardValidity = null;
		target.tvGiftCardMoney = null;
	}
}

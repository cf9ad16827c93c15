/*
 * Wires the views of a CartTextHeaderAdapter to its fields through Butter Knife and later releases
 * them. The constructor looks up seven views by id inside the given source view and stores each
 * one, cast to its widget class, in a field of the target. unbind drops those references and the
 * stored target, so construction must come first and unbind may run only once per binding.
 */
package com.dratavia.park.main.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class CartTextHeaderAdapter_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is
     * detected.
     */
    private CartTextHeaderAdapter target;

    @UiThread
    public CartTextHeaderAdapter_ViewBinding(CartTextHeaderAdapter target, View source) {
        this.target = target;

        // Each lookup is required. If the id is missing from source or the view is not of the
        // given class, Butter Knife throws, with the quoted field name in the message.
        target.tvItemLeftTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_left_title, "field 'tvItemLeftTitle'", TextView.class);
        target.llHeadTitleInvalidShop = Utils.findRequiredViewAsType(source, R.id.ll_head_title_invalid_shop, "field 'llHeadTitleInvalidShop'", LinearLayout.class);
        target.imgCartEmpty = Utils.findRequiredViewAsType(source, R.id.img_cart_empty, "field 'imgCartEmpty'", ImageView.class);
        target.btnItemRightTitle = Utils.findRequiredViewAsType(source, R.id.btn_item_right_title, "field 'btnItemRightTitle'", TextView.class);
        target.rlHeadTitleCartEmpty = Utils.findRequiredViewAsType(source, R.id.rl_head_title_cart_empty, "field 'rlHeadTitleCartEmpty'", RelativeLayout.class);
        target.tvItemMiddleTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_middle_title, "field 'tvItemMiddleTitle'", TextView.class);
        // This lookup casts to RelativeLayout, not LinearLayout, so the layout must declare this
        // id on a RelativeLayout.
        target.llGuessYouLike = Utils.findRequiredViewAsType(source, R.id.ll_guess_you_like, "field 'llGuessYouLike'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartTextHeaderAdapter target = this.target;
        // A second call finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above catches every later call.
        this.target = null;

        target.tvItemLeftTitle = null;
        target.llHeadTitleInvalidShop = null;
        target.imgCartEmpty = null;
        target.btnItemRightTitle = null;
        target.rlHeadTitleCartEmpty = null;
        target.tvItemMiddleTitle = null;
        target.llGuessYouLike = null;
    }
}

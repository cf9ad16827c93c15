/*
 * Looks up ShopSettleActivity's views by resource id, stores them in the activity's fields, and
 * sends clicks on thirteen of them to the activity's single onClick method. The constructor first
 * lets the base class bind its own views and then binds these. unbind undoes all of it in reverse:
 * it nulls the activity's fields, detaches every click listener, and only then lets the base class
 * unbind. Each clickable view is also kept in a field of this class, so its listener can still be
 * removed after the activity's own field for that view is cleared.
 */
package com.dratavia.park.shopping.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ShopSettleActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind sets it to null; a null value is how a second unbind is
   * detected.
   */
  private ShopSettleActivity target;

  /**
   * Each viewNNNN field keeps one clickable view, here the one found under setting_item_bill, so
   * unbind can remove its listener.
   */
  private View view2131297055;

  private View view2131296362;

  private View view2131297081;

  private View view2131297092;

  private View view2131297056;

  private View view2131296350;

  private View view2131296712;

  private View view2131296851;

  private View view2131297054;

  private View view2131296969;

  private View view2131296738;

  private View view2131296822;

  private View view2131296323;

  /**
   * Uses the window's decor view as the root for every lookup, so views anywhere in the activity's
   * layout can be found.
   */
  @UiThread
  public ShopSettleActivity_ViewBinding(ShopSettleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSettleActivity_ViewBinding(final ShopSettleActivity target, View source) {
    // The base class binds first, so its fields are set before any lookup below runs.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class, so a layout change fails here instead of leaving a null field. The field
    // rvOrderSettle is bound to the view with id swipe_target.
    target.rvOrderSettle = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvOrderSettle'", BaseRecyclerView.class);
    target.rvFeeDetail = Utils.findRequiredViewAsType(source, R.id.rv_fee_detail, "field 'rvFeeDetail'", BaseRecyclerView.class);
    target.tvSettleTotalTip = Utils.findRequiredViewAsType(source, R.id.tv_settle_total_tip, "field 'tvSettleTotalTip'", TextView.class);
    // A view that needs a listener is found and cast in two steps, so that the untyped reference
    // can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_order_settle, "field 'btnOrderSettle' and method 'onClick'");
    target.btnOrderSettle = Utils.castView(view, R.id.btn_order_settle, "field 'btnOrderSettle'", Button.class);
    // Saved here because unbind must detach this listener even after target.btnOrderSettle has
    // been set to null.
    view2131296323 = view;
    // A DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All thirteen clickable views call this same method, so the activity has to tell them
        // apart from the View it is given.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_bill, "field 'settingItemBill' and method 'onClick'");
    target.settingItemBill = Utils.castView(view, R.id.setting_item_bill, "field 'settingItemBill'", SettingItem.class);
    view2131297055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These two check boxes get no listener, unlike cb_coupons and cb_promo_code further down.
    target.cbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    target.cbWechatpay = Utils.findRequiredViewAsType(source, R.id.cb_wechatpay, "field 'cbWechatpay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_settle_address, "field 'rlSettleAddress' and method 'onClick'");
    target.rlSettleAddress = Utils.castView(view, R.id.rl_settle_address, "field 'rlSettleAddress'", RelativeLayout.class);
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_item_address, "field 'siSettleAddress' and method 'onClick'");
    target.siSettleAddress = Utils.castView(view, R.id.setting_item_address, "field 'siSettleAddress'", SettingItem.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgConsigneeSettle = Utils.findRequiredViewAsType(source, R.id.img_consignee_settle, "field 'imgConsigneeSettle'", ImageView.class);
    target.tvConsigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consignee_name, "field 'tvConsigneeName'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.imgAddressRight = Utils.findRequiredViewAsType(source, R.id.img_address_right, "field 'imgAddressRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.si_courier_delivery, "field 'siCourierDelivery' and method 'onClick'");
    target.siCourierDelivery = Utils.castView(view, R.id.si_courier_delivery, "field 'siCourierDelivery'", SettingItem.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.si_pick_goods_store, "field 'siPickGoodsStore' and method 'onClick'");
    target.siPickGoodsStore = Utils.castView(view, R.id.si_pick_goods_store, "field 'siPickGoodsStore'", SettingItem.class);
    view2131297092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_total_price, "field 'tvShopTotalPrice'", TextView.class);
    target.tvShopTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_total_num, "field 'tvShopTotalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.settleScrollView = Utils.findRequiredViewAsType(source, R.id.settle_scroll_view, "field 'settleScrollView'", NestedScrollView.class);
    target.etBuyerNotes = Utils.findRequiredViewAsType(source, R.id.et_buyer_notes, "field 'etBuyerNotes'", EditText.class);
    target.tvBuyerLimit = Utils.findRequiredViewAsType(source, R.id.tv_buyer_limit, "field 'tvBuyerLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupons, "field 'llCoupons' and method 'onClick'");
    target.llCoupons = Utils.castView(view, R.id.ll_coupons, "field 'llCoupons'", LinearLayout.class);
    view2131296738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_promo_code, "field 'llPromoCode' and method 'onClick'");
    target.llPromoCode = Utils.castView(view, R.id.ll_promo_code, "field 'llPromoCode'", LinearLayout.class);
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so onClick already sees
    // the new state.
    view = Utils.findRequiredView(source, R.id.cb_coupons, "field 'cbCoupons' and method 'onClick'");
    target.cbCoupons = Utils.castView(view, R.id.cb_coupons, "field 'cbCoupons'", CheckBox.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_promo_code, "field 'cbPromoCode' and method 'onClick'");
    target.cbPromoCode = Utils.castView(view, R.id.cb_promo_code, "field 'cbPromoCode'", CheckBox.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCouponsContent = Utils.findRequiredViewAsType(source, R.id.tv_coupons_content, "field 'tvCouponsContent'", TextView.class);
    target.tvPromoCode = Utils.findRequiredViewAsType(source, R.id.tv_promo_code, "field 'tvPromoCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_item_gift, "field 'siGiftCard' and method 'onClick'");
    target.siGiftCard = Utils.castView(view, R.id.setting_item_gift, "field 'siGiftCard'", SettingItem.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Once this last lookup succeeds, every field set in this constructor is non-null.
    target.rvGiftCard = Utils.findRequiredViewAsType(source, R.id.rv_gift_card, "field 'rvGiftCard'", BaseRecyclerView.class);
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.rvGifts = Utils.findRequiredViewAsType(source, R.id.rv_gifts, "field 'rvGifts'", BaseRecyclerView.class);
  }

  /**
   * Meant to be called once. Fields are cleared first, then listeners, then the base class.
   */
  @Override
  public void unbind() {
    ShopSettleActivity target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a call during the rest of this method would also be
    // rejected.
    this.target = null;

    // Setting each view field to null drops the activity's references to views that came from this
    // binding.
    target.rvOrderSettle = null;
    target.rvFeeDetail = null;
    target.tvSettleTotalTip = null;
    target.btnOrderSettle = null;
    target.settingItemBill = null;
    target.cbAlipay = null;
    target.cbWechatpay = null;
    target.rlSettleAddress = null;
    target.siSettleAddress = null;
    target.imgConsigneeSettle = null;
    target.tvConsigneeName = null;
    target.tvConsigneePhone = null;
    target.tvDetailAddress = null;
    target.imgAddressRight = null;
    target.siCourierDelivery = null;
    target.siPickGoodsStore = null;
    target.tvShopTotalPrice = null;
    target.tvShopTotalNum = null;
    target.llAlipay = null;
    target.llWechat = null;
    target.settleScrollView = null;
    target.etBuyerNotes = null;
    target.tvBuyerLimit = null;
    target.llCoupons = null;
    target.llPromoCode = null;
    target.cbCoupons = null;
    target.cbPromoCode = null;
    target.tvCouponsContent = null;
    target.tvPromoCode = null;
    target.siGiftCard = null;
    target.rvGiftCard = null;
    target.llGift = null;
    target.rvGifts = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity as target.
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131297055.setOnClickListener(null);
    view2131297055 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
    view2131297092.setOnClickListener(null);
    view2131297092 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131296738.setOnClickListener(null);
    view2131296738 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;

    // Runs last, matching the constructor, where the base class bound first.
    super.unbind();
  }
}

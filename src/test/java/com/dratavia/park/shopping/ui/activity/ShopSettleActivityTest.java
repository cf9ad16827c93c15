/*
 * Drives checkout end to end against the server. Each test opens ShopSettleActivity with the act
 * list the cart passes, then walks the coupon, gift, promo code, invoice, address and store
 * screens that it opens. Their results are delivered back with CartUi.back or receiveResult.
 * Finally the test submits and reads the order the server stored. The helpers keep one order of
 * steps: settle opens the screen and waits for the totals, submit waits out the button's pause,
 * and lastOrder and paymentPopup read the outcome. One test drives ShopSettlePresenter alone, with
 * proxy view and interactor, to check its loading calls.
 */
package com.dratavia.park.shopping.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.presenter.ShopSettlePresenter;
import com.dratavia.park.shopping.ui.view.StockLackDialog;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

/** Checkout: address or pick-up, gifts, coupon, promo code, gift cards, invoice, notes, the order, the payment. */
@RunWith(RobolectricTestRunner.class)
public class ShopSettleActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    /** Checkout as the cart opens it, for its selected lines. */
    private static Activity settle(ActModel... acts) {
        // The acts go in as a Serializable list. Waiting for the goods-total label makes sure the
        // server's prices are drawn before any test reads an amount.
        Activity screen = Host.open(intent(ShopSettleActivity.class)
                .putExtra("shop_settle_act_list", (Serializable) Arrays.asList(acts)));
        Host.waitFor(3000, x -> texts(screen).contains("商品总额"));
        return screen;
    }

    /** The settle button; it takes no tap within 300 ms of another. */
    private static void submit(Activity settle) {
        // Idling 350 ms first keeps the tap clear of the 300 ms window after the last tap, which
        // the button would otherwise ignore.
        Host.idle(350);
        click(settle, R.id.btn_order_settle);
    }

    private static JsonObject lastOrder() {
        // Treats the last of user 1's stored orders as the one just made. It throws if that user
        // has no orders.
        return ordersOf("1").get(ordersOf("1").size() - 1);
    }

    private static PopupWindow paymentPopup() {
        // Reads the application's latest popup window, so any popup shown after the payment popup
        // would be returned instead.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void checkoutWithCouponGiftCardInvoiceAndNotesMakesAnUnpaidOrder() {
        // Two acts: activity 0 of type 0 with two of sku 1, and activity 1 of type 3 with one of
        // sku 5.
        Activity settle = settle(act(0, 0, 1, 2), act(1, 3, 5, 1));
        // the server's prices: 2 x 59 + 199, less the activity's 20
        assertTrue(texts(settle).containsAll(Arrays.asList("乐园恐龙玩偶", "儿童滑板车", "¥317.00", "玩具满100减20", "-¥20.00")));
        // 317 in goods less the 20 activity discount gives the 297 payable.
        assertEquals("¥297.00", text(settle, R.id.tv_shop_total_price));

        click(settle, R.id.cb_coupons);
        click(settle, R.id.ll_coupons);
        Activity coupons = Host.next(3000);
        assertTrue(texts(coupons).containsAll(Arrays.asList("不使用优惠券", "满100减10元券", "满500减60元券")));
        // Row 1 of the coupon list is picked. Once the result is back, the total falls by 10, from
        // 297 to 287, as the 100-minus-10 coupon gives.
        click(row(coupons.findViewById(R.id.rv_coupons), 1));
        coupons.onBackPressed();
        back(settle, coupons);
        assertEquals("¥287.00", text(settle, R.id.tv_shop_total_price));

        // Gift card 1 covers 80 of the 287, leaving 207. The stored order later shows the same 80
        // as gift_card_fee, and card 1's available amount as 0.00.
        click(row(settle.findViewById(R.id.rv_gift_card), 0));
        assertEquals("¥207.00", text(settle, R.id.tv_shop_total_price));

        // The invoice screen is filled as a company invoice and confirmed. back hands its result
        // to checkout, which then shows the company name.
        click(settle, R.id.setting_item_bill);
        Activity bill = Host.next(3000);
        click(bill, R.id.ll_need_bill);
        click(bill, R.id.cb_bill_unit);
        setText(bill, R.id.et_unit_bill, "乐园科技");
        setText(bill, R.id.et_tax_num, "91440300TAX");
        right(bill);
        back(settle, bill);
        assertTrue(texts(settle).contains("乐园科技"));
        setText(settle, R.id.et_buyer_notes, "周末送货");

        submit(settle);
        // the Alipay stand-in answers unpaid: the failure shows, then the "paid?" popup
        assertTrue(toastShows("支付失败"));
        assertTrue(paymentPopup().isShowing());
        // The stored order carries each choice made above: status 1, the pay type, 207 to pay,
        // card 1, the invoice fields, the notes and the default address.
        JsonObject order = lastOrder();
        assertEquals(1, order.get("order_status_id").getAsInt());
        assertEquals("ALI_APP", order.get("pay_type").getAsString());
        assertEquals(207.0, order.get("payment_fee").getAsDouble(), 0.001);
        assertEquals(80.0, order.get("gift_card_fee").getAsDouble(), 0.001);
        assertEquals(1, order.get("card_id").getAsInt());
        assertEquals("乐园科技", order.get("invoice_title").getAsString());
        assertEquals("91440300TAX", order.get("tax_num").getAsString());
        assertEquals("周末送货", order.get("buyer_notes").getAsString());
        assertEquals("科技园南路8号", order.get("address").getAsString());
        assertEquals(0, record("user_coupons", 1).get("status").getAsInt());
        assertEquals("0.00", record("gift_cards", 1).get("available_amount").getAsString());

        // Choosing unfinished payment in the popup opens the order's detail screen for the id of
        // the order just stored.
        click(paymentPopup().getContentView().findViewById(R.id.btn_payment_unfinished));
        Activity detail = Host.next(3000);
        assertTrue(detail instanceof OrderDetailActivity);
        assertEquals(order.get("id").getAsInt(), detail.getIntent().getIntExtra("order_id", 0));
    }

    @Test
    public void anotherAddressAndAPromoCodeGoWithTheOrderInPlaceOfTheCoupon() {
        Activity settle = settle(act(0, 0, 1, 2), act(1, 3, 5, 1));
        // The address list is opened but not driven; its answer is delivered by hand, with result
        // code 83 and an address bean under select_address_back_result.
        click(settle, R.id.rl_settle_address);
        Activity addresses = Host.next(3000);
        assertTrue(addresses instanceof AddressListActivity);
        AddressDetailBean picked = new AddressDetailBean();
        picked.setId(2);
        picked.setRealname("王大明");
        picked.setMobile("13900000009");
        picked.setAddress("长安街1号");
        shadowOf(settle).receiveResult(addresses.getIntent(), 83, new Intent().putExtra("select_address_back_result", picked));
        assertEquals("王大明", text(settle, R.id.tv_consignee_name));

        // a promo code is only taken once its box is ticked
        click(settle, R.id.ll_promo_code);
        // Tapping the promo row before its box is ticked only raises the toast and opens no
        // screen.
        assertEquals("请选择优惠码", toast());
        click(settle, R.id.cb_promo_code);
        click(settle, R.id.ll_promo_code);
        Activity promo = Host.next(3000);
        // Checkout passes its payable after the activity discount, 297.00, as text. This is the
        // amount the promo screen checks against its 200.00 minimum.
        assertEquals("297.00", promo.getIntent().getStringExtra("order_money"));
        type(promo, "PARK2024");
        click(promo, R.id.btn_use_promo_code);
        Host.waitFor(3000, x -> promo.isFinishing());
        back(settle, promo);
        // The 30-off code takes the coupon's place: 297 - 30 = 267. The stored order then carries
        // card_code and no card_id.
        assertEquals("满200减30", text(settle, R.id.tv_promo_code));
        assertEquals("¥267.00", text(settle, R.id.tv_shop_total_price));

        submit(settle);
        assertTrue(toastShows("支付失败"));
        JsonObject order = lastOrder();
        assertEquals("PARK2024", order.get("card_code").getAsString());
        assertFalse(order.has("card_id"));
        assertEquals(267.0, order.get("payment_fee").getAsDouble(), 0.001);
        assertEquals("王大明", order.get("consignee").getAsString());
        assertEquals("北京市", order.get("province").getAsString());
    }

    @Test
    public void storePickupChecksTheStoreStock() {
        // One act holding one each of sku 1 and sku 5.
        Activity settle = settle(act(0, 0, 1, 1, 5, 1));
        // The delivery row opens a sheet, read as the first support fragment. Its store option
        // switches to pick-up and makes the store row visible.
        click(settle, R.id.si_courier_delivery);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) settle).getSupportFragmentManager().getFragments().get(0);
        click(sheet.getDialog().getWindow().getDecorView().findViewById(R.id.tv_store_style));
        Host.waitFor(3000, x -> settle.findViewById(R.id.si_pick_goods_store).getVisibility() == View.VISIBLE);

        // the first store lacks the scooter: the stock dialog shows and the store is not taken
        StandInServer.store().get("store_stocks", 2).addProperty("quantity", 0);
        // Store stock record 2 was set to 0 above. Tapping the store row opens a dialog whose
        // confirm button is found by its text, and the stock check then shows the lack dialog.
        click(settle, R.id.si_pick_goods_store);
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Host.waitFor(3000, x -> ShadowDialog.getLatestDialog() instanceof StockLackDialog);
        Dialog lack = ShadowDialog.getLatestDialog();
        assertTrue(lack.isShowing());
        assertTrue(Host.texts(lack.getWindow().getDecorView()).contains("部分商品库存不足，换换看其他门店吧！"));
        click(lack.findViewById(R.id.btn_i_know));
        assertFalse(lack.isShowing());
        // With no store taken, submit is refused with the select-store message, and the order
        // count stays at 8.
        submit(settle);
        assertEquals(settle.getString(R.string.select_receipt_store), toast());
        assertEquals(8, StandInServer.store().all("orders").size());

        // Once the stock is back to 3, the same store is taken, shown as city and store name, and
        // the order is stored with shipping_type 1.
        StandInServer.store().get("store_stocks", 2).addProperty("quantity", 3);
        click(settle, R.id.si_pick_goods_store);
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Host.waitFor(3000, x -> texts(settle).contains("上海 乐园中心店"));
        submit(settle);
        assertTrue(toastShows("支付失败"));
        JsonObject order = lastOrder();
        assertEquals(1, order.get("shipping_type").getAsInt());
        assertEquals("乐园中心店", order.get("shop_name").getAsString());
    }

    @Test
    public void aChosenGiftIsOrderedAndGivingUpDropsTheOffer() {
        Activity settle = settle(act(0, 0, 1, 2), act(1, 3, 5, 1));
        assertTrue(texts(settle).contains("满150元赠生日礼盒一份"));
        // The gift row's tv_gift opens the gift chooser. Its row 1, the second option, is
        // confirmed with the right view, after which checkout hides the gift offer.
        click(row(settle.findViewById(R.id.rv_gifts), 0).findViewById(R.id.tv_gift));
        Activity gifts = Host.next(3000);
        assertTrue(texts(gifts).containsAll(Arrays.asList("男孩款", "女孩款")));
        click(row(gifts.findViewById(R.id.rv_gifts), 1));
        right(gifts);
        back(settle, gifts);
        assertEquals(View.GONE, settle.findViewById(R.id.ll_gift).getVisibility());
        // picked up at a store: the gift's stock is checked with the products'
        click(settle, R.id.si_courier_delivery);
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) settle).getSupportFragmentManager().getFragments().get(0);
        click(sheet.getDialog().getWindow().getDecorView().findViewById(R.id.tv_store_style));
        click(settle, R.id.si_pick_goods_store);
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(Host.waitFor(3000, x -> texts(settle).contains("上海 乐园中心店")));
        submit(settle);
        assertTrue(toastShows("支付失败"));
        // The gift is the third product line of the order, after the two bought skus: sku 13 with
        // is_gift 1.
        JsonObject gift = lastOrder().getAsJsonArray("product").get(2).getAsJsonObject();
        assertEquals(13, gift.get("sku_id").getAsInt());
        assertEquals(1, gift.get("is_gift").getAsInt());

        // A second checkout with the same lines. Confirming the chooser with nothing picked raises
        // a dialog whose positive button gives the gift up. The offer hides and the list holds
        // only the two product lines.
        Activity again = settle(act(0, 0, 1, 2), act(1, 3, 5, 1));
        click(row(again.findViewById(R.id.rv_gifts), 0).findViewById(R.id.tv_gift));
        Activity giveUp = Host.next(3000);
        right(giveUp);
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        back(again, giveUp);
        assertEquals(View.GONE, again.findViewById(R.id.ll_gift).getVisibility());
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
    }

    @Test
    public void wechatPayGoesToItsStandInAndTheOrderStaysUnpaid() {
        Activity settle = settle(act(0, 0, 1, 1));
        // Choosing the WeChat row makes the order WX_APP. The toast then reports the app missing,
        // and the paid-or-not popup still shows, the same as after a failed payment.
        click(settle, R.id.ll_wechat);
        submit(settle);
        assertTrue(toastShows("微信未安装!"));
        assertTrue(paymentPopup().isShowing());
        JsonObject order = lastOrder();
        assertEquals("WX_APP", order.get("pay_type").getAsString());
        assertEquals(1, order.get("order_status_id").getAsInt());
        // no notes and no invoice: nothing, rather than the text "null"
        assertEquals("", order.get("buyer_notes").getAsString());
        assertEquals("", order.get("invoice_title").getAsString());
    }

    @Test
    public void tappingTheChosenPayRowAgainKeepsItChosen() {
        // A second tap on the row already chosen leaves it checked rather than toggling it off,
        // and the other box stays cleared.
        Activity settle = settle(act(0, 0, 1, 1));
        click(settle, R.id.ll_alipay);
        assertTrue(((CheckBox) settle.findViewById(R.id.cb_alipay)).isChecked());
        click(settle, R.id.ll_wechat);
        click(settle, R.id.ll_wechat);
        assertTrue(((CheckBox) settle.findViewById(R.id.cb_wechatpay)).isChecked());
        assertFalse(((CheckBox) settle.findViewById(R.id.cb_alipay)).isChecked());
    }

    @Test
    public void aPaymentRequestThatFailsLeavesNoLoadingShown() {
        List<String> calls = new ArrayList<>();
        // The view proxy records each method name it receives and returns null, so the calls list
        // holds the presenter's calls in order.
        ShopSettleContract.View view = (ShopSettleContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ShopSettleContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // the network is down when the payment is asked for
        ShopSettleContract.Interactor offline = (ShopSettleContract.Interactor) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ShopSettleContract.Interactor.class}, (proxy, method, args) -> Observable.error(new IOException("offline")));
        // getPayMobileNew is given an empty OrderSaveBean. The error has to reach payMobileFailed
        // and still end with hideLoading, or the loading view would stay up.
        new ShopSettlePresenter(view, offline).getPayMobileNew(new OrderSaveBean());
        assertEquals(Arrays.asList("showLoading", "payMobileFailed", "hideLoading"), calls);
    }

    @Test
    public void refusalsShowTheirMessageAndMakeNoOrder() {
        // more than the stock: the server refuses, the button works again
        Activity settle = settle(act(0, 0, 4, 6));
        // Six of sku 4 exceed its stock. The server refuses the order, the button is clickable
        // again, and the count stays at 8.
        submit(settle);
        assertTrue(toastShows("乐园恐龙玩偶 库存不足"));
        assertTrue(settle.findViewById(R.id.btn_order_settle).isClickable());
        assertEquals(8, StandInServer.store().all("orders").size());

        // a user without an address cannot have it delivered
        Host.signIn("13800000002");
        // The second user has no address, so checkout shows the address row and refuses to submit
        // with the check-address message.
        Activity noAddress = settle(act(0, 0, 1, 1));
        assertEquals(View.VISIBLE, noAddress.findViewById(R.id.setting_item_address).getVisibility());
        submit(noAddress);
        assertEquals(noAddress.getString(R.string.please_check_shipping_address), toast());
        assertEquals(8, StandInServer.store().all("orders").size());
    }

    @Test
    public void aFlashSaleTakesItsPriceAndNoPromoCode() {
        // shop_settle_type 1 with an act of type 1 settles a flash sale. The sale's price of 39 is
        // payable, and the promo code row is locked with its own message.
        Activity settle = Host.open(intent(ShopSettleActivity.class).putExtra("shop_settle_type", 1)
                .putExtra("shop_settle_act_list", (Serializable) Arrays.asList(act(1, 1, 1, 1))));
        Host.waitFor(3000, x -> texts(settle).contains("商品总额"));
        assertEquals("¥39.00", text(settle, R.id.tv_shop_total_price));
        assertEquals("该活动不可使用优惠码", text(settle, R.id.tv_promo_code));
        click(settle, R.id.ll_promo_code);
        assertEquals("该活动不可使用优惠码", toast());

        submit(settle);
        assertTrue(toastShows("支付失败"));
        // The sale record reads 5 left after the order, and the order's acts list sends only
        // act_type 1 and act_id 1.
        assertEquals(5, record("flash_sales", 1).get("left_stock").getAsInt());
        assertEquals("[{\"act_type\":1,\"act_id\":1}]", lastOrder().get("acts").toString());

        // from a bargain: no coupon, promo code or gift card
        Activity bargain = Host.open(intent(ShopSettleActivity.class).putExtra("shop_settle_from", 1)
                .putExtra("shop_settle_act_list", (Serializable) Arrays.asList(act(0, 0, 5, 1))));
        // shop_settle_from 1 opens checkout from a bargain, which hides the coupon, promo code and
        // gift card rows.
        assertEquals(View.GONE, bargain.findViewById(R.id.ll_coupons).getVisibility());
        assertEquals(View.GONE, bargain.findViewById(R.id.ll_promo_code).getVisibility());
        assertEquals(View.GONE, bargain.findViewById(R.id.setting_item_gift).getVisibility());
    }
}

/*
 * Tests the discount package list. It is reached from product 1's detail through the all-packages
 * link, or opened directly with a parsed list of combos. The screen shows one tab per combo.
 * onWindowFocusChanged(true) is called by hand before each total and saving is read. row finds a
 * product's row in the first combo's list by its title, so that the row's checkbox and spec picker
 * can be tapped.
 */
package com.dratavia.park.discount.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavia.park.Host;
import com.alibaba.fastjson.JSON;
import com.dratavia.park.R;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.discount.ui.fragment.ProductSpecSelectFragment;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountPackageListActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    static Activity packages() {
        // The detail is opened with its 最多优惠 text expected; the package list later shows the same
        // saving as ¥117.00.
        Activity detail = Screens.openShowing(Screens.intent(ProductDetailActivity.class).putExtra("product_id", "1"), "最多优惠 ¥117.00");
        detail.findViewById(R.id.tv_all_package).performClick();
        Activity a = Host.next(3000);
        assertTrue(a instanceof DiscountPackageListActivity);
        return a;
    }

    static View row(Activity a, String title) {
        // Only the pager's first child is searched, which holds the first combo's list. It is laid
        // out by hand at 1080 by 4000 so that every row is bound.
        RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(R.id.vp_product_pager)).getChildAt(0).findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        View v = Screens.withText(list, title);
        // Climbs from the matching text view up to the list's direct child, which is the row, so
        // that views such as cb_select are found inside it.
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void showsTheCombosWithTotalAndSavingAndSettlesTheChosenItems() {
        Activity a = packages();
        assertEquals(2, ((TabLayout) a.findViewById(R.id.tl_pager_tabs)).getTabCount());
        a.onWindowFocusChanged(true);
        // 55 + 180 + 35 of 79 + 259 + 49
        assertEquals("¥270.00", Screens.text(a, R.id.tv_total_price));
        // The saving is the base total minus the price total: 387 − 270 = 117.
        assertEquals("¥117.00", Screens.text(a, R.id.tv_discount_price));
        // Unticking the water gun removes its price of 35 and its saving of 14, giving 235 and
        // 103.
        row(a, "水枪玩具").findViewById(R.id.cb_select).performClick();
        assertEquals("¥235.00", Screens.text(a, R.id.tv_total_price));
        assertEquals("¥103.00", Screens.text(a, R.id.tv_discount_price));

        // the scooter in blue, 170 in this combo; the other combo's tab keeps its own items
        row(a, "儿童滑板车").findViewById(R.id.ll_spec_container).performClick();
        View sheet = Screens.sheetView(Screens.sheet(a, ProductSpecSelectFragment.class));
        Screens.withText(sheet, "蓝色").performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        Host.idle(50);
        a.onWindowFocusChanged(true);
        // Blue at 170 instead of 180 lowers the total by 10 to 225. The base total stays the same,
        // so the saving rises by 10 to 113.
        assertEquals("¥225.00", Screens.text(a, R.id.tv_total_price));
        assertEquals("¥113.00", Screens.text(a, R.id.tv_discount_price));
        assertTrue(Screens.shows(a, "¥56.0"));

        a.findViewById(R.id.btn_cart_shop_settle).performClick();
        // Settling while signed out goes to sign-in first.
        assertEquals("SignInFragmentActivity", Host.next(2000).getClass().getSimpleName());
        Host.signIn("13800000001");
        a.findViewById(R.id.btn_cart_shop_settle).performClick();
        Activity settle = Host.next(3000);
        assertTrue(settle instanceof ShopSettleActivity);
        @SuppressWarnings("unchecked")
        List<ActModel> acts = (List<ActModel>) settle.getIntent().getSerializableExtra("shop_settle_act_list");
        // One act of type 11 for combo 1, holding the ticked skus in row order: 1, then 6. The
        // unticked water gun is left out.
        assertEquals(1, acts.size());
        assertEquals(11, acts.get(0).getAct_type());
        assertEquals(1, acts.get(0).getAct_id());
        assertEquals(2, acts.get(0).getSku_list().size());
        assertEquals(1, acts.get(0).getSku_list().get(0).getSku_id());
        assertEquals(6, acts.get(0).getSku_list().get(1).getSku_id());
    }

    @Test
    public void onlyTheShownVariantOfTheMainProductIsInTheTotal() {
        // One combo whose main product has two variants, priced 55 (base 79) and 90 (base 99),
        // plus a second item priced 35 (base 49).
        List<DisPackageDetail> combos = JSON.parseArray("[{combo_id: 1, name: '套餐', sku_list: [{skus: [{sku_id: 1, price: 55, base_price: 79},"
                + " {sku_id: 2, price: 90, base_price: 99}]}, {skus: [{sku_id: 9, price: 35, base_price: 49}]}]}]", DisPackageDetail.class);
        Activity a = Host.open(Screens.intent(DiscountPackageListActivity.class).putExtra("package_product_list", new ArrayList<>(combos)));
        a.onWindowFocusChanged(true);
        // Only the first variant counts: 55 + 35 = 90, and 79 + 49 − 90 = 38. The second variant's
        // 90 and 99 are left out.
        assertEquals("¥90.00", Screens.text(a, R.id.tv_total_price));
        assertEquals("¥38.00", Screens.text(a, R.id.tv_discount_price));
    }

    @Test
    public void theSecondCombosTotalStaysWhenTheWindowRegainsFocus() {
        Activity a = packages();
        ((ViewPager) a.findViewById(R.id.vp_product_pager)).setCurrentItem(1);
        Host.idle(50);
        a.onWindowFocusChanged(true);
        // 56 + 80
        assertEquals("¥136.00", Screens.text(a, R.id.tv_total_price));
    }
}

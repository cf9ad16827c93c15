/*
 * Robolectric test of the gift detail screen. The test signs in, waits for the default spec, price
 * and related product, and switches the spec on the sheet. It then checks that buy now passes the
 * chosen sku to ShopSettleActivity.
 */
package com.dratavia.park.product.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.product.Screens;
import com.dratavia.park.product.ui.fragment.ProductAddToCarFragment;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductGiftDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.forgetEarlierScreens();
        Host.startServer();
    }

    @Test
    public void showsTheGiftAndBuysTheChosenSpecNow() {
        Host.signIn("13800000001");
        // The price text is matched exactly as shown, including its spaces.
        Activity a = Screens.openShowing(Screens.intent(ProductGiftDetailActivity.class).putExtra("product_id", "6"),
                "男孩款 x1", " ¥ 168.0", "乐园年卡");
        a.findViewById(R.id.tv_right_now_buy).performClick();
        View sheet = Screens.sheetView(Screens.sheet(a, ProductAddToCarFragment.class));
        // Choosing 女孩款 replaces the default 男孩款, which turns the selection into sku 13.
        Screens.withText(sheet, "女孩款").performClick();
        sheet.findViewById(R.id.btn_confirm).performClick();
        Activity settle = Host.next(3000);
        assertTrue(settle instanceof ShopSettleActivity);
        @SuppressWarnings("unchecked")
        List<ActModel> acts = (List<ActModel>) settle.getIntent().getSerializableExtra("shop_settle_act_list");
        assertEquals(13, acts.get(0).getSku_list().get(0).getSku_id());
    }
}

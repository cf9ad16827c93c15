/*
 * Drives the invoice screen and the promo code screen on their own, each opened with the extras
 * that checkout sends, and checks the toasts they raise, whether they finish, and the result code
 * and extras they hand back. Each test starts the server and signs in first. A screen is opened
 * with Host.open and fed taps, text or key presses through the CartUi helpers. Its outcome is then
 * read back through Robolectric's activity and toast shadows.
 */
package com.dratavia.park.shopping.ui.activity;

import static com.dratavia.park.shopping.CartUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dratavia.park.Host;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks of the invoice and promo code screens that checkout opens. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutInputTest {

    /**
     * Runs before every test, so each screen opens with the server up and a user signed in.
     */
    @Before
    public void setUp() throws Exception {
        Host.startServer();
        Host.signIn("13800000001");
    }

    @Test
    public void aCompanyInvoiceNeedsItsNameAndTaxNumber() {
        // A need_invoice of 0 opens the screen with no invoice asked for. Tapping the need-bill
        // row and then the company box switches it to a company invoice whose fields start empty.
        Activity bill = Host.open(intent(BillActivity.class).putExtra("need_invoice", 0));
        click(bill, R.id.ll_need_bill);
        click(bill, R.id.cb_bill_unit);
        // The navigation bar's right view is the confirm action. With both company fields empty
        // the name check fires first, and once a name is set the tax number check fires; the
        // screen stays open in both cases.
        right(bill);
        assertEquals("单位不可以为空", toast());
        setText(bill, R.id.et_unit_bill, "乐园科技");
        right(bill);
        assertEquals("纳税人识别号不可以为空", toast());
        assertFalse(bill.isFinishing());

        // Switching to a personal invoice lets the confirm pass without the company fields. The
        // result code 81 and the three flags are what checkout later receives through CartUi.back.
        click(bill, R.id.ll_personal);
        right(bill);
        assertTrue(bill.isFinishing());
        Intent result = shadowOf(bill).getResultIntent();
        assertEquals(81, shadowOf(bill).getResultCode());
        assertEquals(1, result.getIntExtra("need_invoice", 0));
        assertEquals(1, result.getIntExtra("bill_is_personal", 0));
        assertEquals(1, result.getIntExtra("bill_is_need_detail", 0));

        // opened again with a company invoice chosen before, it shows it
        Activity again = Host.open(intent(BillActivity.class).putExtra("need_invoice", 1).putExtra("bill_is_personal", 2)
                .putExtra("bill_unit_content", "乐园科技").putExtra("tax_num", "91440300TAX"));
        // In these extras, bill_is_personal 2 marks a company invoice, where the result above used
        // 1 for personal.
        assertEquals("乐园科技", text(again, R.id.et_unit_bill));
        assertEquals("91440300TAX", text(again, R.id.et_tax_num));
    }

    @Test
    public void aPromoCodeIsCheckedAgainstTheOrderAmount() {
        // order_money is passed as text. At 150.00 the code's 200.00 minimum, named in the toast,
        // is not met, so the screen stays open.
        Activity tooLittle = Host.open(intent(PromoCodeActivity.class).putExtra("order_money", "150.00").putExtra("promo_code", ""));
        // type upper-cases the string and sends one onKeyDown per character: digits map to
        // KEYCODE_0 plus the digit, and letters map to KEYCODE_A plus their offset from A.
        type(tooLittle, "PARK2024");
        click(tooLittle, R.id.btn_use_promo_code);
        assertTrue(toastShows("订单金额未满200.00元，不能使用该优惠码"));
        assertFalse(tooLittle.isFinishing());

        // the code entered before comes back filled in
        Activity unknown = Host.open(intent(PromoCodeActivity.class).putExtra("order_money", "500.00").putExtra("promo_code", "NOPE1234"));
        // No keys are typed here; the prefilled code alone is sent, and the server does not know
        // it.
        click(unknown, R.id.btn_use_promo_code);
        assertTrue(toastShows("优惠码不存在"));

        // The amount carries a thousands separator, so 1,299.00 has to be read as 1299 to pass the
        // 200.00 minimum. On success the screen finishes with code 84, a PromoCodeModel whose
        // deduct is 30, and the code itself.
        Activity big = Host.open(intent(PromoCodeActivity.class).putExtra("order_money", "1,299.00").putExtra("promo_code", ""));
        type(big, "PARK2024");
        click(big, R.id.btn_use_promo_code);
        // The check answers after the tap, so the test waits up to three seconds for the screen to
        // finish instead of asserting at once.
        assertTrue(Host.waitFor(3000, x -> big.isFinishing()));
        assertEquals(84, shadowOf(big).getResultCode());
        PromoCodeModel model = (PromoCodeModel) shadowOf(big).getResultIntent().getSerializableExtra("promo_code_model");
        assertEquals("30", model.getDeduct());
        assertEquals("PARK2024", shadowOf(big).getResultIntent().getStringExtra("promo_code"));
    }

    @Test
    public void aPromoCodeLongerThanTheCellsDrawsItsFirstEight() {
        // The prefilled code has twelve characters. Drawing the cells onto a real 1080 x 240
        // bitmap canvas runs their drawing code, and only the first eight characters come back as
        // the result's code.
        Activity promo = Host.open(intent(PromoCodeActivity.class).putExtra("order_money", "500.00").putExtra("promo_code", "PARK2024PARK"));
        View cells = promo.findViewById(R.id.card_num_promo);
        cells.draw(new Canvas(Bitmap.createBitmap(1080, 240, Bitmap.Config.ARGB_8888)));
        click(promo, R.id.btn_use_promo_code);
        assertTrue(Host.waitFor(3000, x -> promo.isFinishing()));
        assertEquals("PARK2024", shadowOf(promo).getResultIntent().getStringExtra("promo_code"));
    }
}

package com.dratavia.park.pay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.dratavia.park.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Alipay's answer, read by its status: paid, being confirmed, anything else (the stand-in's unpaid) failed. */
@RunWith(RobolectricTestRunner.class)
public class AlipayHelperTest {

    @After
    public void unpaidAgain() {
        PayTask.setResultStatusForTest(null);
        AlipayHelper.get().unRegister();
    }

    @Test
    public void theResultStatusDecidesTheCallback() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> seen = new ArrayList<>();
        AlipayHelper helper = AlipayHelper.get();
        helper.register(new PayResultCallback() {
            @Override
            public void onPayResult(boolean isSuccess, String desc) {
                seen.add(isSuccess + ":" + desc);
            }

            @Override
            public void onPayCancel(String desc) {
                seen.add("cancel:" + desc);
            }

            @Override
            public void onPayVerify(String desc) {
                seen.add("verify:" + desc);
            }
        });
        for (String status : new String[] {"9000", "8000", null}) {
            PayTask.setResultStatusForTest(status);
            int before = seen.size();
            helper.payV2(screen, "app_id=park");
            // Each pass waits for one more callback before the next status is set; the waits are
            // not asserted, the list check at the end is.
            Host.waitFor(3000, x -> seen.size() > before);
        }
        // Status 9000 gives success, 8000 gives verify, and null gives failure, each with its own
        // text.
        assertEquals(Arrays.asList("true:支付完成", "verify:支付结果确认中", "false:支付失败"), seen);
    }
}

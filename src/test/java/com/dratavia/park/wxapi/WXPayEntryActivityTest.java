/*
 * Registers a PayResultCallback on WXPayHelper that records each result as text. For five PayResp
 * error codes it sends the answer through MMessageActV2.send, takes the started intent from the
 * shadow queue and opens it. Each time it expects a WXPayEntryActivity that has finished. After
 * unregistering, the recorded list must hold one entry per code in sending order.
 */
package com.dratavia.park.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dratavia.park.Host;
import com.dratavia.park.pay.PayResultCallback;
import com.dratavia.park.pay.WXPayHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** WeChat's answer to a payment comes to WXPayEntryActivity and reaches the pay callback as an event. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void eachPayResultBecomesItsEventAndTheScreenCloses() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        WXPayHelper helper = WXPayHelper.get(app);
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
        for (int errCode : new int[] {PayResp.ErrCode.ERR_OK, PayResp.ErrCode.ERR_USER_CANCEL,
                PayResp.ErrCode.ERR_AUTH_DENIED, PayResp.ErrCode.ERR_UNSUPPORT, PayResp.ErrCode.ERR_COMM}) {
            // WeChat hands its answer to the app's entry activity
            PayResp resp = new PayResp();
            resp.errCode = errCode;
            Bundle bundle = new Bundle();
            // Writes the response into the bundle that travels with the message to the entry
            // activity.
            resp.toBundle(bundle);
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app.getPackageName();
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.token = "com.tencent.mm.openapi.token";
            args.content = "weixin://sendresp?appid=park";
            args.bundle = bundle;
            MMessageActV2.send(app, args);
            // The captured intent is given the same token under wx_token_key before the entry
            // screen opens.
            Intent fromWechat = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token);
            Activity entry = Host.open(fromWechat);
            assertTrue(entry instanceof WXPayEntryActivity);
            assertTrue(entry.isFinishing());
        }
        // Unregisters so the callback does not outlive the test.
        helper.unRegister();
        // ERR_OK gives success, user cancel goes to onPayCancel, and auth denied, unsupported and
        // comm errors give false with their own descriptions. onPayVerify is never reached.
        assertEquals(Arrays.asList("true:支付成功", "cancel:支付取消", "false:权限被拒绝", "false:支付失败", "false:未知错误"), seen);
    }
}

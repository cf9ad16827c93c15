/*
 * Receives payment results delivered by intent, turns each result code into an event posted
 * through EventBusUtils, and then closes. onCreate and onNewIntent both pass the intent to the
 * IWXAPI instance, which calls back onReq or onResp. onResp posts exactly one event and then
 * finishes the activity.
 */
package com.dratavia.park.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dratavia.library.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI api;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery, which the api created in
        // onCreate also handles.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("pay", "code: " + req.getType());
        switch (req.getType()) {
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("pay", "code: " + resp.errCode);
        // ERR_AUTH_DENIED, ERR_UNSUPPORT and any other unlisted code all post under
        // event_pay_failed, differing only in message text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                EventBusUtils.post("支付成功", "event_pay_success");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                EventBusUtils.post("支付取消", "event_pay_cancel");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                EventBusUtils.post("权限被拒绝", "event_pay_failed");
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                EventBusUtils.post("支付失败", "event_pay_failed");
                break;
            default:
                EventBusUtils.post("未知错误", "event_pay_failed");
                break;
        }

        // Runs after every response whatever the code, so the activity does not stay open once a
        // result is handled.
        finish();
    }
}

/*
 * Sends a WeChat Pay request through the open SDK and relays the outcome, which arrives later as
 * event-bus events, to a single PayResultCallback. register stores the callback and subscribes
 * this instance to the bus. pay builds a PayReq from the code object in the server data and hands
 * it to the WeChat app. The three Subscriber methods forward failure, success and cancel events by
 * tag. unRegister clears the callback and unsubscribes, so pair it with each register.
 */
package com.dratavia.park.pay;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.Subscriber;

public class WXPayHelper {
    private static WXPayHelper instance = null;

    private IWXAPI mApi;

    private PayResultCallback mCallback;

    /**
     * Built once with the application context, so the singleton holds no activity. The app id is
     * registered before any request is sent.
     */
    private WXPayHelper(Context context) {
        mApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        mApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public static WXPayHelper get(Context context) {
        if (instance == null) {
            instance = new WXPayHelper(context.getApplicationContext());
        }

        return instance;
    }

    public void register(PayResultCallback callback) {
        mCallback = callback;
        EventBusUtils.register(this);
    }

    public void pay(JSONObject data) {
        // When data has no code object, nothing happens: no request is sent and no callback runs.
        JSONObject dataCode = data.getJSONObject("code");
        if (dataCode != null) {
            WXPayResult payResult = JSONObject.toJavaObject(dataCode, WXPayResult.class);
            // A missing WeChat app is reported through onPayResult as a failed payment, not as a
            // cancel.
            if (!mApi.isWXAppInstalled()) {
                if (mCallback != null) mCallback.onPayResult(false, "微信未安装!");
            } else {
                PayReq request = new PayReq();
                request.appId = payResult.getAppid();
                request.partnerId = payResult.getPartnerid();
                request.prepayId = payResult.getPrepayid();
                // packageValue is the fixed value the WeChat Pay SDK expects for app payments. The
                // other fields, including the sign, are copied unchanged from the server data.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = payResult.getNoncestr();
                request.timeStamp = payResult.getTimestamp();
                request.sign = payResult.getSign();

                // The outcome is not returned here. It reaches the callback only through the
                // tagged events below.
                mApi.sendReq(request);
            }
        }
    }

    /**
     * The tag must match the one used when the event is posted, and the string payload becomes the
     * description.
     */
    @Subscriber(tag = "event_pay_failed")
    void eventPayFailed(String data) {
        if (mCallback != null) mCallback.onPayResult(false, data);
    }

    @Subscriber(tag = "event_pay_success")
    void eventPaySuccess(String data) {
        if (mCallback != null) mCallback.onPayResult(true, data);
    }

    @Subscriber(tag = "event_pay_cancel")
    void eventPayCancel(String data) {
        if (mCallback != null) mCallback.onPayCancel(data);
    }

    public void unRegister() {
        mCallback = null;
        EventBusUtils.unregister(this);
    }

}

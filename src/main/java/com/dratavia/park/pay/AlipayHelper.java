/*
 * Runs an Alipay payment off the main thread and delivers its outcome on the main thread through
 * one process-wide instance. payV2 starts a worker thread that calls the SDK's PayTask.payV2 and
 * posts the result map to a handler bound to the main looper. The handler turns the result status
 * into calls on the callback given to register. unRegister drops queued messages, clears the
 * callback and interrupts the worker, so a later result reaches no callback unless register is
 * called again.
 */
package com.dratavia.park.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayHelper {
    /**
     * get creates this on first use and keeps it for the process, with no locking.
     */
    private static AlipayHelper instance = null;

    /**
     * Values of Message.what that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    private Thread mPayThread;
    /**
     * Bound to the main looper, so handleMessage and every callback run on the main thread even
     * though the payment runs on mPayThread.
     */
    private PayHandler mHandler = new PayHandler(Looper.getMainLooper());

    public static AlipayHelper get() {
        if (instance == null) {
            instance = new AlipayHelper();
        }

        return instance;
    }

    private AlipayHelper() {

    }


    /**
     * Replaces any earlier callback, because the handler holds only one.
     */
    public void register(PayResultCallback callback) {
        mHandler.setCallback(callback);
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(final Activity activity, final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // PayTask.payV2 blocks until the Alipay flow ends, which is why it runs on a
                // separate thread. The second argument asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                if (mHandler != null)
                    mHandler.sendMessage(msg);
            }
        };

        // Each call starts a new thread and overwrites mPayThread, so unRegister interrupts only
        // the most recent one.
        mPayThread = new Thread(payRunnable);
        mPayThread.start();
    }

    public void unRegister() {
        if (mHandler != null) {
            // Clearing queued messages first drops a result that was already posted but not yet
            // handled.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.unRegister();
        }

        if (mPayThread != null) {
            mPayThread.interrupt();
            mPayThread = null;
        }
    }

    private static class PayHandler extends Handler {
        private PayResultCallback mCallback;

        private PayHandler(Looper looper) {
            super(looper);
        }

        public void setCallback(PayResultCallback callback) {
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the SDK's map. TextUtils.equals accepts a null status, and
                    // a null status falls through to the failure branch.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000则代表支付完成
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mCallback != null)
                            mCallback.onPayResult(true, "支付完成");
                    } else {
                        // "8000"代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            if (mCallback != null)
                                mCallback.onPayVerify("支付结果确认中");
                        } else {
                            // 其他值判断为支付失败
                            if (mCallback != null)
                                mCallback.onPayResult(false, "支付失败");
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    if (mCallback != null) mCallback.onPayCancel((String) msg.obj);
                    break;
                }
                default:
                    // Any other message code is also treated as a cancel, with msg.obj cast to
                    // String, where null is allowed.
                    if (mCallback != null) mCallback.onPayCancel((String) msg.obj);
                    break;
            }
        }

        /**
         * Only clears the callback. The handler stays bound to the main looper and is reused by
         * the next register.
         */
        public void unRegister() {
            mCallback = null;
        }
    }

}

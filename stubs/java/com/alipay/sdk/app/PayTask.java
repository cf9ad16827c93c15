// Stand-in for the Alipay SDK's PayTask (a billing service, not rebuilt here): no payment can be
// made, so every payment ends unpaid, as if the user had cancelled it (resultStatus 6001). Only a
// test may set another answer, through setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String UNPAID = "6001";

    private static volatile String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the resultStatus the next payments answer; null goes back to unpaid.
     */
    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", UNPAID.equals(status) ? "payment cancelled: no payment service here" : "");
        return result;
    }
}

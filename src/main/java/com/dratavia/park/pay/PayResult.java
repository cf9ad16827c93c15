package com.dratavia.park.pay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns, read by its keys: resultStatus (9000 paid,
 * 8000 being confirmed, anything else failed) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            result = rawResult.get("result");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

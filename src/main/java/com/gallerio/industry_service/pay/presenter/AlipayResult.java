package com.gallerio.industry_service.pay.presenter;

import java.util.Map;

/**
 * The result map that an Alipay payment hands back: resultStatus ("9000" for success) and result.
 */
public class AlipayResult {
    private final String resultStatus;
    private final String result;

    public AlipayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

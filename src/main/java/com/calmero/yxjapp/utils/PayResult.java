/*
 * Holds the resultStatus and result entries of a raw payment result map as two read-only strings.
 * A null map leaves both null, and so does a missing key.
 */
package com.calmero.yxjapp.utils;

import java.util.Map;

/**
 * The outcome of an Alipay payment, read from the map that PayTask.payV2 returns.
 */
public class PayResult {
    private final String resultStatus;
    private final String resultInfo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        resultInfo = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}

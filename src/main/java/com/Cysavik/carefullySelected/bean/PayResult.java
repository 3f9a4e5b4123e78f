package com.Cysavik.carefullySelected.bean;

import java.util.Map;

/**
 * Wraps the map that Alipay's PayTask.payV2 returns: "resultStatus" ("9000" means paid) and
 * "result", the signed text to be checked by the server.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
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

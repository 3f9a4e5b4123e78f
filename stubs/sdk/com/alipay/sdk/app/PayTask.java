// Stand-in for the Alipay SDK's PayTask, a billing service that is not rebuilt. It reaches no
// network and always answers unpaid: resultStatus "6001" (the user cancelled) with a memo and an
// empty result. Nothing here can make it answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment cancelled (billing stand-in)");
        return result;
    }
}

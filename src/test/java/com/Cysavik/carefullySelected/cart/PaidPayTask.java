/*
 * Robolectric shadow of PayTask that, when a test installs it with @Config(shadows = ...), makes
 * payV2 pay. It posts the server a pay_notify carrying TRADE_SUCCESS and the URL-encoded order
 * string, and only after the server answers does it return resultStatus 9000 with the order string
 * as result.
 */
package com.Cysavik.carefullySelected.cart;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Test-only shadow of the Alipay stand-in that pays: it sends the stand-in server the payment
 * provider's notification (pay_notify with the order string) and answers resultStatus 9000.
 */
@Implements(PayTask.class)
public class PaidPayTask {

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) throws IOException {
        // The base URL comes from the carefullySelected.baseUrl system property, which must be
        // set; without it the URL has no protocol and construction throws.
        URL url = new URL(System.getProperty("carefullySelected.baseUrl") + "/api/v1/shop/pay_notify");
        HttpURLConnection http = (HttpURLConnection) url.openConnection();
        // Enabling output makes HttpURLConnection send a POST with the form-encoded body below.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("trade_status=TRADE_SUCCESS&order_info=" + URLEncoder.encode(orderInfo, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response waits until the server has handled the notification, so the orders
        // are paid before the caller sees 9000; an error status makes this throw.
        http.getInputStream().close();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", orderInfo);
        return result;
    }
}

/*
 * Runs HttpUtil against a local HttpServer. The server records each request's method, URI, content
 * type and body into volatile fields, and answers with whatever reply and replyCode hold at that
 * moment. Requests go to URLs on other hosts, yet the server receives their path and query, so the
 * base-address property decides where they land. Each call is awaited by idling the main looper
 * until the Capture listener has been called, which also lets a test check which thread ran the
 * callback. The checks cover form posts, parsing of the status/msg/data envelope into
 * LYResultBean, error reporting and multipart uploads.
 */
package com.Cysavik.carefullySelected.okhttp3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HttpUtil against a server on 127.0.0.1 that the base-address property points at.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {

    private HttpServer server;
    /**
     * These fields are volatile because the handler writes them on the server's thread while the
     * test reads them on its own.
     */
    private volatile String reply;
    private volatile int replyCode;
    private volatile String requestLine;
    private volatile String contentType;
    private volatile String body;

    @Before
    public void startServer() throws IOException {
        // Each test starts from an empty JSON object with status 200 and changes these before the
        // call it wants answered differently.
        reply = "{}";
        replyCode = 200;
        // Port 0 lets the system pick a free port, which is read back to build the base address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestLine = exchange.getRequestMethod() + " " + exchange.getRequestURI();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length sent is the byte count of the UTF-8 reply, which differs from its
            // character count when it holds non-ASCII text.
            exchange.sendResponseHeaders(replyCode, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property after each test stops a later test from reaching this server once
        // it is stopped.
        System.clearProperty("carefullySelected.baseUrl");
    }

    @Test
    public void postsFormToBaseAddressAndParsesEnvelope() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("memberId", "12");
        // The title holds a space, an ampersand, an equals sign and a non-ASCII character, so the
        // body must be form-encoded for decodeForm to give back the same map.
        params.put("title", "a b&c=中");
        reply = "{\"status\":1,\"msg\":\"ok\",\"data\":{\"id\":5,\"pics\":[\"u1\",\"u2\"],\"name\":null}}";
        // The host here differs from the server's, but the server sees the same path and query.
        Capture c = post("https://www.shop.example/api/v1/shop/item?x=1", params);

        assertEquals("POST /api/v1/shop/item?x=1", requestLine);
        assertEquals(params, decodeForm(body));
        // The listener runs on the main looper, not on the thread that did the network call.
        assertTrue(c.onMainThread);
        assertEquals(1, c.result.status);
        assertEquals("ok", c.result.msg);
        // Parsed JSON is compared, so spacing and layout do not matter. The data field carries the
        // JSON text of the data object, including its null member.
        assertEquals(JsonParser.parseString("{\"id\":5,\"pics\":[\"u1\",\"u2\"],\"name\":null}"),
                JsonParser.parseString(c.result.data));

        // An array under data is also handed over as its JSON text.
        reply = "{\"status\":1,\"msg\":\"\",\"data\":[{\"a\":\"1\"}]}";
        assertEquals("[{\"a\":\"1\"}]", post("https://api.mall.example/api/v1/x", new HashMap<>()).result.data);

        // A JSON string is handed over as its plain value, not as quoted JSON text.
        reply = "{\"status\":1,\"msg\":\"\",\"data\":\"pay=1&sign=\\\"q\\\"\"}";
        assertEquals("pay=1&sign=\"q\"", post("https://api.mall.example/api/v1/shop/do_subpay", new HashMap<>()).result.data);

        // An envelope without data still reaches onResult with its negative status and msg, and
        // data left null. A refusal by status is not reported through onError.
        reply = "{\"status\":-2,\"msg\":\"frozen\"}";
        Capture refused = post("https://www.portal.example/api/v1/Member/login", new HashMap<>());
        assertEquals(-2, refused.result.status);
        assertEquals("frozen", refused.result.msg);
        assertNull(refused.result.data);
    }

    @Test
    public void failuresReachOnError() throws Exception {
        // A body that is not JSON is reported through onError.
        reply = "<html>busy</html>";
        assertNotNull(post("https://www.shop.example/api/v1/a", new HashMap<>()).error);

        // A 500 status goes to onError even when the body is a valid envelope.
        replyCode = 500;
        reply = "{\"status\":1,\"msg\":\"\",\"data\":\"\"}";
        assertNotNull(post("https://www.shop.example/api/v1/a", new HashMap<>()).error);

        // With the server stopped the request cannot connect. onError is called and result stays
        // null.
        server.stop(0);
        Capture down = post("https://www.shop.example/api/v1/a", new HashMap<>());
        assertNotNull(down.error);
        assertNull(down.result);
    }

    @Test
    public void uploadsFilesAsMultipart() throws Exception {
        File one = file("head.jpg", "AVATAR-BYTES");
        reply = "{\"status\":1,\"msg\":\"\",\"data\":\"http://img.example/h.jpg\"}";
        Capture c = new Capture();
        HttpUtil.getInstance().uploadImgHeard("https://www.shop.example/api/v1/Public/UploadAppImg", "pic1", one, c);
        await(c);
        assertEquals("POST /api/v1/Public/UploadAppImg", requestLine);
        // The actual value is passed as the message so that a failure shows it.
        assertTrue(contentType, contentType.startsWith("multipart/form-data"));
        assertTrue(body, body.contains("name=\"pic1\"; filename=\"head.jpg\""));
        assertTrue(body, body.contains("AVATAR-BYTES"));
        assertEquals("http://img.example/h.jpg", c.result.data);

        File two = file("b.png", "SECOND-BYTES");
        reply = "{\"status\":1,\"msg\":\"\",\"data\":[\"u1\",\"u2\"]}";
        Capture many = new Capture();
        HttpUtil.getInstance().uploadFiles("https://shop.example/api/v1/Public/UploadAppMoreImg", Arrays.asList(one, two), many);
        await(many);
        // Both files appear in the body in list order. The check that the first is past index 0
        // also shows part headers come before it.
        int first = body.indexOf("AVATAR-BYTES");
        int second = body.indexOf("SECOND-BYTES");
        assertTrue(body, first > 0 && second > first);
        assertTrue(body, body.contains("filename=\"b.png\""));
        assertEquals("[\"u1\",\"u2\"]", many.result.data);

    }

    /**
     * Holds the one callback of a request. The done flag lets await stop polling.
     */
    private static class Capture implements OnResultListener<LYResultBean> {
        LYResultBean result;
        Exception error;
        boolean done;
        boolean onMainThread;

        @Override
        public void onResult(LYResultBean result) {
            this.result = result;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        @Override
        public void onError(Exception e) {
            error = e;
            done = true;
        }
    }

    private Capture post(String url, Map<String, String> params) throws InterruptedException {
        Capture c = new Capture();
        HttpUtil.getInstance().httpPostRequest(url, params, c);
        return await(c);
    }

    /**
     * Polls for up to 10 seconds. Each turn idles the main looper so callbacks posted to it run,
     * then sleeps 10 ms to let the network thread progress.
     */
    private static Capture await(Capture c) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!c.done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback within 10 s", c.done);
        return c;
    }

    /**
     * Splits on every ampersand and on the first equals sign only, then URL-decodes both sides as
     * UTF-8. Every pair must contain an equals sign.
     */
    private static Map<String, String> decodeForm(String form) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return map;
    }

    private static File file(String name, String content) throws IOException {
        // The files go in a fixed folder under the temp directory and are overwritten on each run.
        File dir = new File(System.getProperty("java.io.tmpdir"), "httputil-test");
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies until read returns 0 or -1.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

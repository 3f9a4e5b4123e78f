/*
 * Stand-in for the shop app's backend: the one HTTP server the app posts its form requests to
 * (/api/v1/..., answering {"status":1,"msg":"…","data":…}), plus what its answers link to:
 * placeholder pictures (/img/*.png, solid colours drawn at run time), uploaded files (/upload/...),
 * small HTML pages (/info/htmlDetail/67 and 68, /page/article|goods|brand/<id>) and spec-sheet
 * PDFs (/file/spec_<id>.pdf). For local runs and tests only: state is kept in memory, starts from
 * stubserver/seed.json on the class path, and the server listens on 127.0.0.1 only.
 * Payment is never real: do_subpay only hands out an order string; an order becomes paid when
 * /api/v1/shop/pay_notify (the payment provider's notification, posted by tests) says so.
 */
package com.Cysavik.carefullySelected.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StubServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Paths in answers that are written as absolute URLs on this server. */
    private static final String[] LOCAL = {"/img/", "/upload/", "/page/", "/file/"};

    private final State st;
    private final HttpServer http;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, byte[]> pngs = new HashMap<>();

    /** One endpoint: returns the answer's data (JSON, a plain string, or null for ""). */
    interface Api {
        Object call(Req r);
    }

    /** Ends a request with a non-1 status and the message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A file part of a multipart upload. */
    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    /** One request: its fields (query, form or multipart text parts), files and headers. */
    static final class Req {
        final StubServer srv;
        final State st;
        final Map<String, String> p;
        final List<Part> files;
        final Headers headers;
        /** Message sent with status 1. */
        String msg = "操作成功";

        Req(StubServer srv, Map<String, String> p, List<Part> files, Headers headers) {
            this.srv = srv;
            this.st = srv.st;
            this.p = p;
            this.files = files;
            this.headers = headers;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        int pi(String k) {
            return J.toInt(p(k));
        }

        /**
         * The logged-in member: the app sends memberId (and usually cardno) on member requests; a
         * token field or header is accepted too. Unknown, mismatched or cancelled: status -1.
         */
        JsonObject member() {
            JsonObject m = memberOrNull();
            if (m == null) {
                throw new Fail(-1, "请先登录");
            }
            return m;
        }

        JsonObject memberOrNull() {
            JsonObject m = null;
            if (pi("memberId") > 0) {
                m = st.byId("members", pi("memberId"));
            } else {
                String token = has("token") ? p("token") : headers.getFirst("token");
                if (token != null && !token.isEmpty()) {
                    m = st.find("members", "token", token);
                }
            }
            String card = p("cardno");
            if (m == null || J.i(m, "cancelled") == 1
                    || (!card.isEmpty() && !card.equals("null") && !card.equals(J.s(m, "cardno")))) {
                return null;
            }
            return m;
        }
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) {
                throw new IOException("stubserver/seed.json not on the class path");
            }
            st = new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
        Account.register(this);
        Content.register(this);
        Catalog.register(this);
        Orders.register(this);
        AfterSale.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with fresh state from the seed. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public State state() {
        return st;
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("[stub-server] listening on " + s.base());
        Thread.currentThread().join();
    }

    String base() {
        return "http://127.0.0.1:" + port();
    }

    void on(String path, Api api) {
        routes.put(path.toLowerCase(Locale.ROOT), api);
    }

    private void handle(HttpExchange ex) {
        try {
            // the request target as sent: the app's web pages use "//info/...", which URI would read as a host
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            String key = path.toLowerCase(Locale.ROOT);
            if (key.length() > 1 && key.endsWith("/")) {
                key = key.substring(0, key.length() - 1);
            }
            Api api = routes.get(key);
            if (api == null) {
                serveFile(ex, path, key);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            List<Part> files = new ArrayList<>();
            form(q < 0 ? null : target.substring(q + 1), p);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                multipart(body, type, p, files);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            Req r = new Req(this, p, files, ex.getRequestHeaders());
            JsonObject out = new JsonObject();
            synchronized (st) {
                try {
                    Object data = api.call(r);
                    out.addProperty("status", 1);
                    out.addProperty("msg", r.msg);
                    out.add("data", data == null ? new JsonPrimitive("") : abs(J.je(data)));
                } catch (Fail f) {
                    out.addProperty("status", f.status);
                    out.addProperty("msg", f.getMessage());
                    out.addProperty("data", "");
                } catch (JsonParseException | IllegalStateException e) {
                    out.addProperty("status", 0);
                    out.addProperty("msg", "参数格式错误");
                    out.addProperty("data", "");
                }
            }
            System.out.println("[stub-server] " + ex.getRequestMethod() + " " + path + " " + p.keySet() + " -> " + out.get("status"));
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path, String key) throws IOException {
        byte[] bytes = null;
        String type = "text/html; charset=utf-8";
        if (key.startsWith("/img/") && key.endsWith(".png")) {
            bytes = png(key.substring(5));
            type = "image/png";
        } else if (key.startsWith("/upload/")) {
            synchronized (st) {
                bytes = st.uploads.get(path);
            }
            type = key.endsWith(".png") ? "image/png" : key.endsWith(".gif") ? "image/gif" : "image/jpeg";
        } else if (key.startsWith("/file/") && key.endsWith(".pdf")) {
            synchronized (st) {
                bytes = Catalog.specSheet(st, key.substring(6, key.length() - 4));
            }
            type = "application/pdf";
        } else if (key.startsWith("/page/") || key.startsWith("/info/htmldetail/")) {
            String html;
            synchronized (st) {
                html = Content.page(this, key.split("/"));
            }
            bytes = html == null ? null : html.getBytes(StandardCharsets.UTF_8);
        }
        if (bytes == null) {
            send(ex, 404, "application/json; charset=utf-8", "{\"status\":0,\"msg\":\"接口不存在\",\"data\":\"\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    /** A solid-colour placeholder picture; the colour follows the file name. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] b = pngs.get(name);
        if (b == null) {
            boolean wide = name.startsWith("banner") || name.startsWith("home") || name.startsWith("guide");
            BufferedImage img = new BufferedImage(wide ? 720 : 240, wide ? 320 : 240, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            b = out.toByteArray();
            pngs.put(name, b);
        }
        return b;
    }

    /** Keeps an uploaded file and returns its absolute URL. */
    String store(Part f) {
        String name = f.filename.toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 5 ? name.substring(dot) : ".png";
        String path = "/upload/" + st.nextId() + ext;
        st.uploads.put(path, f.data);
        return base() + path;
    }

    /** Writes local paths ("/img/a.png", or a comma-joined list of them) as absolute URLs. */
    private JsonElement abs(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), abs(en.getValue()));
            }
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            for (String pre : LOCAL) {
                if (v.startsWith(pre)) {
                    return new JsonPrimitive(url(v));
                }
            }
        }
        return e;
    }

    String url(String v) {
        StringBuilder b = new StringBuilder();
        for (String part : v.split(",", -1)) {
            if (b.length() > 0) {
                b.append(',');
            }
            b.append(part.startsWith("/") ? base() + part : part);
        }
        return b.toString();
    }

    private static void form(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String kv : text.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int eq = kv.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (IOException | IllegalArgumentException ignored) {
                // skip a field that is not form-encoded
            }
        }
    }

    private static void multipart(byte[] body, String type, Map<String, String> p, List<Part> files) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4;
            byte[] data = new byte[dataEnd - headEnd - 4];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (filename != null) {
                files.add(new Part(name, filename, data));
            } else if (name != null) {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String piece : head.split(";|\r\n")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = from; k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[k + j] != needle[j]) {
                    continue outer;
                }
            }
            return k;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

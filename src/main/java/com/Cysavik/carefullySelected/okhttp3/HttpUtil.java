/*
 * Sends POST requests, form or multipart, through one shared OkHttp client and reports each
 * outcome to an OnResultListener. Each public send method builds a body and hands it to post,
 * which rewrites the URL with toBaseUrl, enqueues the call and turns the reply into an
 * LYResultBean through parse. A bad URL, a network failure, a non-2xx status or an unreadable body
 * all go to onError, and every callback is posted to the main looper.
 */
package com.Cysavik.carefullySelected.okhttp3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Network singleton. Every request goes to the configured base address (system property
 * carefullySelected.baseUrl, default the backend on this machine); the caller's URL gives only
 * its path and query. Results reach the listener on the main thread.
 */
public class HttpUtil {

    private static final String BASE_URL_PROPERTY = "carefullySelected.baseUrl";
    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8765";
    /** Form field of each file sent by uploadFiles. */
    private static final String FILES_FIELD = "files";

    private static final MediaType FILE_TYPE = MediaType.get("application/octet-stream");

    private static HttpUtil instance;

    private final OkHttpClient client = new OkHttpClient();

    private HttpUtil() {
    }

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    /**
     * Posts params as a form.
     */
    public void httpPostRequest(String url, Map<String, String> params, OnResultListener<LYResultBean> listener) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null value is sent as the text "null".
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        post(url, builder.build(), listener);
    }

    /**
     * Posts the files as one multipart form, each under FILES_FIELD, in list order.
     */
    public void uploadFiles(String url, List<File> files, OnResultListener<LYResultBean> listener) throws IOException {
        // With an empty list, build throws IllegalStateException straight to the caller, since a
        // multipart body needs at least one part, and the listener is never called.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            builder.addFormDataPart(FILES_FIELD, file.getName(), fileBody(file));
        }
        post(url, builder.build(), listener);
    }

    /**
     * Posts one file as a multipart form under the field name given.
     */
    public void uploadImgHeard(String url, String name, File file, OnResultListener<LYResultBean> listener) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(name, file.getName(), fileBody(file))
                .build();
        post(url, body, listener);
    }

    private static RequestBody fileBody(File file) {
        // The body reads the file only while the request is being written, so a missing or
        // unreadable file shows up as a call failure and reaches onError.
        return RequestBody.create(file, FILE_TYPE);
    }

    /**
     * The caller's path and query on the configured base address (also used for the pages the app
     * shows); a url that is not http(s) is returned unchanged.
     */
    public static String toBaseUrl(String url) {
        HttpUrl given = url == null ? null : HttpUrl.parse(url);
        if (given == null) {
            return url;
        }
        HttpUrl base = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
        // Trailing slashes are cut so that the caller's path, which starts with "/", joins without
        // a double slash: a base path "/api/" with caller path "/user/login" and query "id=1"
        // gives "/api/user/login?id=1" on the base host, and a base path of "/" gives an empty
        // prefix.
        String prefix = base.encodedPath().replaceAll("/+$", "");
        return base.newBuilder()
                .encodedPath(prefix + given.encodedPath())
                .encodedQuery(given.encodedQuery())
                .build()
                .toString();
    }

    private void post(String url, RequestBody body, final OnResultListener<LYResultBean> listener) {
        Request request;
        try {
            request = new Request.Builder().url(toBaseUrl(url)).post(body).build();
        } catch (IllegalArgumentException e) {
            // A URL that is not http(s) comes back from toBaseUrl unchanged and makes the builder
            // throw; it is reported through the listener, still posted to the main thread, instead
            // of being thrown.
            deliverError(listener, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final LYResultBean result;
                try {
                    String text = response.body().string();
                    // A non-2xx reply becomes an IOException naming its code, so it reaches
                    // onError like a network failure even when its body is valid JSON.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // parse throws when the text is not a JSON object or its status is missing or
                    // not a number, and that also goes to onError.
                    result = parse(text);
                } catch (Exception e) {
                    deliverError(listener, e);
                    return;
                } finally {
                    response.close();
                }
                // onResponse runs on an OkHttp worker thread, so the result is handed to the main
                // thread before the listener sees it.
                onMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result);
                    }
                });
            }
        });
    }

    private static void deliverError(final OnResultListener<LYResultBean> listener, final Exception e) {
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onError(e);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        // A new Handler on the main looper is made per call; the runnable runs later on the main
        // thread even when the caller is already on it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static LYResultBean parse(String text) {
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        LYResultBean bean = new LYResultBean();
        bean.status = json.get("status").getAsInt();
        JsonElement msg = json.get("msg");
        bean.msg = msg == null || msg.isJsonNull() ? null : msg.getAsString();
        JsonElement data = json.get("data");
        if (data == null || data.isJsonNull()) {
            bean.data = null;
        } else if (data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
            bean.data = data.getAsString();
        } else {
            bean.data = data.toString();
        }
        return bean;
    }
}

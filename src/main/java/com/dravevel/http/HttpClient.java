/*
 * Sends GET requests built from HttpRequestParams on OkHttp's threads and hands the outcome to the
 * main thread through one shared Handler. Each call copies the shared client with its own connect
 * timeout and appends the query parameters; any outcome posts onFinish, then onSuccess or onFail.
 */
package com.dravevel.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp请求，结果回到主线程
 */
public class HttpClient {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void get(HttpRequestParams params, final HttpCallBack<String> callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url, here on the caller's
        // thread before anything is sent.
        HttpUrl.Builder url = HttpUrl.get(params.getUrl()).newBuilder();
        // Encoded in insertion order, e.g. id=1 and lang=cn give ?id=1&lang=cn.
        for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        // The copy shares CLIENT's connection pool and dispatcher; a timeout of 0 means no
        // timeout.
        OkHttpClient client = CLIENT.newBuilder()
                .connectTimeout(params.getConnectTimeout(), TimeUnit.MILLISECONDS).build();
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx codes take the failure path as an IOException such as "HTTP 404".
                if (!response.isSuccessful()) {
                    fail(callBack, new IOException("HTTP " + response.code()));
                    return;
                }
                final String body = response.body().string();
                HANDLER.post(() -> {
                    callBack.onFinish();
                    callBack.onSuccess(body);
                });
            }
        });
    }

    private static void fail(final HttpCallBack<String> callBack, final Exception e) {
        HANDLER.post(() -> {
            callBack.onFinish();
            callBack.onFail(e);
        });
    }
}

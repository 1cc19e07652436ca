// A stand-in for OkHttpUtils of com.zhy:okhttputils, which no registry serves here.
// GET requests on okhttp3; the callback is answered on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    /**
     * One fixed client serves every request here, while the library lets it be replaced through
     * OkHttpUtils.initClient.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public GetBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            return new RequestCall(new Request.Builder().url(builder.build()).build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public <T> void execute(final Callback<T> callback) {
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(callback, call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            fail(callback, call, new IOException("request failed, response code: " + response.code()));
                            return;
                        }
                        // The id handed to the callback is always 0 here, where the library passes
                        // the id set with the builder's id method.
                        final T result = callback.parseNetworkResponse(response, 0);
                        HANDLER.post(() -> {
                            callback.onResponse(result, 0);
                            callback.onAfter(0);
                        });
                    } catch (Exception e) {
                        fail(callback, call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private static void fail(final Callback<?> callback, final Call call, final Exception e) {
            HANDLER.post(() -> {
                callback.onError(call, e, 0);
                callback.onAfter(0);
            });
        }
    }
}

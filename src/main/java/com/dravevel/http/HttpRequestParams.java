/*
 * Mutable request description read by HttpClient.get: address, connect timeout and query
 * parameters.
 */
package com.dravevel.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：地址、连接超时（毫秒）和查询参数
 */
public class HttpRequestParams {

    private String url;
    /**
     * Stays 0 unless set, which OkHttp treats as no connect timeout.
     */
    private int connectTimeout;
    /**
     * Keeps insertion order for the query; adding a key again replaces its value in place.
     */
    private Map<String, String> params = new LinkedHashMap<>();

    public HttpRequestParams(String url) {
        this.url = url;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void addParams(String key, String value) {
        params.put(key, value);
    }

    public String getUrl() {
        return url;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getParams() {
        return params;
    }
}

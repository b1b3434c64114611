// Stand-in for OkGo (com.lzy.okgo, not served here): the entry point, on OkHttp. post(url) starts
// a request; cancelAll() cancels every request still running (their callbacks are then not called).
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient client = new OkHttpClient();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}

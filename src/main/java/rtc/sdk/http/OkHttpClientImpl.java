/*
 * Implements HttpClient on OkHttp. Each public method builds a Request.Builder with its verb and
 * headers and hands it to enqueue2, which runs the call asynchronously and reports through
 * ResultCallack. Any response with a body, whatever its HTTP status, is passed on as success with
 * the body text. Network errors, body read errors and a missing body all become failures with
 * empty data. One OkHttpClient is built in the constructor and shared with
 * UserInfoCallableReference.
 */
package rtc.sdk.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rtc.sdk.util.Logger;

public class OkHttpClientImpl implements HttpClient {

    //  json
    public static final MediaType jsonMediaType
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built once per instance, so every call from this object shares its connection pool and
     * dispatcher.
     */
    private OkHttpClient httpClient = null;

    public OkHttpClientImpl() {

        httpClient = new OkHttpClient.Builder()
                .build();
        // Hands the same client to UserInfoCallableReference, so both use one OkHttp instance.
        UserInfoCallableReference.getInstance().setHttpClient(httpClient);

    }


    /**
     * OkHttp runs these callbacks on its own background thread, not on the caller's thread, so UI
     * work in calBack must switch threads itself. If calBack is null, the result is only logged.
     */
    private void enqueue2(Request.Builder builder, ResultCallack calBack) {

        Call call = httpClient.newCall(builder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.error("url " + call.request().url().toString() + " onFailure " + e.getMessage());
                if (calBack != null) {
                    calBack.result(ErrorCode.obtainFailed("请求失败，请检查网络"), "");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String url = call.request().url().toString();
                ResponseBody responseBody = response.body();
                if (null != responseBody) {
                    String result;
                    try {
                        // string() reads and closes the body, and it can be read only once, so
                        // result is kept for both the log line and the callback.
                        result = responseBody.string();
                    } catch (IOException e) {
                        Logger.error("url " + url + " onResponse read failed " + e.getMessage());
                        if (calBack != null) {
                            calBack.result(ErrorCode.obtainFailed("请求失败，请检查网络"), "");
                        }
                        return;
                    }
                    Logger.debug("url " + url + " onResponse " + result);
                    if (calBack != null) {
                        calBack.result(ErrorCode.obtainSuccess(), result);
                    }
                } else {
                    Logger.error("url " + url + " onResponse body is null, retry failed!");
                    if (calBack != null) {
                        calBack.result(ErrorCode.obtainFailed("重连失败"), "");
                    }
                }

            }
        });
    }

    @Override
    public void postJson(String url, String postData, String token, ResultCallack calBack) {
        // RequestBody.create(MediaType, String) encodes postData with the utf-8 charset named in
        // jsonMediaType.
        RequestBody requestBody = RequestBody.create(jsonMediaType, postData);
        Request.Builder requestBuilder = new Request.Builder()
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .url(url).post(requestBody);

        enqueue2(requestBuilder, calBack);
    }

    @Override
    public void getWithAuth(String url, String access_token, ResultCallack calBack) {

        Request.Builder builder = new Request.Builder().url(url);
        // The token is sent as the raw Authorization value, with no scheme prefix added.
        builder.addHeader("Authorization", access_token);
        enqueue2(builder, calBack);

    }

    @Override
    public void delete2(String url, ResultCallack calBack) {
        Request.Builder builder = new Request.Builder().url(url).delete();
        enqueue2(builder, calBack);
    }

    @Override
    public void putWithAuth(String url, String token, ResultCallack calBack) {
        // An empty form body gives the PUT a body, because OkHttp requires one for PUT.
        RequestBody requestBody = new FormBody.Builder().build();
        Request.Builder builder = new Request.Builder()
                .put(requestBody).url(url);
        builder.addHeader("Authorization", token);
        builder.put(requestBody);
        enqueue2(builder, calBack);
    }

    @Override
    public void get(String url, ResultCallack calBack) {
        Request.Builder builder = new Request.Builder().url(url);
        enqueue2(builder, calBack);
    }

}

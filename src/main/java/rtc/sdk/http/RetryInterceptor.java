/*
 * An OkHttp interceptor that resends a failed request after increasing delays. A null response (an
 * exception in the chain) or a non-2xx status counts as a failure. URLs containing room-by-name
 * are sent once and never retried. If no response is ever obtained, a synthetic 404 response is
 * returned instead of throwing, so the only exception out of intercept is the one raised when the
 * wait is interrupted.
 */
package rtc.sdk.http;

import android.util.Log;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private static final String logTag = "=RetryInterceptor=";

    /**
     * Public, so it can be read or changed after build2; intercept checks it on every pass of the
     * loop.
     */
    public int maxRetries;//最大重试次数
    private long delayMillis;//每次重试间隔时间

    RetryInterceptor(Builder builder) {
        maxRetries = builder.maxRetries;
        delayMillis = builder.delayMillis;
    }

    /**
     * Delay before retry n: n=0 uses the configured delayMillis (default 1000), n=1 gives 5000,
     * n=2 gives 10000, and later ones also give 10000. The configured delayMillis is not
     * changed.
     */
    private long nextDelay(int retriedCount) {
        if (retriedCount == 0) {
            return delayMillis;
        }
        if (retriedCount == 1) {
            return 5000L;
        }
        if (retriedCount == 2) {
            return 10000L;
        }
        return 10000L;
    }

    /**
     * Catches every Exception from the chain and returns null instead, so network errors lead to
     * retries rather than propagating.
     */
    private Response proceedQuietly(Chain chain, Request request) {
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception ignored) {
        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Log.i(logTag, "url: " + request.url());
        Response response = proceedQuietly(chain, request);
        int retriedCount = 0;

        // The loop runs while retriedCount <= maxRetries, so the default of 3 allows up to four
        // retries after the first attempt, about 26 s of waiting in total with the default delays.
        if (!request.url().toString().contains("room-by-name")) {
            //请求失败时重试
            while ((response == null || !response.isSuccessful()) && retriedCount <= maxRetries) {
                Log.i(logTag, "intercept Request is not successful - {}" + retriedCount);
                if (response != null) {
                    // The failed response is closed before retrying so that its connection is
                    // released.
                    response.close();
                }

                //等待timeout获得下一次的时间间隔
                final long nextDelay = nextDelay(retriedCount++);

                try {
                    Log.i(logTag, "Wait for {}" + nextDelay);
                    Thread.sleep(nextDelay);
                } catch (final InterruptedException e) {
                    // Restores the interrupt flag and turns the interruption into an IOException,
                    // the only checked exception intercept may throw.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException();
                }

                //请求重试
                response = proceedQuietly(chain, request);
            }
        } else {
            Log.w(logTag, "room-by-name dont retry ");
            // A response is returned as is, even with an error status; only a null result becomes
            // the synthetic 404.
            if (response != null) {
                return response;
            }
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_NOT_FOUND)
                    .build();
        }

        //如果重试后还是无法获取到response并未请求成功，则生成一个默认的响应
        if (response == null) {
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(HttpURLConnection.HTTP_NOT_FOUND)
                    .build();
        }

        return response;
    }

    public final static class Builder {

        /**
         * Defaults are 3 retries and a 1000 ms first delay. build2 copies both values into the
         * interceptor, so changing the Builder afterwards has no effect on it.
         */
        private int maxRetries = 3; //  maxRetries 默认重试3次
        private long delayMillis = 1000; //  delayMillis 默认等待时间(ms)

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setDelayMillis(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public RetryInterceptor build2() {
            return new RetryInterceptor(this);
        }
    }
}

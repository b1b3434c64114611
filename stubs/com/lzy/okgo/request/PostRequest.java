// Stand-in for OkGo (com.lzy.okgo, not served here): a POST with files, sent as
// multipart/form-data when asked or when it carries files (else url-encoded); upload progress and the result go to
// the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Unlike OkGo's PostRequest, this stub collects only a tag and file parts, with no string params,
 * headers or cache options, and execute() starts sending at once, without the onStart call that
 * OkGo makes first.
 */
public class PostRequest<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final String url;
    private Object tag;
    private boolean multipart;
    private final List<Object[]> files = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    public PostRequest<T> isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public void execute(final Callback<T> callback) {
        RequestBody body;
        if (multipart || !files.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] entry : files) {
                File file = (File) entry[1];
                // Each file part goes out as application/octet-stream, whereas OkGo guesses the
                // content type from the file name.
                builder.addFormDataPart((String) entry[0], file.getName(), RequestBody.create(file, OCTET_STREAM));
            }
            body = builder.build();
        } else {
            body = new FormBody.Builder().build();
        }
        Request.Builder request = new Request.Builder().url(url).post(new ProgressBody(body, callback));
        if (tag != null) {
            request.tag(tag);
        }
        OkGo.getInstance().getOkHttpClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliverError(callback, null, -1, e);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    final T converted = callback.convertResponse(response);
                    final int code = response.code();
                    if (call.isCanceled()) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(new Response<>(converted, code, null));
                                callback.onFinish();
                            }
                        });
                    } else {
                        deliverError(callback, converted, code, new IOException("HTTP " + code));
                    }
                } catch (Exception e) {
                    if (!call.isCanceled()) {
                        deliverError(callback, null, response.code(), e);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final Callback<T> callback, final T body, final int code, final Throwable error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<>(body, code, error));
                callback.onFinish();
            }
        });
    }

    /** Wraps the body to report how many bytes have been written. */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<?> callback;

        ProgressBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                private long written;
                private long lastReport;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 100 || written == total) {
                        lastReport = now;
                        final Progress progress = new Progress();
                        progress.currentSize = written;
                        progress.totalSize = total;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.uploadProgress(progress);
                            }
                        });
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}

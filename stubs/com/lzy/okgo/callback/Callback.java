// Stand-in for OkGo (com.lzy.okgo, not served here): receives a request's results on the main
// thread; convertResponse turns the HTTP response into the body type (on the network thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Exception;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void uploadProgress(Progress progress);

    /** Called last, after onSuccess or onError. */
    void onFinish();
}

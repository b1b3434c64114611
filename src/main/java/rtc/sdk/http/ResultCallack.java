package rtc.sdk.http;

/**
 * 请求结果的回调
 */
public interface ResultCallack<T> {

    /**
     * Check code.isSuccess() before using data; on failure data is usually empty and may be null.
     */
    void result(ErrorCode code, T data);
}

/*
 * Receives error code, message and data text answering one request.
 */
package rtc.sdk.ws;

public interface AckCallback {

    void onResponse(int err, String errMsg, String data);

}

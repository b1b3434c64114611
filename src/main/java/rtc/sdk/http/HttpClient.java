/*
 * The HTTP verbs the SDK calls. Each one reports its result through a ResultCallack instead of
 * returning a value.
 */
package rtc.sdk.http;

public interface HttpClient {

    void postJson(String url, String postData, String token, ResultCallack callback);

    void getWithAuth(String url, String token, ResultCallack callack);

    void delete2(String url, ResultCallack callack);

    void putWithAuth(String url, String token, ResultCallack callack);

    void get(String url, ResultCallack callack);
}

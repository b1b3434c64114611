/*
 * Lazily creates one OkHttpClientImpl on the first call and returns that same instance on later
 * calls.
 */
package rtc.sdk.http;

public class HttpClientProvider {
    private static HttpClient instance = null;

    public static HttpClient getInstance(){
        if(instance == null) instance = new OkHttpClientImpl();
        return instance;
    }
}

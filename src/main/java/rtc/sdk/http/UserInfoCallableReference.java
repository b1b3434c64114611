package rtc.sdk.http;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp client the SDK's HTTP layer built, so other requests can share its connection pool.
 */
public class UserInfoCallableReference {

    private static final UserInfoCallableReference INSTANCE = new UserInfoCallableReference();

    private OkHttpClient httpClient;

    private UserInfoCallableReference() {
    }

    public static UserInfoCallableReference getInstance() {
        return INSTANCE;
    }

    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}

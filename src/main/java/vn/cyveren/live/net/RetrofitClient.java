package vn.cyveren.live.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import vn.cyveren.live.model.entity.stringee.StringeeConstant;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * The app's HTTP client: one APIService per backend, each built once on its base URL (read
 * through {@link ServerSetting#url(String)}). The app's own backends (main API, news) get the
 * signed-in user's token and id as the AUTH-TOKEN and AUTH-UID headers, read at each request, so
 * a login or logout takes effect without rebuilding anything. Stringee calls carry its auth
 * header. Answers are parsed by Gson; plain-text answers through the scalars converter.
 */
public class RetrofitClient {
    public static final String HEADER_TOKEN = "AUTH-TOKEN";
    public static final String HEADER_UID = "AUTH-UID";

    private static volatile RetrofitClient instance;

    private APIService api;
    private APIService apiSoldaVik;
    private APIService apiStringee;
    private APIService bankApi;
    private APIService clipVideoApi;
    private APIService newsApi;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /** Main API, {@link APIService#baseUrl}. */
    public synchronized APIService getApi() {
        if (api == null) {
            api = create(APIService.baseUrl, new UserInterceptor());
        }
        return api;
    }

    /** Ads CMS, {@link APIService#baseUrlSoldaVikAds}. */
    public synchronized APIService getApiSoldaVik() {
        if (apiSoldaVik == null) {
            apiSoldaVik = create(APIService.baseUrlSoldaVikAds, null);
        }
        return apiSoldaVik;
    }

    /** Stringee support tickets, {@link APIService#baseStringeeUrl}, with Stringee's auth header. */
    public synchronized APIService getApiStringee() {
        if (apiStringee == null) {
            apiStringee = create(APIService.baseStringeeUrl, chain -> chain.proceed(chain.request().newBuilder()
                    .header(StringeeConstant.AUTH_KEY, StringeeConstant.AUTH_VALUE)
                    .build()));
        }
        return apiStringee;
    }

    /** Bank list, {@link APIService#baseBankUrl}. */
    public synchronized APIService getBankApi() {
        if (bankApi == null) {
            bankApi = create(APIService.baseBankUrl, null);
        }
        return bankApi;
    }

    /** Live clip and record cache server, {@link APIService#clipVideoUrl}. */
    public synchronized APIService getClipVideoApi() {
        if (clipVideoApi == null) {
            clipVideoApi = create(APIService.clipVideoUrl, null);
        }
        return clipVideoApi;
    }

    /** News host, {@link APIService#cyverenNewsUrl} (webapi/news/...). */
    public synchronized APIService getNewsApi() {
        if (newsApi == null) {
            newsApi = create(APIService.cyverenNewsUrl, new UserInterceptor());
        }
        return newsApi;
    }

    private static APIService create(String baseUrl, Interceptor interceptor) {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }
        client.addInterceptor(logger);
        return new Retrofit.Builder()
                .baseUrl(ServerSetting.url(baseUrl))
                .client(client.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }

    /**
     * Adds the signed-in user's token and id; a blank value (logged out: no token) leaves its
     * header out.
     */
    static class UserInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            String token = UserInfoUtils.getInstance().getToken();
            String uid = UserInfoUtils.getInstance().getUid();
            if (token != null && !token.trim().isEmpty()) {
                builder.header(HEADER_TOKEN, token);
            }
            if (uid != null && !uid.trim().isEmpty()) {
                builder.header(HEADER_UID, uid);
            }
            return chain.proceed(builder.build());
        }
    }
}

package network;

import android.os.Handler;
import android.os.Looper;

import com.zenlano.ai.painting.bean.BaseResponseBean;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit service for the app's backend and hands each answer to an ApiCallback on
 * the main thread.
 */
public class RetrofitClient {

    /**
     * The backend's base URL, a setting: the system property "backend.url", else this machine.
     * setBaseUrl changes it for the calls made after it.
     */
    public static String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/");

    /**
     * volatile, so the double-checked getInstance never sees a half-built client.
     */
    public static volatile RetrofitClient instance = null;

    private final AiPaintingApi apiService;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RetrofitClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    RequestHeaderHelper.getInstance().addHeaders(builder);
                    return chain.proceed(builder.build());
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in "/". Every callback is posted to
        // the main thread.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        apiService = retrofit.create(AiPaintingApi.class);
    }

    /**
     * Built once, on first use, with the baseUrl at that moment.
     */
    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(baseUrl);
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The next getInstance builds a client for the new URL. Clients already handed out keep the
     * old one.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        instance = null;
    }

    public AiPaintingApi getApiService() {
        return apiService;
    }

    public AiPaintingApi getApi() {
        return apiService;
    }

    /**
     * An HTTP 200 whose body carries a success code ("200", "0" or "1000") goes to
     * onSuccessResponse. Any other answer goes to onErrorResponse: a body with an error code and
     * its msg, or a 201 (the order or user already existed) that callers read there. No answer at
     * all, or one that cannot be read, goes to onFailure.
     */
    public <T> void enqueue(final ApiCallback<T> callback, Call<T> call) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (isSuccess(response)) {
                    callback.onSuccessResponse(call, response);
                } else {
                    callback.onErrorResponse(call, response);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Needs HTTP 200 and a BaseResponseBean that reports success. A 201, an error code or a null
     * body all fail.
     */
    public static boolean isSuccess(Response<?> response) {
        return response.code() == 200 && response.body() instanceof BaseResponseBean
                && ((BaseResponseBean<?>) response.body()).isSuccessful();
    }
}

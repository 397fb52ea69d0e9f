/*
 * Lazily builds, and then reuses, three Retrofit instances that differ only in base URL and
 * timeouts: the main client uses 10-second connect and read timeouts, and the other two use 20
 * seconds. Each base URL comes from a system property with a built-in default, read once when the
 * class loads, so setting the property afterwards has no effect. All three share a lenient Gson
 * converter and the RxJava2 call adapter, and they deliver callbacks through G.HANDLER's post.
 */
package server;

import activities.G;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {

    public static final String BASE_URL = System.getProperty("api.base_url", "https://app.example/");
    public static final String ONLINE_DATE = System.getProperty("api.online_date_url", "https://dateapi.ir/");
    public static final String ONLINE_DATE_2 = System.getProperty("api.online_date_2_url", "https://persiancalapi.ir");
    public static final String DATA_CENTER_URL = System.getProperty("api.data_center_url", "https://dl.app.example/");

    /**
     * Each field stays null until its getter's first call, and from then on that same instance is
     * returned for the life of the process.
     */
    private static Retrofit client;
    private static Retrofit onlineDateClient;
    private static Retrofit uploadClient;

    public static Retrofit getClient() {

        if (client == null) {
            // setLenient relaxes JSON parsing, for example accepting unquoted strings or
            // single-quoted names, so slightly malformed responses still deserialize instead of
            // failing the call.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();

            // The RxJava2 adapter allows Observable-style return types; the Call<T> methods in
            // ApiInterface work with or without it. Callbacks run on the main looper, as Retrofit
            // does by default on Android, whatever VM the app runs on.
            client = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(G.HANDLER::post)
                    .client(okHttpClient)
                    .build();
        }

        return client;
    }

    public static Retrofit getRetrofitOnlineDate() {

        if (onlineDateClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();

            // Same setup as getClient except that the base URL is ONLINE_DATE_2 and both timeouts
            // are 20 seconds instead of 10.
            onlineDateClient = new Retrofit.Builder()
                    .baseUrl(ONLINE_DATE_2)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(G.HANDLER::post)
                    .client(okHttpClient)
                    .build();
        }

        return onlineDateClient;
    }

    public static Retrofit getUplaodClient() {

        // The upload client targets DATA_CENTER_URL with 20-second timeouts; the relative paths of
        // any ApiInterface created from it resolve against that base rather than BASE_URL.
        if (uploadClient == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .create();

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .readTimeout(20, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build();

            uploadClient = new Retrofit.Builder()
                    .baseUrl(DATA_CENTER_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .callbackExecutor(G.HANDLER::post)
                    .client(httpClient)
                    .build();
        }

        return uploadClient;
    }
}

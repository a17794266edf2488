package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.BuildConfig;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit APIs on the base URL (the "huabai.base_url" setting, else BuildConfig.BASE_URL) with Gson, RxJava3,
 * and the saved token sent as header "token" on every request.
 */
public class RetrofitManager {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", SharedPreUtils.getInstance().getString("authtoken"))
                    .build()))
            .build();

    public static <T> T createApi(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("huabai.base_url", BuildConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}

package com.zenlalix.jmmessage.Retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.t;
import retrofit2.y.a.a;

public class APIClient {

    /**
     * A new OkHttpClient is built on every call; nothing is cached between calls.
     */
    public static t getClient(Context context) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, including headers.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        // Connect, write and read each wait up to 10 minutes before failing.
        okhttp.connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES);

          okhttp.addInterceptor(httpLoggingInterceptor);
        t.b_2 retrofit = new t.b_2()
                .b("https://api.vendor.example/Version29/Mobile.svc/")
                .a(a.f())
                .f(okhttp.build());
        return retrofit.d();
    }

    public static Api getInterface(Context context) {
        return getClient(context).b(Api.class);
    }

    /**
     * Same setup as getClient, except for the Timekeeper.svc base path and 5-minute timeouts.
     */
    public static t getTimeKeeperClient(Context context) {
        //for logging request data
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        okhttp.connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);
        okhttp.addInterceptor(httpLoggingInterceptor);
        OkHttpClient client = okhttp.build();

        t.b_2 retrofit = new t.b_2()
                .b("https://api.vendor.example/Version29/Timekeeper.svc/")
                .a(a.f())
                .f(client);
        return retrofit.d();
    }

    public static Api getTimeKeeperInterface(Context context) {
        return getTimeKeeperClient(context).b(Api.class);
    }


}

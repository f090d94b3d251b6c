/*
 * Builds Retrofit clients for two services on the same host: one for Mobile.svc calls and one for
 * Timekeeper.svc calls. Each builder makes a fresh OkHttpClient with a logging interceptor whose
 * level comes from logLevel, and responses are parsed with Gson. Nothing is cached, so every
 * getter call builds new clients, and the interface getters turn the result into an Api proxy.
 */
package com.zenlalix.jmmessage.Retrofit;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIClient {

    public static Retrofit getClient(Context context) {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Only a debuggable build logs, at BODY level: full request and response bodies and headers.
        httpLoggingInterceptor.setLevel(logLevel(context));
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        // Connecting, writing and reading each get ten minutes, so a stalled call can block that
        // long before it times out.
        okhttp.connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES);

          okhttp.addInterceptor(httpLoggingInterceptor);
        // The base URL ends with a slash, which Retrofit requires so that relative endpoint paths
        // resolve under Mobile.svc.
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vendor.example/Version29/Mobile.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okhttp.build());
        return retrofit.build();
    }

    public static Api getInterface(Context context) {
        // Each call builds a new client and Retrofit instance, so callers that want to reuse one
        // should keep the returned Api.
        return getClient(context).create(Api.class);
    }

    public static Retrofit getTimeKeeperClient(Context context) {
        //for logging request data
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(logLevel(context));
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        // These timeouts are half the mobile client's: five minutes each.
        okhttp.connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES);
        okhttp.addInterceptor(httpLoggingInterceptor);
        OkHttpClient client = okhttp.build();

        Retrofit.Builder retrofit = new Retrofit.Builder()
                .baseUrl("https://api.vendor.example/Version29/Timekeeper.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client);
        return retrofit.build();
    }

    public static Api getTimeKeeperInterface(Context context) {
        return getTimeKeeperClient(context).create(Api.class);
    }

    /** Only a debuggable build logs, at BODY level: full request and response bodies and headers. */
    public static HttpLoggingInterceptor.Level logLevel(Context context) {
        // A null context yields NONE, so logging stays off instead of failing with a null pointer.
        boolean debuggable = context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }


}

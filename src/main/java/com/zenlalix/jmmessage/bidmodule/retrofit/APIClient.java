/*
 * Builds the Retrofit instance that the bid and PTO screens call. It combines an OkHttp client
 * with long timeouts and request logging, the fixed service base URL, and Gson for reply bodies.
 * Every getInterface or getPTOInterface call builds a new client and a new Retrofit, and nothing
 * is cached between calls.
 */
package com.zenlalix.jmmessage.bidmodule.retrofit;

import android.content.Context;

import com.zenlalix.jmmessage.pto.model.PTOInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the bid and PTO modules, against the Mobile.svc service.
 */
public class APIClient {

    public static Retrofit getClient(Context context) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The logging level is taken from the app's main APIClient for the given context.
        httpLoggingInterceptor.setLevel(com.zenlalix.jmmessage.Retrofit.APIClient.logLevel(context));
        OkHttpClient.Builder okhttp = new OkHttpClient.Builder();
        // Connect, write and read each wait up to ten minutes. A stalled call can therefore hang
        // that long before Retrofit reports a failure.
        okhttp.connectTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES);
        okhttp.addInterceptor(httpLoggingInterceptor);
        // BidInterface paths are relative, so the base URL must end with a slash, as it does here.
        // GsonConverterFactory.create() uses a default Gson, which maps fields by their
        // @SerializedName.
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/Version29/Mobile.svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okhttp.build())
                .build();
    }

    public static BidInterface getInterface(Context context) {
        return getClient(context).create(BidInterface.class);
    }

    public static PTOInterface getPTOInterface(Context context) {
        return getClient(context).create(PTOInterface.class);
    }
}

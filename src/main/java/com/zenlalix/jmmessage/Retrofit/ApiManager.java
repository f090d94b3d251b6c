/*
 * Builds Retrofit service instances. getApiInterface picks a base URL from a UrlType and returns
 * an ApiInterface whose client has 60-second connect, read and write timeouts. getInterface
 * returns an Api bound to the Timekeeper URL with request logging. Every call builds a new
 * OkHttpClient and Retrofit, so no instance is reused between calls.
 */
package com.zenlalix.jmmessage.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    private static ApiInterface apiInterface;

    /**
     * Nulls and then refills the shared static field on every call, so the returned instance is
     * always the one just built for the given urlType.
     */
    public static ApiInterface getApiInterface(UrlType urlType) {
        apiInterface=null;
        createApiInterface(urlType);
        return apiInterface;
    }

    private static void createApiInterface(UrlType urlType) {
        String baseUrl;
        // Only TIMEKEEPER selects TIMEKEEPER_URL1; every other UrlType value falls through to
        // BASE_URL1.
        switch (urlType){
            case TIMEKEEPER:baseUrl=NetworkURL.TIMEKEEPER_URL1;
                break;
            default:baseUrl=NetworkURL.BASE_URL1;
                break;
        }

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        // The logging interceptor is configured but not attached to this client
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        apiInterface = new Retrofit.Builder().
                baseUrl(baseUrl).
                addConverterFactory(GsonConverterFactory.create()).
                client(httpClient.build()).
                build().create(ApiInterface.class);
    }

    public static Retrofit getClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At BASIC level the interceptor logs only the request and response lines, not headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        return new Retrofit.Builder()
                .baseUrl(NetworkURL.TIMEKEEPER_URL)
                .addConverterFactory(GsonConverterFactory
                        .create())
                .client(client)
                .build();
    }
    public static Api getInterface() {
        return getClient().
                create(Api.class);
    }
}

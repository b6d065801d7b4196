/*
 * Builds a single Retrofit service lazily and shares it through static fields. The constructor
 * sets 15-second connect, read and write timeouts and adds a header interceptor. It also adds Gson
 * conversion and an RxJava call adapter, and derives and checks the base URL. enqueue runs any
 * service Observable on the io scheduler and delivers its results to the subscriber on the Android
 * main thread.
 */
package app.network;

import android.util.Base64;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.ProxySelector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {
    /**
     * The constructor sets this as a side effect; getService returns it after making sure an
     * instance exists.
     */
    public static ApiService service;
    public static ApiClient instance;
    public final Retrofit retrofit;
    public final String encodedBaseUrl;

    public ApiClient() {
        encodedBaseUrl = "aHR0cHM6Ly9mZGI5NC5ndWRhbmdzb2x1c2kuY29tL2d1ZGFuZ3NvbHVzaS8=";
        new ArrayList<>();
        new ArrayList<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        ProxySelector.getDefault();
        SocketFactory.getDefault();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(15L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(15L, TimeUnit.SECONDS);
        // adds the JSON and authorization headers to every request
        Interceptor headerInterceptor = chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Accept", "application/json");
            requestBuilder.addHeader("authorization", "Y29tLmlkLmd1ZGFuZy5sb3ZlLnNvbHVzaQ==");
            // Forwards the rebuilt request down the chain.
            return chain.proceed(requestBuilder.build());
        };
        clientBuilder.addInterceptor(headerInterceptor);
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(clientBuilder.build());
        Gson gson = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // The stored address is Base64 text, and decoding it gives the base URL string.
        String baseUrl = new String(Base64.decode(encodedBaseUrl.getBytes(), Base64.DEFAULT));
        // The system property "gudang.api.url", when given, replaces the decoded address.
        baseUrl = System.getProperty("gudang.api.url", baseUrl);
        HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        // A URL ending in a slash has an empty last path segment: path "/a/" gives ["a", ""] and
        // passes, while "/a" gives ["a"] and is rejected. Retrofit resolves the relative endpoint
        // paths against this base.
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        retrofitBuilder.baseUrl(httpUrl);
        retrofit = retrofitBuilder.build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * RxJava calls the subscriber's onStart synchronously inside subscribe, so a LoadingCallback
     * shows its dialog on the caller's thread before the request moves to io.
     */
    public static void enqueue(Observable observable, Subscriber callback) {
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /**
     * The first call constructs ApiClient, whose constructor fills service.
     */
    public static ApiService getService() {
        if (instance == null)
            instance = new ApiClient();
        return service;
    }
}

package app.network;

import android.util.Base64;

import com.google.gson.Gson;

import g.a0;
import g.f_2;
import g.i_2;
import g.j_2;
import g.l;
import g.n;
import g.o;
import g.t;
import g.u;
import g.x;
import g.y;

import j.r;
import j.s;
import j.v.a.a_2;

import java.net.ProxySelector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import k.h_2;

public class ApiClient {
    public static ApiService service;
    public static ApiClient instance;
    public final r retrofit;
    public final String encodedBaseUrl;

    /**
     * Builds the client, converters and call adapters, then stores the result in the static
     * service field.
     */
    public ApiClient() {
        // Base64-encoded base URL, decoded once further down.
        encodedBaseUrl = "aHR0cHM6Ly9mZGI5NC5ndWRhbmdzb2x1c2kuY29tL2d1ZGFuZ3NvbHVzaS8=";
        new ArrayList<>();
        new ArrayList<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        List<y> protocols = x.A;
        List<j_2> connectionSpecs = x.B;
        o eventListener = o.a;
        ProxySelector.getDefault();
        l cookieJar = l.a;
        SocketFactory.getDefault();
        g.k0.k.d_2 hostnameVerifier = g.k0.k.d_2.a;
        f_2 certificatePinner = f_2.c;
        g.b_2 authenticator = g.b_2.a;
        new i_2();
        n dns = n.a;
        g.k0.c_2.a("timeout", 10L, TimeUnit.SECONDS);
        x.b_2 clientBuilder = new x.b_2();
        clientBuilder.x_2 = g.k0.c_2.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.y = g.k0.c_2.a("timeout", 15L, TimeUnit.SECONDS);
        clientBuilder.z = g.k0.c_2.a("timeout", 15L, TimeUnit.SECONDS);
        // adds the JSON and authorization headers to every request
        u headerInterceptor = chain -> {
            a0.a_2 requestBuilder = ((g.k0.f.f_2) chain).f.c();
            requestBuilder.c.a("Content-Type", "application/json");
            requestBuilder.c.a("Accept", "application/json");
            // A fixed Base64 value, sent unchanged on every request.
            requestBuilder.c.a("authorization", "Y29tLmlkLmd1ZGFuZy5sb3ZlLnNvbHVzaQ==");
            a0 request = requestBuilder.a();
            g.k0.f.f_2 realChain = (g.k0.f.f_2) chain;
            // Forwards the rebuilt request and keeps the chain's other three arguments unchanged.
            return realChain.a(request, realChain.b, realChain.c, realChain.d);
        };
        if (headerInterceptor == null) {
            throw new IllegalArgumentException("interceptor == null");
        }
        clientBuilder.e.add(headerInterceptor);
        x client = new x(clientBuilder);
        r.b_2 retrofitBuilder = new r.b_2();
        b.t.y.a(client, "client == null");
        b.t.y.a(client, "factory == null");
        retrofitBuilder.a = client;
        Gson gson = new Gson();
        a_2 converterFactory = new a_2(gson);
        List<j.e_2.a_2> converterFactories = retrofitBuilder.c;
        b.t.y.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        j.u.a.d_2 callAdapterFactory = new j.u.a.d_2();
        List<j.d_2.a_2> callAdapterFactories = retrofitBuilder.d;
        b.t.y.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        // The decoded text must parse as a URL, and its path must end with a slash.
        String baseUrl = new String(Base64.decode(encodedBaseUrl.getBytes(), Base64.DEFAULT));
        b.t.y.a((Object) baseUrl, "baseUrl == null");
        t httpUrl = t.d(baseUrl);
        if (httpUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        b.t.y.a(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.f;
        // An empty last segment means the URL ends in '/', so relative endpoint paths resolve
        // under it instead of replacing its last segment.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        s resolvedBaseUrl = new s(retrofitBuilder, httpUrl);
        b.t.y.a(resolvedBaseUrl, "baseUrl == null");
        retrofitBuilder.b = resolvedBaseUrl;
        if (retrofitBuilder.b == null) {
            throw new IllegalStateException("Base URL required.");
        }
        g.e_2.a_2 configuredFactory = retrofitBuilder.a;
        // The fallback client is built only when none was set, and one always is at this point.
        g.e_2.a_2 callFactory = configuredFactory == null ? new x(new x.b_2()) : configuredFactory;
        List adapterFactories = new ArrayList<>(retrofitBuilder.d);
        // The default adapter goes last, after the factory added above.
        adapterFactories.add(j.j_2.a.a(retrofitBuilder.e));
        ArrayList converters = new ArrayList<>(retrofitBuilder.c);
        retrofit = new r(callFactory, retrofitBuilder.b, converters, adapterFactories, retrofitBuilder.e, retrofitBuilder.f);
        service = retrofit.a(ApiService.class);
    }

    /**
     * LoadingCallback shows dialogs and toasts, so the scheduler chosen before the callback must
     * allow UI work.
     */
    public static void enqueue(k.a_2 observable, h_2 callback) {
        k.a_2 scheduled = observable.b(k.p.d_2.c.b).c(k.p.d_2.c.b);
        k.j.a.a_2.b.a().a();
        scheduled.a(k.j.b.a_2.a).a(callback);
    }

    /**
     * Builds the client on first use, and later calls return the same static service. This is not
     * synchronized.
     */
    public static ApiService getService() {
        if (instance == null)
            instance = new ApiClient();
        return service;
    }
}

/*
 * Builds Retrofit ApiService proxies over one shared OkHttpClient. getDefault takes the base
 * address from getHost and builds the proxy the first time a host type is asked for. Its
 * interceptor can redirect each call as it is made, and getClient hands that same client to other
 * code.
 */
package com.calbetia.androidfire.api;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One cached ApiService per host type. When the system property "api.host" (for example
 * "http://127.0.0.1:43210/") is set at the time of a request, that request goes to its scheme,
 * host and port instead, keeping path and query.
 */
public class Api {
    private static final Map<Integer, ApiService> sServices = new HashMap<>();

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // The property is read on every request, not once, so setting or clearing it
                    // affects the next call without rebuilding any service.
                    String apiHost = System.getProperty("api.host");
                    // HttpUrl.parse returns null for a value it cannot parse, so a malformed
                    // setting leaves the request unchanged instead of failing it.
                    HttpUrl target = apiHost == null ? null : HttpUrl.parse(apiHost);
                    if (target != null) {
                        // Only scheme, host and port are replaced, so a request for path a/b with
                        // query c=1 keeps both on the new host. A target with no explicit port
                        // gets its scheme's default, 80 for http.
                        HttpUrl url = request.url().newBuilder()
                                .scheme(target.scheme())
                                .host(target.host())
                                .port(target.port())
                                .build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = sServices.get(hostType);
        if (service == null) {
            service = new Retrofit.Builder()
                    .client(sClient)
                    .baseUrl(getHost(hostType))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            sServices.put(hostType, service);
        }
        return service;
    }

    public static OkHttpClient getClient() {
        return sClient;
    }

    /**
     * Value for the "Cache-Control" header of the requests that send one.
     */
    public static String getCacheControl() {
        return "max-age=0";
    }

    private static String getHost(int hostType) {
        switch (hostType) {
            case HostType.NETEASE_NEWS_VIDEO:
                return "http://news.example/";
            case HostType.GANK_GIRL_PHOTO:
                return "http://photo.example/";
            case HostType.NEWS_DETAIL_HTML_PHOTO:
                return "http://html.example/";
            // Any host type not listed, unknown numbers included, falls back to the shop address.
            // Each base ends in a slash, which Retrofit requires of a base URL.
            default:
                return "http://api.shop.example/";
        }
    }
}

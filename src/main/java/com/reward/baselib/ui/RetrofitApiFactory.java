/*
 * Builds one Retrofit instance on the first createApi call and reuses it for every later service,
 * so the base URL is read from resources only once. Any call needs MApplication.onCreate to have
 * run first, because baseUrl reads through that instance.
 */
package com.reward.baselib.ui;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit services against the backend named by the string resource "base_url".
 */
public class RetrofitApiFactory {
    private static Retrofit retrofit;

    public static String baseUrl() {
        Context context = MApplication.getInstance();
        // The string is found by name at run time, so each app supplies its own base_url resource.
        return context.getString(context.getResources().getIdentifier("base_url", "string", context.getPackageName()));
    }

    /**
     * The synchronized method keeps two threads from building separate instances on the first
     * call.
     */
    public static synchronized <T> T createApi(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }
}

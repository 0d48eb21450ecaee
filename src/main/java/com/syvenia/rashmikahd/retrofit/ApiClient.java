package com.syvenia.rashmikahd.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syvenia.rashmikahd.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services on the base URLs of the string resources, calling back on the main
 * looper.
 */
public class ApiClient {

    public static ApiInterface getApi(Context context) {
        return build(context.getString(R.string.api_url)).create(ApiInterface.class);
    }

    public static AppsApiInterface getAppsApi(Context context) {
        return build(context.getString(R.string.apps_url)).create(AppsApiInterface.class);
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
    }
}

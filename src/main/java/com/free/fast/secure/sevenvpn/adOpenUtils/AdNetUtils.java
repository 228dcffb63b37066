package com.free.fast.secure.sevenvpn.adOpenUtils;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class AdNetUtils {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts body to url without waiting; the callback hears of the response or the failure on
     * OkHttp's own thread.
     */
    public void unSyncPost(String url, String body, Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), body))
                .build();
        client.newCall(request).enqueue(callback);
    }
}

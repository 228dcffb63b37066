/*
 * Fetches the remote config with a blocking call. config() posts an empty body to
 * AdOpenUrl.configUrl(), then polls an AtomicBoolean every 300 ms until the callback sets it, so
 * the calling thread waits until the request fails or its response has been handled. On success
 * the body is decoded by AdOpenDecode and parsed as JSON. The cn, ch and in fields of ext1 go to
 * ConfigCache, and s and pa go to AdOpenConfigKey under KEY and INFO. isOpenAdOn later reads the
 * stored s value back.
 */
package com.free.fast.secure.sevenvpn.adOpenUtils;

import android.util.Log;

import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AdOpenConfigGet {
    /**
     * isOpenAdOn compares the stored s value against this string.
     */
    public static final String EQ = "1";


    public static void config() {
        AdOpenUrl url = new AdOpenUrl();
        AdNetUtils utils = new AdNetUtils();
        Log.i("net work", "start");
        // Shared with the OkHttp callback thread. Both onFailure and the finally in onResponse set
        // it, so the wait loop below ends on either outcome.
        AtomicBoolean fin = new AtomicBoolean(false);

        // One-element array, so the anonymous callback can write the body into a local that is
        // effectively final.
        String[] msg = {null};
        utils.unSyncPost(url.configUrl(), "",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("get config error, {}", String.valueOf(e.getMessage()));
                        fin.set(true);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // The body can be read only once, so it is kept in msg for storeConfig.
                            msg[0] = response.body().string();
                            Log.e("config msg {}", msg[0]);
                            storeConfig();
                        } finally {
                            fin.set(true);
                        }
                    }

                    private void storeConfig(){
                        // A null or empty body skips parsing, leaving any previously cached values
                        // unchanged.
                        if (msg[0] != null && msg[0].length() > 0) {
                            String json = AdOpenDecode.decodeReply(msg[0]);
                            Log.e("config1", json);
                            try {
                                JSONObject object = new JSONObject(json);
                                Log.e("config2", object.getString("ext1"));
                                // ext1 holds a JSON document stored as a string, so it is parsed a
                                // second time.
                                JSONObject ext = new JSONObject(object.getString("ext1"));
                                ConfigCache.putConfigConnected(ext.getString("cn"));
                                ConfigCache.putConfigSwitch(ext.getString("ch"));
                                ConfigCache.putConfigInterPro(ext.getString("in"));
                                // getString throws when a key is absent, which skips this put and
                                // any later ones. Puts made before the failure remain.
                                AdOpenConfigKey.put(AdOpenConfigKey.KEY, object.getString("s"));
                                AdOpenConfigKey.put(AdOpenConfigKey.INFO, object.getString("pa"));
                                fin.set(true);
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });


        // Polls instead of waiting on a lock, so completion is noticed up to 300 ms late.
        while (!fin.get()) {
            try {
                Thread.sleep(300L);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }


    /**
     * Returns false until config has stored s, because get returns null and EQ.equals(null) is
     * false.
     */
    public static boolean isOpenAdOn() {
        return EQ.equals(AdOpenConfigKey.get(AdOpenConfigKey.KEY));
    }
}

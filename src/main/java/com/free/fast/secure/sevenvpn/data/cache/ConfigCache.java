/*
 * Persists three string config values and four long timestamps through PrefCache under fixed keys,
 * with one put and one get method per value and clear to remove them all. The getters pass "" or
 * 0L as the default to PrefCache.getData, so a value that was never written reads back as that
 * default.
 */
package com.free.fast.secure.sevenvpn.data.cache;

import com.reward.baselib.data.PrefCache;

public class ConfigCache {
    /**
     * These are the preference keys; if one is renamed, values saved under the old key no longer
     * read back.
     */
    public static final String CONFIG_CONNECTED = "config_connected";
    public static final String CONFIG_SWITCH = "config_switch";
    public static final String CONFIG_INTER_PROBABILITY = "config_inter_probability";

    public static final String SUCCESS_TIME = "success_time";
    public static final String SWITCH_TIME = "switch_time";
    public static final String DISCONNECT_TIME = "disconnect_time";
    public static final String QUIT_TIME = "quit_time";

    public static long disconnect_time;
    public static long quit_time;
    public static long success_time;
    public static long switch_time;

    public static void putConfigConnected(String config) {
        PrefCache.putData(CONFIG_CONNECTED, config);
    }

    public static String getConfigConnected() {
        return (String) PrefCache.getData(CONFIG_CONNECTED, "");
    }

    public static void putConfigSwitch(String config) {
        PrefCache.putData(CONFIG_SWITCH, config);
    }

    public static String getConfigSwitch() {
        return (String) PrefCache.getData(CONFIG_SWITCH, "");
    }

    public static void putConfigInterPro(String config) {
        PrefCache.putData(CONFIG_INTER_PROBABILITY, config);
    }

    public static String getConfigInterPro() {
        return (String) PrefCache.getData(CONFIG_INTER_PROBABILITY, "");
    }

    public static void putSuccessTime(long time) {
        PrefCache.putData(SUCCESS_TIME, time);
    }

    /**
     * The (long) cast unboxes the Object returned by PrefCache, so it works only if a Long is
     * stored under this key, as putSuccessTime writes; a value of any other type here throws
     * ClassCastException.
     */
    public static long getSuccessTime() {
        return (long) PrefCache.getData(SUCCESS_TIME, 0L);
    }

    public static void putSwitchTime(long time) {
        PrefCache.putData(SWITCH_TIME, time);
    }

    public static long getSwitchTime() {
        return (long) PrefCache.getData(SWITCH_TIME, 0L);
    }

    public static void putDisconnectTime(long time) {
        PrefCache.putData(DISCONNECT_TIME, time);
    }

    public static long getDisconnectTime() {
        return (long) PrefCache.getData(DISCONNECT_TIME, 0L);
    }

    public static void putQuitTime(long time) {
        PrefCache.putData(QUIT_TIME, time);
    }

    public static long getQuitTime() {
        return (long) PrefCache.getData(QUIT_TIME, 0L);
    }

    /**
     * Removes every key this class writes, so afterwards each getter returns its default: "" for
     * the configs and 0L for the times.
     */
    public static void clear() {
        PrefCache.removeData(SUCCESS_TIME);
        PrefCache.removeData(SWITCH_TIME);
        PrefCache.removeData(DISCONNECT_TIME);
        PrefCache.removeData(QUIT_TIME);
        PrefCache.removeData(CONFIG_CONNECTED);
        PrefCache.removeData(CONFIG_SWITCH);
        PrefCache.removeData(CONFIG_INTER_PROBABILITY);
    }
}

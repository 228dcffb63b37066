/*
 * Static string map filled by AdOpenConfigGet and read by isOpenAdOn. put replaces any earlier
 * value for the same key, and get returns null for absent keys.
 */
package com.free.fast.secure.sevenvpn.adOpenUtils;

import java.util.HashMap;
import java.util.Map;

public class AdOpenConfigKey {
    public static final String KEY = "key";
    public static final String INFO = "info";

    public static Map<String, String> cache = new HashMap<>();

    public static void put(String key, String value) {
        cache.put(key, value);
    }

    public static String get(String key) {
        return cache.get(key);
    }
}

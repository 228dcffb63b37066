package com.free.fast.secure.sevenvpn.utils;

import com.reward.baselib.data.PrefCache;

import java.util.Random;
import java.util.UUID;

public class Utils {
    private static final String DEVICE_ID = "device_id";
    private static final long CLICK_INTERVAL = 1000;
    /**
     * Lower bounds, in bytes per second, of speed levels 2 to 8; below the first is level 1.
     */
    private static final long[] LEVEL_SPEEDS = {10L << 10, 50L << 10, 100L << 10, 500L << 10, 1L << 20, 5L << 20, 10L << 20};
    private static final Random random = new Random();
    private static long lastClickTime;

    /**
     * An id made once for this install and kept in PrefCache.
     */
    public static synchronized String getDeviceId() {
        String id = (String) PrefCache.getData(DEVICE_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PrefCache.putData(DEVICE_ID, id);
        }
        return id;
    }

    /**
     * True when the click is allowed, that is when a second has passed since the last allowed one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * A random number from 0 to n - 1.
     */
    public static int getNum(int n) {
        return random.nextInt(n);
    }

    /**
     * True once shieldHours have passed since lastClickTime.
     */
    public static boolean isShowAd(long lastClickTime, int shieldHours) {
        return System.currentTimeMillis() - lastClickTime >= shieldHours * 3600_000L;
    }

    /**
     * Speed level 1 to 8 of a speed in bytes per second, rising with the speed.
     */
    public static int getLevel(long speed) {
        int level = 1;
        for (long bound : LEVEL_SPEEDS) {
            if (speed >= bound) {
                level++;
            }
        }
        return level;
    }
}

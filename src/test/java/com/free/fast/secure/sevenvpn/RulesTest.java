/*
 * Checks app rules that need no backend: the thresholds from speed to level, the ad shield window,
 * the fast-click guard, the stored config defaults, how FastObserver routes replies, and the
 * decoding of the open-ad config. Some of these checks share app-wide state such as the click
 * timestamp, which is why the click check waits first.
 */
package com.free.fast.secure.sevenvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.free.fast.secure.sevenvpn.adOpenUtils.AdOpenDecode;
import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.google.gson.Gson;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.ui.FastObserver;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void speedLevelsRiseFromOneToEight() {
        assertEquals(1, Utils.getLevel(1));
        // Each pair brackets a threshold: one byte below 10<<10 (10240) stays at level 1, and
        // 10240 itself is level 2.
        assertEquals(1, Utils.getLevel((10 << 10) - 1));
        assertEquals(2, Utils.getLevel(10 << 10));
        assertEquals(5, Utils.getLevel(600 << 10));
        assertEquals(7, Utils.getLevel(5L << 20));
        assertEquals(8, Utils.getLevel(1L << 40));
    }

    @Test
    public void adShieldAndClickGuard() throws InterruptedException {
        long hour = 3600_000L;
        // With shield 2, a time just over two hours back passes and one hour back does not; with
        // shield 0, even the current time passes.
        assertTrue(Utils.isShowAd(System.currentTimeMillis() - 2 * hour - 1000, 2));
        assertFalse(Utils.isShowAd(System.currentTimeMillis() - hour, 2));
        assertTrue(Utils.isShowAd(System.currentTimeMillis(), 0));
        Thread.sleep(1000); // after any click of an earlier test
        // The first click after the pause counts as fresh, and the immediate second one counts as
        // too fast.
        assertTrue(Utils.isFastClick());
        assertFalse(Utils.isFastClick());
        assertEquals(Utils.getDeviceId(), Utils.getDeviceId());
    }

    @Test
    public void storedTimesDefaultToZeroAndClearRemovesThem() {
        assertEquals(0L, ConfigCache.getSwitchTime());
        assertEquals("", ConfigCache.getConfigSwitch());
        ConfigCache.putSwitchTime(42L);
        ConfigCache.putConfigSwitch("{}");
        assertEquals(42L, ConfigCache.getSwitchTime());
        ConfigCache.clear();
        assertEquals(0L, ConfigCache.getSwitchTime());
        assertEquals("", ConfigCache.getConfigSwitch());
    }

    @Test
    public void refusedReplyAndNetworkErrorAreShownNotHandedOn() {
        boolean[] handed = {false};
        FastObserver<BaseData> observer = new FastObserver<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                handed[0] = true;
            }
        };
        // Gson fills code and msg from the JSON; code 400 is not a success, so its msg becomes the
        // toast text.
        observer.onNext(new Gson().fromJson("{\"code\":400,\"msg\":\"email is required\"}", BaseData.class));
        assertEquals("email is required", ShadowToast.getTextOfLatestToast());
        observer.onError(new IOException("Failed to connect"));
        assertEquals("Failed to connect", ShadowToast.getTextOfLatestToast());
        assertFalse(handed[0]);
        // Only the code 200 reply reaches onSuccess.
        observer.onNext(new Gson().fromJson("{\"code\":200,\"msg\":\"success\"}", BaseData.class));
        assertTrue(handed[0]);
    }

    @Test
    public void openAdConfigDropsThePaddingCharacter() {
        assertEquals("{\"s\":\"1\"}", AdOpenDecode.decodeReply("eeyJzIjoiMSJ9"));
        // A reply that cannot be decoded yields an empty string, not an exception.
        assertEquals("", AdOpenDecode.decodeReply("e#$%^"));
    }
}

/*
 * Exercises behaviour that spans screens: the open-ad page and interstitial at splash, the
 * app-open ad tied to the process lifecycle, HeartService's speed reporting while bound, the
 * server-switch ad with its dialog and shield, the connect dialog countdown, and the custom
 * toasts. Analytics events are read back from Robolectric's captured log through logged. The
 * process lifecycle owner lives longer than one test, so the app-open test resets it before moving
 * an activity to the background and back.
 */
package com.free.fast.secure.sevenvpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.AppTestBase;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;
import com.free.fast.secure.sevenvpn.service.HeartService;
import com.free.fast.secure.sevenvpn.utils.AppOpenManager;
import com.free.fast.secure.sevenvpn.widget.AdsRemindDialog;
import com.free.fast.secure.sevenvpn.widget.ConnectDialog;
import com.free.fast.secure.sevenvpn.widget.MyToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AppWideTest extends AppTestBase {

    /**
     * The event name must be followed by a space, so an event whose name only begins with this one
     * does not match.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("event " + event + " "));
    }

    @Test
    public void openAdPageOnFirstLaunchThenInterstitial() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On a first launch the splash starts the ad page for a result instead of going home.
        ShadowActivity.IntentForResult ad = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(AdMainActivity.class.getName(), ad.intent.getComponent().getClassName());
        AdMainActivity page = Robolectric.buildActivity(AdMainActivity.class, ad.intent).setup().get();
        assertEquals(backend.baseUrl() + "ad.html",
                shadowOf((WebView) page.findViewById(R.id.loop_view)).getLastLoadedUrl());
        page.findViewById(R.id.f_back).performClick();
        assertTrue(page.isFinishing());
        // The result is passed back by hand because Robolectric does not route one activity's
        // result to another.
        shadowOf(splash).receiveResult(ad.intent, shadowOf(page).getResultCode(), null);
        // Returning from the page stores the opened flag in adLocalSp, and only then does the
        // splash go home.
        assertTrue(splash.getSharedPreferences("adLocalSp", Context.MODE_PRIVATE).getBoolean("opened", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        shadowOf(splash).clearNextStartedActivities();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A later launch starts nothing at once and goes home only when the splash finishes, which
        // must happen within four seconds.
        assertNull(shadowOf(again).getNextStartedActivity());
        long start = System.nanoTime();
        idleUntil(again::isFinishing);
        assertTrue("the closed interstitial goes home after 2 s", System.nanoTime() - start < 4_000_000_000L);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Robolectric keeps androidx's process-wide lifecycle owner between tests: start it afresh. */
    private static void resetProcessLifecycle() throws Exception {
        // The counters are set to 0 and the sent flags to true, the values the owner starts with.
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Each event is sent only from a state that allows it, so an owner already paused or
        // stopped is left as it is.
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Test
    public void appOpenAdFetchedOnForegroundShownOnTheNext() throws Exception {
        resetProcessLifecycle();
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        // Advancing the looper one second covers the owner's delayed pause and stop dispatch,
        // leaving the process in CREATED.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Coming back to the foreground must show the ad fetched earlier, which the view event
        // confirms.
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("open_ads_view"));
    }

    @Test
    public void appOpenAdStillLoadsAfterAnOlderScreenCloses() {
        // A newer screen opens before the older one is destroyed, and the ad must still count as
        // available after showAdIfAvailable.
        AppOpenManager manager = new AppOpenManager(RuntimeEnvironment.getApplication());
        ActivityController<AboutActivity> older = Robolectric.buildActivity(AboutActivity.class).setup();
        Robolectric.buildActivity(HelpActivity.class).setup();
        older.pause().stop().destroy();
        manager.showAdIfAvailable();
        assertTrue(manager.isAdAvailable());
    }

    /** Threads that run HeartService's reporting loop. */
    private static Set<Thread> reporters() {
        // Threads are matched by any stack frame in HeartService, so the snapshot catches loops
        // running at the moment it is taken.
        return Thread.getAllStackTraces().entrySet().stream()
                .filter(e -> Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().equals(HeartService.class.getName())))
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    @Test
    public void boundHeartServiceLogsSpeedLevels() throws Exception {
        HeartService service = Robolectric.buildService(HeartService.class).create().get();
        Context app = RuntimeEnvironment.getApplication();
        String action = "com.zxc.vpn.v2ray.action.activity";
        // The broadcasts cover a numeric content, a missing content, a second numeric content and
        // a non-numeric one; the service must go on working through all of them.
        app.sendBroadcast(new Intent(action).putExtra("key", 51).putExtra("content", "2048"));
        app.sendBroadcast(new Intent(action).putExtra("key", 51));
        app.sendBroadcast(new Intent(action).putExtra("key", 52).putExtra("content", String.valueOf(3L << 20)));
        app.sendBroadcast(new Intent(action).putExtra("key", 53).putExtra("content", "not a number"));
        shadowOf(Looper.getMainLooper()).idle();
        // Threads already reporting before the bind are remembered, so after unbinding the test
        // waits only for threads that are not in this set to end.
        Set<Thread> running = reporters();
        Intent bind = new Intent(app, HeartService.class);
        service.onBind(bind);
        // 2048 is below 10<<10, which RulesTest puts at level 1, and 3L<<20 lies between that
        // test's level-5 and level-7 marks; so l1 and l6 are the levels of the two numbers.
        idleUntil(() -> logged("speed_in_l6") && logged("speed_out_l1"));
        service.onUnbind(bind);
        idleUntil(() -> running.containsAll(reporters()));
    }

    @Test
    public void switchAdAsksFirstReturnsPickWhenClosedAndIsShielded() throws Exception {
        // This stored config makes the first pick open the reminder dialog, whose confirm button
        // finishes the screen with the picked position.
        ConfigCache.putConfigSwitch("{\"switch_probability\":100,\"shield_hour\":2,\"switchIsDialog\":1}");
        ServerActivity first = Robolectric.buildActivity(ServerActivity.class).setup().get();
        BackendScreensTest.list(first).getChildAt(1).performClick();
        assertFalse(first.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdsRemindDialog);
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals(1, shadowOf(first).getResultIntent().getIntExtra(ServerActivity.COUNTRYDATA, -1));

        // A switch time of now falls inside the two-hour shield, so the next pick finishes at
        // once; assertSame proves that no new dialog replaced the first one.
        ConfigCache.putSwitchTime(System.currentTimeMillis());
        ServerActivity shielded = Robolectric.buildActivity(ServerActivity.class).setup().get();
        RecyclerView rv = BackendScreensTest.list(shielded);
        rv.getChildAt(2).performClick();
        assertTrue(shielded.isFinishing());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void connectDialogCountsCancelDownThenEnablesIt() throws Exception {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Cancel is shown but cannot be clicked, and the two-second countdown rewrites its label
        // each second with the time left.
        ConnectDialog dialog = new ConnectDialog(activity, "Keep the connection?");
        dialog.setCancel("Cancel", true);
        dialog.setCancelClickable(false);
        dialog.showCenter();
        dialog.countdown("Cancel", 2);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        idleUntil(() -> cancel.getText().toString().equals("Cancel(1s)"));
        assertFalse(cancel.isClickable());
        // Once the count reaches zero, the plain label returns and the button can be clicked
        // again.
        idleUntil(() -> cancel.getText().toString().equals("Cancel") && cancel.isClickable());
    }

    @Test
    public void toastsShowTextThenImageReplacingTheFirst() {
        Context app = RuntimeEnvironment.getApplication();
        // The image toast must cancel the text toast that is still showing.
        MyToast.showTextToast(app, "Connected");
        Toast text = ShadowToast.getLatestToast();
        assertEquals("Connected", ShadowToast.getTextOfLatestToast());
        MyToast.showImageToast(app, "Time added");
        assertTrue(shadowOf(text).isCancelled());
        // The image toast has a custom view, so its message is read from tv_message.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_message);
        assertEquals("Time added", message.getText().toString());
    }
}

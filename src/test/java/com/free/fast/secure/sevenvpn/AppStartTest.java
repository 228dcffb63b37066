/*
 * Launches the app through its launcher intent under Robolectric and checks three things: the
 * startup settings are in place, the splash screen opens the home screen exactly once, and the
 * home screen then fills in a server name. Started activities are drained from the splash shadow
 * both while waiting for it to finish and again after an extra wait, so a late second start would
 * still be counted.
 */
package com.free.fast.secure.sevenvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.free.fast.secure.sevenvpn.view.MainActivity;
import com.free.fast.secure.sevenvpn.view.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherInitialisesAppAndReachesHomeOnce() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric has already run the application's onCreate before the test body starts, so
        // these flags show its initialisation.
        assertTrue(app.getSharedPreferences("SETTING", Context.MODE_PRIVATE).getBoolean("pref_speed_enabled", false));
        assertTrue(MyApp.getInstance().isInitLovin);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        ShadowActivity shadow = shadowOf(splash.get());
        List<String> started = new ArrayList<>();
        idleUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so this loop drains the queue
            // and records each start once.
            for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getShortClassName());
            }
            return splash.get().isFinishing();
        });
        Thread.sleep(2500); // a later countdown must not go home again
        idleUntil(() -> true);
        for (Intent next; (next = shadow.getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getShortClassName());
        }
        // Short class names are relative to the package, hence the leading dot.
        assertEquals(1, started.stream().filter(".view.MainActivity"::equals).count());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> home.findViewById(R.id.tv_name) != null
                && ((android.widget.TextView) home.findViewById(R.id.tv_name)).length() > 0);
        System.out.println("home screen: server " + ((android.widget.TextView) home.findViewById(R.id.tv_name)).getText()
                + ", " + ((android.widget.TextView) home.findViewById(R.id.tv_click_connect)).getText());
    }
}

/*
 * Drives the home screen against the backend: connecting and disconnecting, picking a server while
 * connected, and a connect that fails because the backend is down. home waits until the first
 * server name appears, connect taps the button and waits for the Connected label, and
 * confirmDialog answers the latest ConnectDialog. The backend's session records, the tunnel log
 * and the bound service connections show the effect of each step.
 */
package com.free.fast.secure.sevenvpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.free.fast.secure.sevenvpn.AppTestBase;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.free.fast.secure.sevenvpn.widget.ConnectDialog;
import com.reward.baselib.data.PrefCache;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    private MainActivity home() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The default selection is the Fastest server entry, so seeing its name means the first
        // load is done.
        idleUntil(() -> text(activity, R.id.tv_name).equals("Fastest server"));
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void connect(MainActivity activity) throws InterruptedException {
        activity.findViewById(R.id.iv_connect).performClick();
        // Both progress views must be up right after the tap, before the looper runs any posted
        // work.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_connecting).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.choose_server_progress).getVisibility());
        idleUntil(() -> text(activity, R.id.tv_click_connect).startsWith("Connected"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_connecting).getVisibility());
    }

    private void confirmDialog(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConnectDialog);
        dialog.findViewById(confirm ? R.id.tv_confirm : R.id.tv_cancel).performClick();
    }

    @Test
    public void connectThenDisconnectAfterConfirming() throws Exception {
        // A stored app filter entry must appear as the apps list in the tunnel's start log.
        PrefCache.putData("filer_apps", "org.example.mail,"); // as the app filter keeps it
        MainActivity activity = home();
        long before = SystemClock.elapsedRealtime();
        connect(activity);
        // The chronometer base is taken at connect, so it is no earlier than the time read before
        // it.
        assertTrue(((Chronometer) activity.findViewById(R.id.ct_timer)).getBase() >= before);
        List<Map<String, String>> sessions = backend.sessions(Utils.getDeviceId());
        assertEquals(1, sessions.size());
        // A session with no end is still open.
        assertNull(sessions.get(0).get("end"));
        assertTrue(ShadowLog.getLogsForTag("TunnelEngine").get(0).msg
                .matches("start vless://7vpn@de1\\S+ apps \\[org.example.mail]"));
        // Connecting binds exactly one service.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());

        activity.findViewById(R.id.iv_connect).performClick();
        // Tapping connect again while connected asks first, and cancelling keeps the connection.
        confirmDialog(false);
        idleUntil(() -> true);
        assertTrue(text(activity, R.id.tv_click_connect).startsWith("Connected"));

        // The status label also opens the disconnect dialog; confirming ends the backend session
        // and unbinds the service.
        activity.findViewById(R.id.tv_click_connect).performClick();
        confirmDialog(true);
        idleUntil(() -> text(activity, R.id.tv_click_connect).equals("Tap to connect")
                && backend.sessions(Utils.getDeviceId()).get(0).get("end") != null);
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void pickedServerIsShownAndReconnectedWhileConnected() throws Exception {
        MainActivity activity = home();
        activity.findViewById(R.id.ll_server).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ServerActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("Fastest server", request.getStringExtra("value"));
        // The position returned by the server list selects the name shown: 3 for Japan here, and 2
        // for Germany below.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(ServerActivity.COUNTRYDATA, 3));
        assertEquals("Japan", text(activity, R.id.tv_name));
        // Picking a server while disconnected does not connect.
        assertTrue(backend.sessions(Utils.getDeviceId()).isEmpty());

        connect(activity);
        // A new pick while connected ends the first session and opens a second one, recorded with
        // countryId 2.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(ServerActivity.COUNTRYDATA, 2));
        assertEquals("Germany", text(activity, R.id.tv_name));
        idleUntil(() -> backend.sessions(Utils.getDeviceId()).size() == 2
                && text(activity, R.id.tv_click_connect).startsWith("Connected"));
        List<Map<String, String>> sessions = backend.sessions(Utils.getDeviceId());
        assertEquals("3", sessions.get(0).get("countryId"));
        assertNotNull(sessions.get(0).get("end"));
        assertEquals("2", sessions.get(1).get("countryId"));
    }

    @Test
    public void failedConnectLeavesHomeDisconnected() throws Exception {
        MainActivity activity = home();
        // With the backend stopped the connect request fails: a toast appears, the label reverts
        // and no service is bound.
        backend.stop();
        activity.findViewById(R.id.iv_connect).performClick();
        idleUntil(() -> activity.findViewById(R.id.tv_connecting).getVisibility() == View.GONE);
        assertEquals("Tap to connect", text(activity, R.id.tv_click_connect));
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }
}

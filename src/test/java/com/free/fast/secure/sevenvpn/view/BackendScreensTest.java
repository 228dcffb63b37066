/*
 * Drives screens that load their content from the backend AppTestBase starts: the server list,
 * help, feedback, user sessions and the splash config. The list helper waits until a screen's
 * RecyclerView has items, then runs the looper a little longer so rows are laid out before
 * getChildAt is read. Some tests call the API interfaces directly to seed backend state, and the
 * last one replaces the backend with a minimal HTTP server that sends a malformed reply.
 */
package com.free.fast.secure.sevenvpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.AppTestBase;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.adOpenUtils.AdOpenConfigGet;
import com.free.fast.secure.sevenvpn.adOpenUtils.AdOpenConfigKey;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.reward.baselib.ui.RetrofitApiFactory;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BackendScreensTest extends AppTestBase {

    static RecyclerView list(Activity activity) throws InterruptedException {
        // Screens name their list either rv_data or choose_server_recycler_view, so the helper
        // tries the first and falls back to the second.
        RecyclerView rv = activity.findViewById(R.id.rv_data) != null ? activity.findViewById(R.id.rv_data)
                : activity.findViewById(R.id.choose_server_recycler_view);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // A non-empty adapter does not yet mean the children are laid out; the extra 100 ms lets
        // the RecyclerView lay out its rows, so getChildAt returns them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv;
    }

    static int resId(View view, int id) {
        // Drawables are compared by the resource id they were created from, since the drawable
        // objects themselves differ.
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void serverListShowsCountriesMarksCurrentAndReturnsPick() throws Exception {
        // The extra names the current server, which is what marks Germany's row with the circle.
        Intent intent = new Intent().putExtra("value", "Germany");
        ServerActivity activity = Robolectric.buildActivity(ServerActivity.class, intent).setup().get();
        RecyclerView rv = list(activity);
        // There are six rows with the Fastest server entry first, and a click returns the row's
        // position, 3 here.
        assertEquals(6, rv.getAdapter().getItemCount());
        View first = rv.getChildAt(0);
        View germany = rv.getChildAt(2);
        assertEquals("Fastest server", ((TextView) first.findViewById(R.id.countryTv)).getText().toString());
        assertEquals(R.mipmap.ic_earth, resId(first, R.id.iconImg));
        assertEquals(R.mipmap.ic_signal5, resId(first, R.id.iv_signal));
        assertEquals(R.mipmap.ic_signal4, resId(germany, R.id.iv_signal));
        assertEquals(R.mipmap.ic_signal3, resId(rv.getChildAt(1), R.id.iv_signal));
        assertEquals(View.VISIBLE, germany.findViewById(R.id.iv_circle).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.iv_circle).getVisibility());

        rv.getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra(ServerActivity.COUNTRYDATA, -1));
    }

    @Test
    public void helpShowsAnswersAndConfirmOpensFeedback() throws Exception {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView rv = list(activity);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertFalse(((TextView) rv.getChildAt(0).findViewById(R.id.tv_question)).getText().toString().isEmpty());
        assertFalse(((TextView) rv.getChildAt(0).findViewById(R.id.tv_answer)).getText().toString().isEmpty());
        activity.findViewById(R.id.tv_confirm).performClick();
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackRequiresEmailAndOptionThenSubmits() throws Exception {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = list(activity);
        TextView confirm = activity.findViewById(R.id.tv_confirm);
        // The checks run in order: an empty email is refused first, then a missing option.
        confirm.performClick();
        assertEquals("Please enter email address", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.et_email)).setText("me@mail.example");
        // Waiting just over a second lets the fast-click guard accept the next confirm.
        Thread.sleep(1100);
        confirm.performClick();
        assertEquals("Please select a option", ShadowToast.getTextOfLatestToast());

        // Selecting row 1 is what the backend later stores as regulationId "2,".
        rv.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.ic_feedback_check, resId(rv.getChildAt(1), R.id.iv_icon));
        assertEquals(R.mipmap.ic_feedback_uncheck, resId(rv.getChildAt(0), R.id.iv_icon));
        ((TextView) activity.findViewById(R.id.et_other)).setText("slow at night");
        Thread.sleep(1100);
        confirm.performClick();
        idleUntil(activity::isFinishing);
        Map<String, String> stored = backend.feedback().get(0);
        assertEquals("2,", stored.get("regulationId"));
        assertEquals("me@mail.example", stored.get("email"));
        assertEquals("slow at night", stored.get("content"));
        assertEquals(Utils.getDeviceId(), stored.get("deviceId"));
    }

    @Test
    public void userInfoShowsRecordedSessions() throws Exception {
        CountryApi api = RetrofitApiFactory.createApi(CountryApi.class);
        // A connect and disconnect made straight through the API leave one finished session for
        // this device, which UserActivity then lists.
        String userUseId = api.v2Connect(Utils.getDeviceId(), "", "2", "free").blockingFirst().getData().getUserUseId();
        assertTrue(api.disConnect(userUseId, Utils.getDeviceId()).blockingFirst().isSuccess());

        UserActivity activity = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView rv = list(activity);
        assertTrue(((TextView) activity.findViewById(R.id.tv_start_time)).getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // A session that ended right after it began shows zero connected time but is still listed
        // as 1 min.
        assertEquals("00:00:00", ((TextView) activity.findViewById(R.id.tv_connect_time)).getText().toString());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_flow)).getText().toString());
        assertEquals("min", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void splashConfigIsDecodedAndStored() throws Exception {
        ServerActivity before = Robolectric.buildActivity(ServerActivity.class).setup().get();
        // Before the config is fetched, no switch values are stored, so the screen reads 0 and the
        // open ad is off.
        assertEquals(0, before.switch_probability);
        assertFalse(AdOpenConfigGet.isOpenAdOn());

        // config is called on the test thread and its stored results are read right after, so it
        // has finished by the time it returns.
        AdOpenConfigGet.config();
        assertEquals("50", ConfigCache.getConfigConnected());
        assertEquals("30", ConfigCache.getConfigInterPro());
        assertEquals("1", AdOpenConfigKey.get(AdOpenConfigKey.KEY));
        assertEquals(backend.baseUrl() + "ad.html", AdOpenConfigKey.get(AdOpenConfigKey.INFO));
        assertTrue(AdOpenConfigGet.isOpenAdOn());

        ServerActivity after = Robolectric.buildActivity(ServerActivity.class).setup().get();
        // A new ServerActivity reads the switch values that config stored.
        assertEquals(100, after.switch_probability);
        assertEquals(0, after.shield_hour);
        assertEquals(1, after.switchIsDialog);
    }

    @Test
    public void configReturnsOnAOneCharacterReply() throws Exception {
        // The backend is stopped so that its port can be bound by a server that answers /se with a
        // single byte.
        backend.stop();
        HttpServer server = HttpServer.create(new InetSocketAddress(Uri.parse(backend.baseUrl()).getPort()), 0);
        server.createContext("/se", ex -> {
            ex.sendResponseHeaders(200, 1);
            ex.getResponseBody().write('x');
            ex.close();
        });
        server.start();
        // config runs on a daemon thread bounded by join(5000), so a hang shows as a live thread
        // and does not block the test run.
        Thread config = new Thread(AdOpenConfigGet::config);
        config.setDaemon(true);
        config.start();
        config.join(5000);
        server.stop(0);
        assertFalse(config.isAlive());
        // A one-character reply must leave the open ad off.
        assertFalse(AdOpenConfigGet.isOpenAdOn());
    }
}

package com.free.fast.secure.sevenvpn.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.fast.secure.sevenvpn.AppTestBase;
import com.free.fast.secure.sevenvpn.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class MenuTest extends AppTestBase {

    private static String opened(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getShortClassName() : next.getDataString();
    }

    @Test
    public void menuOpensEachScreen() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(".view.HelpActivity", opened(menu, R.id.tv_help));
        assertEquals(".view.FeedbackActivity", opened(menu, R.id.tv_feedback));
        assertEquals(".view.ShareActivity", opened(menu, R.id.tv_share));
        assertEquals(".view.AboutActivity", opened(menu, R.id.tv_about_us));
        assertEquals(".view.FilerActivity", opened(menu, R.id.tv_filer));
        assertEquals(".view.UserActivity", opened(menu, R.id.iv_logo));
        assertEquals("market://details?id=com.free.fast.secure.sevenvpn", opened(menu, R.id.tv_rate_app));
        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(".view.MenuActivity", opened(home, R.id.iv_more));
    }

    @Test
    public void shareSheetSendsLinkAndMoreSendsStoreLink() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.iv_facebook).performClick();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Facebook", shadowOf(sheet).getItems()[0].toString());
        shadowOf(sheet).clickOnItem(0);
        Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("https://app.link/a/key_placeholder?"));
        assertTrue(text, text.contains("~feature=myShareFeature"));
        assertTrue(ShadowLog.getLogsForTag("Branch").stream().anyMatch(l -> l.msg.contains("Add to Cart")));

        share.findViewById(R.id.iv_more).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent more = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", more.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.free.fast.secure.sevenvpn",
                more.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static void installLauncherApp(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    private static android.view.View row(FilerActivity activity, String app) {
        RecyclerView rv = activity.findViewById(R.id.rv_data);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals(app)) {
                return rv.getChildAt(i).findViewById(R.id.cb_all);
            }
        }
        throw new AssertionError(app);
    }

    private static String total(FilerActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(R.id.tv_total)).getText().toString();
    }

    @Test
    public void appFilterTogglesSelectsAllAndKeepsChoice() {
        for (String app : Arrays.asList("org.example.mail", "org.example.maps", "org.example.news")) {
            installLauncherApp(app);
        }
        ActivityController<FilerActivity> controller = Robolectric.buildActivity(FilerActivity.class).setup();
        FilerActivity filer = controller.get();
        assertEquals("0/4", total(filer)); // the three apps and this one
        row(filer, "org.example.maps").performClick();
        assertEquals("1/4", total(filer));
        filer.findViewById(R.id.ll_bottom).findViewById(R.id.cb_all).performClick();
        assertEquals("4/4", total(filer));
        filer.findViewById(R.id.ll_bottom).findViewById(R.id.cb_all).performClick();
        assertEquals("0/4", total(filer));
        row(filer, "org.example.news").performClick();
        assertEquals(Collections.singleton("org.example.news"), FilerActivity.chosenApps());
        controller.pause().stop().destroy();

        FilerActivity reopened = Robolectric.buildActivity(FilerActivity.class).setup().get();
        assertEquals("1/4", total(reopened));
        assertTrue(((android.widget.CheckBox) row(reopened, "org.example.news")).isChecked());
    }

    @Test
    public void aboutShowsVersionAndOpensPrivacyPage() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("1.2.0"));
        assertEquals("market://details?id=com.free.fast.secure.sevenvpn", opened(about, R.id.ll_check_update));
        assertEquals(".view.PrivacyActivity", opened(about, R.id.ll_privacy_policy));

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        String url = shadowOf((WebView) privacy.findViewById(R.id.wv_content)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        String page = new String(privacy.getAssets().open(Uri.parse(url).getLastPathSegment()).readAllBytes());
        assertTrue(page.contains("Privacy"));
    }
}

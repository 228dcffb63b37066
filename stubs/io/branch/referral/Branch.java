/* Stand-in for the Branch deep-link / share SDK (not available here): keeps the key and logs
 * what it is given (when logging is enabled); nothing is sent anywhere. */
package io.branch.referral;

import android.content.Context;
import android.util.Log;

import io.branch.referral.util.CommerceEvent;

import org.json.JSONObject;

public class Branch {
    private static Branch instance;
    private static boolean logging;

    private final Context context;
    private final String branchKey;

    private Branch(Context context, String branchKey) {
        Context app = context != null ? context.getApplicationContext() : null;
        this.context = app != null ? app : context;
        this.branchKey = branchKey != null ? branchKey : "";
    }

    public static synchronized Branch getAutoInstance(Context context, String branchKey) {
        if (instance == null || instance.branchKey.isEmpty()) {
            instance = new Branch(context, branchKey);
        }
        return instance;
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized Branch getInstance(Context context) {
        if (instance == null) {
            instance = new Branch(context, "");
        }
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    /** The Branch key (used by BranchUniversalObject to build links). */
    public String key() {
        return branchKey;
    }

    static void log(String message) {
        if (logging) {
            Log.i("Branch", message);
        }
    }

    public void userCompletedAction(String action, JSONObject metadata) {
        log("userCompletedAction " + action + " " + metadata);
    }

    public void sendCommerceEvent(CommerceEvent event, JSONObject metadata, CommerceEventListener callback) {
        if (event != null) {
            log("sendCommerceEvent revenue=" + event.getRevenue() + " currency=" + event.getCurrencyType()
                    + " products=" + event.getProducts() + " metadata=" + metadata);
        } else {
            log("sendCommerceEvent null metadata=" + metadata);
        }
        if (callback != null) {
            // The callback fires at once, before sendCommerceEvent returns, because nothing is
            // sent; the real SDK reports only after its request to Branch completes.
            callback.onCommerceEventSent();
        }
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }

    public interface IChannelProperties {
        String getSharingTitleForChannel(String channel);

        String getSharingMessageForChannel(String channel);
    }

    public interface CommerceEventListener {
        void onCommerceEventSent();
    }
}

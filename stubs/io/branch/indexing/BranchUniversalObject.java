/* Stand-in for the Branch SDK (not available here): shareable content that builds its link locally
 * and shows a plain AlertDialog share sheet (ACTION_SEND / clipboard); nothing is sent to Branch. */
package io.branch.indexing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import io.branch.referral.Branch;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BranchUniversalObject {
    private String title;
    private String description;
    private ContentMetadata metadata = new ContentMetadata();

    public BranchUniversalObject() {
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.description = description;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.metadata = metadata != null ? metadata : new ContentMetadata();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void showShareSheet(Activity activity, LinkProperties props, ShareSheetStyle style,
            Branch.BranchLinkShareListener listener, Branch.IChannelProperties channelProperties) {
        // The link is assembled here from the Branch key and the given values as a long query URL,
        // with no server call; the real SDK asks the Branch service for a short link instead.
        final String link = buildLink(props);
        if (listener != null) {
            listener.onShareLinkDialogLaunched();
        }
        final List<SharingHelper.SHARE_WITH> options = style.getPreferredOptions();
        final String copyLabel = style.getCopyUrlLabel() != null ? style.getCopyUrlLabel() : "Copy link";
        final String moreLabel = style.getMoreOptionLabel() != null ? style.getMoreOptionLabel() : "More...";
        List<String> items = new ArrayList<>();
        for (SharingHelper.SHARE_WITH option : options) {
            items.add(option.getAppName());
        }
        items.add(copyLabel);
        items.add(moreLabel);

        final boolean[] picked = {false};
        // Rows are plain text in the order preferred apps, copy, more, and the icons handed to
        // ShareSheetStyle are never used; the real SDK draws its own share sheet with app icons.
        new AlertDialog.Builder(activity)
                .setTitle(style.getMessageTitle())
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    picked[0] = true;
                    if (which < options.size()) {
                        SharingHelper.SHARE_WITH option = options.get(which);
                        share(activity, option, option.getAppName(), link, style, listener, channelProperties);
                    } else if (which == options.size()) {
                        copy(activity, link, copyLabel, style.getCopyUrlMessage(), listener);
                    } else {
                        share(activity, null, moreLabel, link, style, listener, channelProperties);
                    }
                })
                .setOnDismissListener(dialog -> {
                    if (!picked[0] && listener != null) {
                        listener.onShareLinkDialogDismissed();
                    }
                })
                .show();
    }

    /** https://app.link/a/KEY?~feature=..&~stage=..&~tags=..&control..&$og_title=..&$og_description=..&custom.. */
    private String buildLink(LinkProperties props) {
        Branch branch = Branch.getInstance();
        String key = branch != null ? branch.key() : "";
        List<String> params = new ArrayList<>();
        if (props != null) {
            addParam(params, "~feature", props.getFeature());
            addParam(params, "~stage", props.getStage());
            for (String tag : props.getTags()) {
                addParam(params, "~tags", tag);
            }
            for (Map.Entry<String, String> e : props.getControlParams().entrySet()) {
                addParam(params, e.getKey(), e.getValue());
            }
        }
        addParam(params, "$og_title", title);
        addParam(params, "$og_description", description);
        for (Map.Entry<String, String> e : metadata.getCustomMetadata().entrySet()) {
            addParam(params, e.getKey(), e.getValue());
        }
        return "https://app.link/a/" + Uri.encode(key) + "?" + String.join("&", params);
    }

    private static void addParam(List<String> params, String key, String value) {
        if (key != null && value != null) {
            params.add(Uri.encode(key) + "=" + Uri.encode(value));
        }
    }

    private static void share(Activity activity, SharingHelper.SHARE_WITH option, String channel, String link,
            ShareSheetStyle style, Branch.BranchLinkShareListener listener,
            Branch.IChannelProperties channelProperties) {
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
        String subject = null;
        String message = null;
        if (channelProperties != null) {
            subject = channelProperties.getSharingTitleForChannel(channel);
            message = channelProperties.getSharingMessageForChannel(channel);
        }
        if (subject == null) {
            subject = style.getMessageTitle();
        }
        if (message == null) {
            message = style.getMessageBody();
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, message + "\n" + link);
        boolean direct = false;
        if (option != null) {
            send.setPackage(option.getPackageName());
            direct = activity.getPackageManager().resolveActivity(send, 0) != null;
            if (!direct) {
                send.setPackage(null);
            }
        }
        activity.startActivity(direct ? send : Intent.createChooser(send, style.getMessageTitle()));
        if (listener != null) {
            listener.onLinkShareResponse(link, channel, null);
        }
    }

    private static void copy(Activity activity, String link, String copyLabel, String copyMessage,
            Branch.BranchLinkShareListener listener) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(copyLabel, link));
        }
        Toast.makeText(activity, copyMessage, Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onLinkShareResponse(link, copyLabel, null);
        }
    }
}

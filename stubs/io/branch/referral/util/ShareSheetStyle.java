/* Stand-in for the Branch SDK (not available here): texts and options of a share sheet. */
package io.branch.referral.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.branch.referral.SharingHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareSheetStyle {
    private final String messageTitle;
    private final String messageBody;
    private final List<SharingHelper.SHARE_WITH> preferredOptions = new ArrayList<>();
    private String copyUrlLabel;
    private String copyUrlMessage;
    private String moreOptionLabel;

    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        this.messageTitle = messageTitle;
        this.messageBody = messageBody;
    }

    /**
     * The icon is ignored and only the label and message are kept; the real ShareSheetStyle shows
     * the icon beside the copy entry.
     */
    public ShareSheetStyle setCopyUrlStyle(Drawable icon, String label, String message) {
        this.copyUrlLabel = label;
        this.copyUrlMessage = message;
        return this;
    }

    /**
     * The icon is ignored here as well; only the label is kept.
     */
    public ShareSheetStyle setMoreOptionStyle(Drawable icon, String label) {
        this.moreOptionLabel = label;
        return this;
    }

    public ShareSheetStyle addPreferredSharingOption(SharingHelper.SHARE_WITH option) {
        preferredOptions.add(option);
        return this;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public String getCopyUrlLabel() {
        return copyUrlLabel;
    }

    public String getCopyUrlMessage() {
        return copyUrlMessage;
    }

    public String getMoreOptionLabel() {
        return moreOptionLabel;
    }

    /** Preferred options in the order added. */
    public List<SharingHelper.SHARE_WITH> getPreferredOptions() {
        return preferredOptions;
    }
}

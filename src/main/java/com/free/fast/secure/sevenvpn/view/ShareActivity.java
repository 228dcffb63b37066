/*
 * Shows a share screen where three network buttons each open the Branch share sheet with that
 * network as the preferred option, while the fourth button skips Branch and sends a plain-text
 * Play Store link through the system chooser. The share object's title feeds every share string
 * and event. Each share call creates a fresh listener that draws a random price when the sheet
 * opens and reuses it in a commerce event when a channel is picked, so those two callbacks share
 * one value per sheet.
 */
package com.free.fast.secure.sevenvpn.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.databinding.ActivityShareBinding;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.CommerceEvent;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.CurrencyType;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.Product;
import io.branch.referral.util.ProductCategory;
import io.branch.referral.util.ShareSheetStyle;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareActivity extends AppCompatActivity {

    private BranchUniversalObject myShareObject;
    private ActivityShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is built once per onCreate. Its title, which is the app name, becomes appName
        // in every share text and tracking event.
        myShareObject = getShareObj();
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.ivFacebook.setOnClickListener(view -> share(SharingHelper.SHARE_WITH.FACEBOOK));
        binding.ivInstagram.setOnClickListener(view -> share(SharingHelper.SHARE_WITH.INSTAGRAM));
        binding.ivWhatsapp.setOnClickListener(view -> share(SharingHelper.SHARE_WITH.WHATS_APP));
        binding.ivMore.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            // The link is the Play Store details page for this package, so it follows the package
            // name at run time rather than a fixed id.
            String appURI = "https://play.google.com/store/apps/details?id=" + getPackageName();
            i.putExtra(Intent.EXTRA_TEXT, appURI);
            startActivity(Intent.createChooser(i, getResources().getString(R.string.app_name)));
        });
    }

    /**
     * Builds the link properties, the strings and the sheet style again on every tap, then hands
     * them to the share object, which shows the sheet and calls back the two listeners below.
     */
    private void share(SharingHelper.SHARE_WITH share_with) {
        // The deep-link path control parameter is the app name followed by /view/, and the same
        // name is the link's only tag.
        LinkProperties linkProperties = new LinkProperties()
                .addTag(getString(R.string.app_name))
                .setFeature("myShareFeature")
                .setStage("1")
                .addControlParameter("$android_deeplink_path", getString(R.string.app_name) + "/view/");

        // All four strings derive from the share object's title, which getShareObj sets to the app
        // name string resource.
        final String appName = myShareObject.getTitle();
        final String shareTitle = "Check out my Branchster named " + appName;
        final String shareMsg = "I just used this Branchster named " + appName + " in the Branch Monster Factory.\n\nSee it here:\n";
        final String copyLinkMessage = "Save " + appName + " url";
        final String clipBoardCopied = "Added " + appName + " url to clipboard";

        // The copy-url and more-options entries use built-in system drawables, and the tapped
        // channel is added as the preferred sharing option.
        ShareSheetStyle shareSheetStyle = new ShareSheetStyle(this, shareTitle, shareMsg)
                .setCopyUrlStyle(getResources().getDrawable(android.R.drawable.ic_menu_send), copyLinkMessage, clipBoardCopied)
                .setMoreOptionStyle(getResources().getDrawable(android.R.drawable.ic_menu_search), "More options")
                .addPreferredSharingOption(share_with);

        myShareObject.showShareSheet(this, linkProperties, shareSheetStyle, new Branch.BranchLinkShareListener() {
                    // Seeded from the current time and created with each listener, so each sheet
                    // gets its own generator.
                    Random rnd = new Random(System.currentTimeMillis());
                    // Holds the price drawn in onShareLinkDialogLaunched so that onChannelSelected
                    // reports the same amount for this sheet.
                    Double revenue;

                    @Override
                    public void onShareLinkDialogLaunched() {
                        JSONObject eventData = new JSONObject();
                        // nextInt(4) yields 0 to 3, so the price is 1.0 to 4.0; a draw of 2 gives
                        // 3.0.
                        revenue = rnd.nextInt(4) + 1d;
                        // A JSONException is swallowed and the event is still sent with whatever
                        // keys were put.
                        try {
                            eventData.put("sku", appName);
                            eventData.put("price", revenue);
                        } catch (JSONException ignore) {
                        }

                        Branch.getInstance(getApplicationContext()).userCompletedAction("Add to Cart", eventData);

                    }

                    @Override
                    public void onShareLinkDialogDismissed() {

                    }

                    @Override
                    public void onLinkShareResponse(String url, String sharedChannel, BranchError error) {
                        // Logs the url, channel and error message joined by ---; with no error the
                        // last part prints as null.
                        Log.e("onLinkShareResponse", url + "---" + sharedChannel + "---" + (error != null ? error.getMessage() : null));
                    }

                    @Override
                    public void onChannelSelected(String channelName) {
                        // The product uses the app name as both sku and name, a quantity of one
                        // and the price drawn when the sheet opened.
                        Product product = new Product();
                        product.setSku(appName);
                        product.setPrice(revenue);
                        product.setQuantity(1);
                        product.setVariant("X-Tra Hairy");
                        product.setBrand("Branch");
                        product.setCategory(ProductCategory.ANIMALS_AND_PET_SUPPLIES);
                        product.setName(appName);

                        // Revenue equals the single product's price times its quantity of one, in
                        // US dollars; the event is sent with null for the two remaining arguments.
                        CommerceEvent commerceEvent = new CommerceEvent();
                        commerceEvent.setRevenue(revenue);
                        commerceEvent.setCurrencyType(CurrencyType.USD);
                        commerceEvent.addProduct(product);
                        Branch.getInstance().sendCommerceEvent(commerceEvent, null, null);
                    }
                }
                , new Branch.IChannelProperties() {
                    @Override
                    public String getSharingTitleForChannel(String channel) {
                        // Matches by substring of the channel name, checking Messaging, then
                        // Slack, then Gmail; the first hit wins and any other channel gets null.
                        if (channel.contains("Messaging"))
                            return "title for SMS";
                        if (channel.contains("Slack"))
                            return "title for slack";
                        if (channel.contains("Gmail"))
                            return "title for gmail";
                        return null;
                    }

                    @Override
                    public String getSharingMessageForChannel(String channel) {
                        // Uses the same substring order as the title method, so a channel gets
                        // matching title and message text.
                        if (channel.contains("Messaging"))
                            return "message for SMS";
                        if (channel.contains("Slack"))
                            return "message for slack";
                        if (channel.contains("Gmail"))
                            return "message for gmail";
                        return null;
                    }
                });
    }

    public BranchUniversalObject getShareObj() {
        // The description is a string of spaces, and the metadata marks the content with two
        // custom keys, one repeating the app name.
        return new BranchUniversalObject()
                .setTitle(getString(R.string.app_name))
                .setContentDescription("    ")
                .setContentMetadata(new ContentMetadata()
                        .addCustomMetadata("monster", "true")
                        .addCustomMetadata("monster_name", getString(R.string.app_name))
                );
    }
}

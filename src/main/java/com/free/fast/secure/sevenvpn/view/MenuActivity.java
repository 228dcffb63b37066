/*
 * Routes each menu row to its screen: help, feedback, share, about, the app filter, and the user
 * page from the logo, each opened through JumpUtil.overlay. Rate app instead leaves for the store
 * through openStorePage, which AboutActivity calls too.
 */
package com.free.fast.secure.sevenvpn.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.secure.sevenvpn.databinding.ActivityMenuBinding;
import com.reward.baselib.utils.JumpUtil;

public class MenuActivity extends AppCompatActivity {

    private ActivityMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMenuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvHelp.setOnClickListener(v -> JumpUtil.overlay(this, HelpActivity.class));
        binding.tvFeedback.setOnClickListener(v -> JumpUtil.overlay(this, FeedbackActivity.class));
        binding.tvShare.setOnClickListener(v -> JumpUtil.overlay(this, ShareActivity.class));
        binding.tvAboutUs.setOnClickListener(v -> JumpUtil.overlay(this, AboutActivity.class));
        binding.tvFiler.setOnClickListener(v -> JumpUtil.overlay(this, FilerActivity.class));
        binding.ivLogo.setOnClickListener(v -> JumpUtil.overlay(this, UserActivity.class));
        binding.tvRateApp.setOnClickListener(v -> openStorePage(this));
    }

    /**
     * Opens this app's page in the store.
     */
    static void openStorePage(Context context) {
        // Builds a market: link from this app's package name; when no installed app handles that
        // scheme, startActivity throws ActivityNotFoundException to the caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }
}

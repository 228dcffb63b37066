/*
 * Shows the about screen: the build's version name, a back button, an update row that opens the
 * store listing and a row that opens the privacy policy. The update row reuses
 * MenuActivity.openStorePage, so both screens open the same store page.
 */
package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.secure.sevenvpn.BuildConfig;
import com.free.fast.secure.sevenvpn.databinding.ActivityAboutBinding;
import com.reward.baselib.utils.JumpUtil;

public class AboutActivity extends AppCompatActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvVersion.setText("Version " + BuildConfig.VERSION_NAME);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.llCheckUpdate.setOnClickListener(v -> MenuActivity.openStorePage(this));
        binding.llPrivacyPolicy.setOnClickListener(v -> JumpUtil.overlay(this, PrivacyActivity.class));
    }
}

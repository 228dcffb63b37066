package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.secure.sevenvpn.databinding.ActivityPrivacyBinding;

/**
 * Shows the privacy policy page shipped in the app's assets.
 */
public class PrivacyActivity extends AppCompatActivity {

    private ActivityPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.wvContent.loadUrl("file:///android_asset/privacy.html");
    }
}

package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.fast.secure.sevenvpn.adOpenUtils.AdOpenConfigKey;
import com.free.fast.secure.sevenvpn.databinding.ActivityAdWebBinding;

/**
 * Open-ad screen: shows the page that the config named under "pa". Leaving it returns
 * RESULT_CANCELED to the splash.
 */
public class AdMainActivity extends AppCompatActivity {

    private ActivityAdWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fBack.setOnClickListener(v -> onBackPressed());
        binding.loopView.loadUrl(AdOpenConfigKey.get(AdOpenConfigKey.INFO));
    }
}

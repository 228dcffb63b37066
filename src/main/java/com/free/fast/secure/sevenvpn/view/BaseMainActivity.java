package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;
import com.free.fast.secure.sevenvpn.widget.AdsRemindDialog;
import com.reward.baselib.data.BaseData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens that switch servers. The switch-ad settings come from the "ch" config that
 * the splash stored; with nothing stored they stay 0, so no switch ad shows.
 */
public class BaseMainActivity extends RxAppCompatActivity {
    /** Chance in percent that a server switch shows the interstitial. */
    protected int switch_probability;
    /** Hours after a clicked switch ad during which no other shows. */
    protected int shield_hour;
    /** 1 asks with AdsRemindDialog before the switch ad shows. */
    protected int switchIsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            JSONObject ch = new JSONObject(ConfigCache.getConfigSwitch());
            switch_probability = ch.optInt("switch_probability");
            shield_hour = ch.optInt("shield_hour");
            switchIsDialog = ch.optInt("switchIsDialog");
        } catch (JSONException e) {
            // no switch config stored yet
        }
    }

    protected boolean dataExist(BaseData data) {
        return data != null && data.getData() != null;
    }

    protected void showSwitchDialog(AdsRemindDialog.ConfirmCallback confirm, AdsRemindDialog.CancelCallback cancel) {
        AdsRemindDialog dialog = new AdsRemindDialog(this, "Watch a short ad to switch the server?");
        dialog.setConfirmCallback(confirm);
        dialog.setCancelCallback(cancel);
        dialog.showCenter();
    }
}

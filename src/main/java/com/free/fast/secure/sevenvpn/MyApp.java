/*
 * Application subclass that prepares storage and the ad and linking SDKs when the process starts.
 * onCreate runs the base setup first, then initializes MMKV and writes a true speed flag into the
 * multi-process SETTING store. It then starts Audience Network, AppLovin, TopOn (ATSDK) and Branch
 * inside one try block, and finally constructs AppOpenManager.
 */
package com.free.fast.secure.sevenvpn;

import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;
import com.free.fast.secure.sevenvpn.utils.AppOpenManager;
import com.reward.baselib.ui.MApplication;
import com.tencent.mmkv.MMKV;

import io.branch.referral.Branch;

public class MyApp extends MApplication {

    /**
     * Set to true only by the AppLovin init callback and never reset here, so it reads false until
     * that asynchronous callback fires.
     */
    public boolean isInitLovin;

    /**
     * Casts the base-class singleton, so a ClassCastException follows unless the registered
     * application object is a MyApp.
     */
    public static MyApp getInstance() {
        return (MyApp) MApplication.getInstance();
    }


    @Override
    protected String getBuglyAppId() {
        return null;
    }

    @Override
    protected String getAesKey() {
        return null;
    }

    @Override
    protected int getPushIcon() {
        return 0;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede the mmkvWithID calls below, which need MMKV to be initialized.
        MMKV.initialize(this);
        if (MMKV.mmkvWithID("SETTING",MMKV.MULTI_PROCESS_MODE) !=null){
            MMKV.mmkvWithID("SETTING",MMKV.MULTI_PROCESS_MODE).encode("pref_speed_enabled",true);
        }
        // An exception from any SDK init skips the remaining inits and is swallowed.
        // AppOpenManager below is still created.
        try {
            AudienceNetworkAds.initialize(this);

            AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
            AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                    // AppLovin SDK is initialized, start loading ads
                    Log.e("weng","AppLovin SDK is initialized, start loading ads");
                    MyApp.getInstance().isInitLovin = true;
                }
            } );
            ATSDK.init(this,getResources().getString(R.string.top_on_id),getResources().getString(R.string.top_on_key));
            Branch.getAutoInstance(this, getString(R.string.branch_key));
            Branch.enableLogging();
        }catch (Exception exception){

        }
        // Sits after the try block, so it runs even when an SDK init has thrown.
        new AppOpenManager(this);

    }

}

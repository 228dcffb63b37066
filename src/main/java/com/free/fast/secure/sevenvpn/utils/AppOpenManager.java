package com.free.fast.secure.sevenvpn.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.free.fast.secure.sevenvpn.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Shows an app open ad when the user brings the app to the foreground. */
public class AppOpenManager
    implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
  private static final String LOG_TAG = "AppOpenManager";
  private AppOpenAd appOpenAd = null;
  private long loadTime = 0;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;
  private final Application myApplication;
  /**
   * Static, so the flag is shared by every instance. It is set only once an ad is actually on
   * screen and cleared when that ad is dismissed.
   */
  private static boolean isShowingAd = false;
  private Activity currentActivity;
  private FirebaseAnalytics mFirebaseAnalytics;

  public AppOpenManager(Application myApplication) {
    this.myApplication = myApplication;
    // Registering first lets currentActivity be tracked. fetchAd reads the ad unit id through
    // currentActivity, so it needs an activity that has already started.
    this.myApplication.registerActivityLifecycleCallbacks(this);

    MobileAds.initialize(
        this.myApplication,
        new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
            Log.d(LOG_TAG, "onInitializationComplete");
          }
        });

    mFirebaseAnalytics = FirebaseAnalytics.getInstance(myApplication);
    // Observing the process lifecycle makes onStart fire when the app as a whole comes to the
    // foreground, not on every activity start.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

  }

  /** Request an ad. */
  public void fetchAd() {
    // Have unused ad, no need to fetch another.

    if (isAdAvailable()) {
      return;
    }

    // Each fetch replaces the callback. Only a successful load stores an ad. After a failed load
    // appOpenAd stays null, so the next showAdIfAvailable call fetches again.
    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * Called when an app open ad has loaded.
           *
           * @param ad the loaded app open ad.
           */
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            super.onAdLoaded(ad);
            appOpenAd = ad;
            loadTime = System.currentTimeMillis();
            Log.d(LOG_TAG, "loading success");
          }

          /**
           * Called when an app open ad has failed to load.
           *
           * @param loadAdError the error.
           */
          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Log.d(LOG_TAG, "error in loading "+loadAdError);

          }
        };
    AdRequest request = getAdRequest();
    AppOpenAd.load(
        myApplication, currentActivity.getString(R.string.AdmobAppopenads), request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {

  try {
    // The isShowingAd check keeps a second ad from being shown over one already on screen.
    if (!isShowingAd && isAdAvailable()) {
      Log.d(LOG_TAG, "Will show ad.");

      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // The ad must be cleared before fetching again. fetchAd returns early while
              // isAdAvailable is true, so without this reset no new ad would load.
              appOpenAd = null;
              isShowingAd = false;
              fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
              // A failed ad can't be shown again: drop it so a fresh one loads.
              appOpenAd = null;
              fetchAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
              // The flag goes up here, once the ad is displayed, not when show() is called.
              isShowingAd = true;
              sendEvent("open_ads_view", "open_ads_view", "open_ads_view");
            }
          };

      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      appOpenAd.show(currentActivity);

    } else {
      Log.d(LOG_TAG, "Can not show ad.");
      // Fetching when nothing can be shown leaves an ad ready for the next foreground.
      fetchAd();
    }

  }catch (Exception e){
    Log.e(LOG_TAG, "show or fetch failed", e);
  }

  }

  /** Creates and returns ad request. */
  private AdRequest getAdRequest() {
    return new AdRequest.Builder().build();
  }

  /** Check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    // A held ad counts as available for 4 hours after it loaded; app open ads expire after that.
    return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600 * 1000L;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {

    try {
      activity.getSharedPreferences("whatsapp_pref", Activity.MODE_PRIVATE);

    } catch (Exception exception) {

    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;

  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;

  }

  @Override
  public void onActivityStopped(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

  @Override
  public void onActivityDestroyed(Activity activity) {
     // Only the current activity's destruction clears the reference, until the next start or resume.
     if (currentActivity == activity) currentActivity = null;
  }

  /**
   * LifecycleObserver method that shows the app open ad when the app moves to foreground.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    showAdIfAvailable();
    Log.d(LOG_TAG, "onStart");
  }

  public void sendEvent(String item_id, String item_name, String type) {
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id);
    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name);
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
    // type serves as both the logged event name and its content type.
    mFirebaseAnalytics.logEvent(type, bundle);
  }
}

/*
 * Runs the launch screen: it sends a user-info request for the device id, creates the interstitial
 * with its listener and starts a 5-second timer. Several paths race to leave the screen: that
 * timer finishing, a 2-second timer started after an ad fails or closes, and AdMainActivity
 * returning cancelled. gotoHome is the single exit, and its counter lets only the first caller
 * through, so later callers do nothing.
 */
package com.free.fast.secure.sevenvpn.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.adOpenUtils.AdOpenConfigGet;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.entity.UserEntity;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.reward.baselib.utils.JumpUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Splash screen. On a launch where "opened" is unset and AdOpenConfigGet.isOpenAdOn() is true, it opens
 * AdMainActivity; otherwise it loads an interstitial. It then moves to MainActivity, with a
 * 5-second countdown as an upper bound on waiting.
 */
public class SplashActivity extends RxAppCompatActivity {

    private SharedPreferences adOpenSp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The request is bound to DESTROY, so it is disposed if the splash is destroyed before the
        // reply.
        getData();

        adOpenSp = getSharedPreferences("adLocalSp", Context.MODE_PRIVATE);
        AdOpenConfigGet.config();

        // mInterstitialAd is assigned before load() is called, since the listener's loaded
        // callback shows the ad through this field.
        mInterstitialAd = new ATInterstitial(this, getString(R.string.top_on_inter_open));
        mInterstitialAd.setAdListener(listener);
        // "opened" is only written when AdMainActivity returns RESULT_CANCELED. Until that
        // happens, every launch with isOpenAdOn() true takes this branch again.
        if (!adOpenSp.getBoolean("opened", false)) {
            if (AdOpenConfigGet.isOpenAdOn()) {
                startActivityForResult(new Intent(this, AdMainActivity.class), 1);
            } else {
                mInterstitialAd.load();
            }
        } else {
            mInterstitialAd.load();
        }

        // Started on every branch, including while AdMainActivity is open, so home is reached
        // after about 5 seconds even if no result has come back.
        countdown(5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result for request code 1 records the flag and leaves; any other result
        // leaves the exit to the timers.
        if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            adOpenSp.edit().putBoolean("opened", true).apply();
            gotoHome();
        }
    }

    private ATInterstitialListener listener = new ATInterstitialListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // A load that ends after the countdown has left the splash shows nothing.
            if (!isFinishing()) mInterstitialAd.show(SplashActivity.this);
        }

        @Override
        public void onInterstitialAdLoadFail(AdError adError) {
            // Starts a second, 2-second timer alongside the first; whichever completes first
            // reaches gotoHome.
            countdown(2);
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdShow(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdClose(ATAdInfo entity) {
            // After the ad closes, home follows in about 2 seconds unless an earlier path has
            // already left.
            countdown(2);
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo entity) {

        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {

        }
    };

    private ATInterstitial mInterstitialAd;
    /**
     * Counts gotoHome calls and is never reset, so it stays above zero after the first exit.
     */
    int count = 0;

    /**
     * The first call finishes the splash and opens MainActivity; every later call, from another
     * timer or the result, returns at once.
     */
    private void gotoHome() {
        count = count + 1;
        if (count > 1) {
            return;
        }

        finish();
        JumpUtil.overlay(this, MainActivity.class);
    }


    public void getData() {
        RetrofitApiFactory.createApi(CountryApi.class)
                .getUserInfo(Utils.getDeviceId())
                .compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserEntity> userEntityBaseData) {

                    }
                });

    }


    private Disposable countdownDisposable;

    /**
     * For n above zero, emits n, n-1 down to 0 at one-second steps starting immediately, then
     * completes; with n = 5 the values 5 to 0 arrive at 0 to 5 seconds and gotoHome runs at about
     * 5 seconds. An n of zero or less goes home at once.
     */
    private void countdown(int totalCount) {

        if (totalCount <= 0) {
            gotoHome();
            return;
        }

        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        // aLong counts ticks from 0, so the mapped value is the seconds left.
                        return totalCount - aLong.intValue();
                    }
                })
                .take(totalCount + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Each call overwrites this, so it holds only the latest timer's
                        // subscription.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Integer integer) {
                        Log.e("weng", integer + "");
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // An error goes home the same way completion does, so a failed timer does
                        // not keep the splash open.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        gotoHome();
                    }
                });
    }
}

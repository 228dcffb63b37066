/*
 * Server picker: it lists servers fetched from the server API and returns the chosen index to the
 * caller as an activity result under COUNTRYDATA. A pick either returns at once or first shows an
 * AppLovin interstitial, depending on readiness, a random draw and a time rule. The ad listener
 * then sets the result and finishes when the ad is hidden or fails to display. Pull to refresh
 * repeats the fetch.
 */
package com.free.fast.secure.sevenvpn.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.adapter.ServerListRVAdapter;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.api.NavItemClickListener;
import com.free.fast.secure.sevenvpn.data.cache.ConfigCache;
import com.free.fast.secure.sevenvpn.data.entity.Server;
import com.free.fast.secure.sevenvpn.data.entity.ServiceEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityServerBinding;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.reward.baselib.utils.ImmersionBarUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ServerActivity extends BaseMainActivity implements NavItemClickListener {

    private ServerListRVAdapter regionAdapter;
    private List<Server> serverLists = new ArrayList<>();
    private ActivityServerBinding binding;
    public static final String COUNTRYDATA = "My_Country_data";
    public MaxInterstitialAd interstitialAd;
    /**
     * Stays -1 until an item is picked while an ad will be shown. onAdHidden, or onAdDisplayFailed,
     * returns this value as the result.
     */
    private int num = -1;

    @Override
    public void clickedItem(int num) {
        // The ad path needs all three: the interstitial is ready, Utils.getNum(100) comes out
        // below switch_probability, and Utils.isShowAd accepts the stored switch time against
        // shield_hour. With switch_probability 30, for example, a draw of 12 passes and a draw of
        // 45 returns at once.
        if (interstitialAd.isReady() && Utils.getNum(100) < switch_probability && Utils.isShowAd(ConfigCache.getSwitchTime(), shield_hour)) {
            this.num = num;
            // When switchIsDialog is 1 the ad is shown only if the user accepts the dialog;
            // declining leaves the activity open with num already stored.
            if (switchIsDialog == 1) {
                showSwitchDialog(() -> interstitialAd.showAd(), () -> {
                });
            } else {
                interstitialAd.showAd();
            }
        } else {
            // Without an ad, the result is set and the screen closes immediately.
            onBack(num);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBarUtils.whiteStatusBar(this, true);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        initAds();
        setRecyclerView();
        initCountryData();
    }

    private void initAds() {
        // The interstitial starts loading on create, so it may be ready by the time the user picks
        // a server.
        interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_MaxInterstitialAd_id), this);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                Log.e("applovin", "onAdLoaded");
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Log.e("applovin", "onAdDisplayed");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                Log.e("applovin", "onAdHidden");
                try {
                    // Closing the ad delivers the pick stored by clickedItem and then closes the
                    // picker.
                    onBack(num);
                } catch (Exception e) {

                }
                finish();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Log.e("applovin", "onAdClicked");
                // A click on the ad records the current time, which clickedItem later passes to
                // Utils.isShowAd as the switch time.
                ConfigCache.putSwitchTime(System.currentTimeMillis());
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e("applovin", "onAdDisplayFailed");
                // If the ad cannot be shown, the pick still goes through, so the user is not held
                // on this screen.
                onBack(num);
                finish();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Only sets the result; callers finish the activity afterwards.
     */
    private void onBack(int num) {
        Intent intent = new Intent();
        intent.putExtra(COUNTRYDATA, num);
        setResult(RESULT_OK, intent);
    }


    private void setRecyclerView() {
        binding.chooseServerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionAdapter = new ServerListRVAdapter(this);
        // The caller's "value" extra is handed to the adapter through setCheckStr, but only when
        // extras exist and the string is non-null.
        if(getIntent().getExtras()!=null&&getIntent().getExtras().getString("value")!=null){
            regionAdapter.setCheckStr(getIntent().getExtras().getString("value"));
        }
        binding.chooseServerRecyclerView.setAdapter(regionAdapter);
        binding.swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh refetches the list and hides the spinner after a fixed 2000 ms, whether
                // or not the fetch has finished.
                initCountryData();
                Toast.makeText(ServerActivity.this, "Refreshed", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.swipelayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void initCountryData() {
        RetrofitApiFactory.createApi(CountryApi.class).getService("").compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<List<ServiceEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<ServiceEntity>> data) {
                        // dataExist gates the update; when it fails, the old list stays on screen.
                        if (dataExist(data)) {
                            // The shared list is cleared before it is refilled, so each refresh
                            // replaces the entries rather than appending to them.
                            serverLists.clear();
                            for (int i = 0; i < data.getData().size(); i++) {
                                // Each ServiceEntity maps to a Server with its name, icon url, id,
                                // tag and semaphore; the three middle string fields are left
                                // empty.
                                serverLists.add(new Server(data.getData().get(i).getName(), data.getData().get(i).getIconUrl(),
                                        "", "", "", data.getData().get(i).getId(),
                                        data.getData().get(i).getTag(), data.getData().get(i).getSemaphore()));
                            }
                            if (serverLists != null) {
                                regionAdapter.setRegions(serverLists);
                            }
                        }

                    }
                });

    }
}

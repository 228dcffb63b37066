/*
 * Help screen: it fetches help entries from the server once on create and shows them in a vertical
 * list, and its confirm button opens the feedback screen. The fetch is disposed when the activity
 * is destroyed, and an empty or null response leaves the list blank without a message.
 */
package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.fast.secure.sevenvpn.adapter.HelpAdapter;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.api.FilerCheckListener;
import com.free.fast.secure.sevenvpn.data.entity.HelpEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityHelpBinding;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.reward.baselib.utils.JumpUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends RxAppCompatActivity {

    private ActivityHelpBinding binding;
    private HelpAdapter helpAdapter;
    private List<HelpEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClick();
        setRecyclerView();
    }

    private void setRecyclerView() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        // The fetch starts after the layout manager is set, so the adapter can be attached as soon
        // as data arrives.
        getData();
    }

    private void setClick() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The confirm button leads to FeedbackActivity through JumpUtil.overlay, and this activity
        // is not finished here.
        binding.tvConfirm.setOnClickListener(v -> JumpUtil.overlay(this, FeedbackActivity.class));
    }

    public void getData() {
        RetrofitApiFactory.createApi(CountryApi.class).getHelp("").compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<List<HelpEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<HelpEntity>> data) {
                        // Only a non-empty response replaces the list and builds the adapter; an
                        // empty one shows nothing.
                        if (data.getData() != null && data.getData().size() > 0) {
                            HelpActivity.this.list = data.getData();
                            // The row click callback does nothing with the clicked index.
                            helpAdapter = new HelpAdapter(HelpActivity.this.list, new FilerCheckListener() {
                                @Override
                                public void clickedItem(int num) {

                                }
                            });
                            binding.rvData.setAdapter(helpAdapter);

                        }
                    }
                });
    }

}

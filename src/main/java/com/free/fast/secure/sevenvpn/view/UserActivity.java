/*
 * Shows the user's last connection time and connection duration, then lists duration detail
 * entries in a two-column grid, all from one user-info request for the device id made when the
 * screen opens. The adapter is created only after a reply with a non-empty list, so until then the
 * grid has no adapter.
 */
package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.free.fast.secure.sevenvpn.adapter.UserAdapter;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.entity.UserEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityUserBinding;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class UserActivity extends RxAppCompatActivity {


    private ActivityUserBinding binding;
    /**
     * Starts empty and is replaced as a whole by the server's list, which the new adapter then
     * holds.
     */
    private List<UserEntity.DurationDetailBean> list = new ArrayList<>();

    private UserAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setClick();
        setRecyclerView();
    }

    private void setClick() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    private void setRecyclerView() {
        // The layout manager is set before the request, so it is in place when the adapter
        // arrives.
        binding.rvData.setLayoutManager(new GridLayoutManager(this, 2));
        getData();

    }


    public void getData() {
        RetrofitApiFactory.createApi(CountryApi.class)
                .getUserInfo(Utils.getDeviceId())
                .compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseData<UserEntity> userEntityBaseData) {
                        // The two text fields update whenever data is present, even if the detail
                        // list then turns out empty.
                        if (userEntityBaseData.getData() != null) {
                            setUI(userEntityBaseData.getData());
                        }
                        // The null check comes first, so the size call only runs on present data;
                        // an empty list leaves the grid as it was.
                        if (userEntityBaseData.getData() == null || userEntityBaseData.getData().getDurationDetailList().size() <= 0) {
                            return;
                        }
                        list = userEntityBaseData.getData().getDurationDetailList();
                        userAdapter = new UserAdapter(list);
                        binding.rvData.setAdapter(userAdapter);
                    }
                });

    }

    private void setUI(UserEntity userEntity) {
        binding.tvStartTime.setText(userEntity.getLastLinkTime());
        binding.tvConnectTime.setText(userEntity.getConnectionDuration());
    }

}

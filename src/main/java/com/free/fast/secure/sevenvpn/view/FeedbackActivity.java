/*
 * Feedback screen: it loads the selectable feedback options from the server into a list, lets the
 * user tick options and type an email and free text, then posts the ticked option ids with the
 * device id. The options arrive through getList, and the adapter callback replaces the activity's
 * list so that onConfirmClick reads the row selections. Both requests are bound to the activity's
 * destroy event, so a response that arrives after destruction is dropped. A successful submit
 * closes the screen.
 */
package com.free.fast.secure.sevenvpn.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.free.fast.secure.sevenvpn.adapter.FeedbackAdapter;
import com.free.fast.secure.sevenvpn.data.api.CountryApi;
import com.free.fast.secure.sevenvpn.data.entity.FeedbackEntity;
import com.free.fast.secure.sevenvpn.databinding.ActivityFeedbackBinding;
import com.free.fast.secure.sevenvpn.utils.Utils;
import com.reward.baselib.data.BaseData;
import com.reward.baselib.data.RxSchedulers;
import com.reward.baselib.ui.FastObserver;
import com.reward.baselib.ui.RetrofitApiFactory;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends RxAppCompatActivity {

    private ActivityFeedbackBinding binding;
    private FeedbackAdapter feedbackAdapter;
    /**
     * This list is replaced by the server data and again by the adapter callback. onConfirmClick
     * reads the check flags from whichever list it holds at that moment.
     */
    public List<FeedbackEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setRecyclerView also wires the back and confirm buttons and starts the option fetch.
        setRecyclerView();
    }

    private void setRecyclerView() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm tap goes through only when Utils.isFastClick returns true.
                if(Utils.isFastClick()){
                    onConfirmClick();
                }
            }
        });
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setNestedScrollingEnabled(false);
        getList();
    }

    private void onConfirmClick() {
        // Any non-empty email text passes; its format is not checked here.
        if (TextUtils.isEmpty(binding.etEmail.getText().toString())) {
            Toast.makeText(this,"Please enter email address",Toast.LENGTH_SHORT).show();
        }else{
            String feedback_item_id = "";
            // Builds a comma-terminated id string: with ids 3 and 7 ticked the result is "3,7,",
            // and with nothing ticked it stays empty.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCheck()) {
                    feedback_item_id = feedback_item_id + list.get(i).getId() + ",";
                }
            }
            // An empty id string means no option is ticked, and the request is not sent.
            if (TextUtils.equals(feedback_item_id, "")) {
                Toast.makeText(this,"Please select a option",Toast.LENGTH_SHORT).show();
            } else {
                feedback(feedback_item_id, binding.etEmail.getText().toString(), binding.etOther.getText().toString());
            }
        }
    }

    private void getList() {
        // The empty argument is passed as the request parameter, and the subscription is disposed
        // when the activity is destroyed.
        RetrofitApiFactory.createApi(CountryApi.class).getFeedbackList("").compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData<List<FeedbackEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<FeedbackEntity>> data) {
                        // A null or empty list keeps the previous list and adapter and only shows
                        // a No Data toast.
                        if(data.getData()!=null&&data.getData().size()>0){
                            FeedbackActivity.this.list = data.getData();
                            // The callback swaps in the adapter's list, so the selections made in
                            // the rows are what onConfirmClick reads.
                            feedbackAdapter = new FeedbackAdapter(FeedbackActivity.this.list, list -> FeedbackActivity.this.list = list);
                            binding.rvData.setAdapter(feedbackAdapter);
                        }else{
                            Toast.makeText(FeedbackActivity.this,"No Data",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void feedback(String feedback_item_id, String email, String feedback_text) {
        // Sends the device id, the comma-terminated ids, the email and the optional other text;
        // the toast and finish happen only in onSuccess.
        RetrofitApiFactory.createApi(CountryApi.class).feedback(Utils.getDeviceId(),feedback_item_id,email,feedback_text).compose(RxSchedulers.compose())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new FastObserver<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        Toast.makeText(FeedbackActivity.this,"Submitted successfully",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

    }
}

package com.reward.baselib.ui;

import android.util.Log;
import android.widget.Toast;

import com.reward.baselib.data.BaseData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a successful BaseData to onSuccess. A reply with another code, or a failed request, is
 * shown to the user as a toast and goes no further.
 */
public abstract class FastObserver<T extends BaseData> implements Observer<T> {

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        if (data != null && data.isSuccess()) {
            onSuccess(data);
        } else {
            showError(data == null ? "No data" : data.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("FastObserver", "request failed", e);
        showError(e.getMessage() == null ? "Network error" : e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    private void showError(String msg) {
        Toast.makeText(MApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Builds a dialog with no title bar that shows a content message and has confirm and cancel
 * buttons. Each button dismisses the dialog and then runs its optional callback. Setters change
 * the button labels and visibility. countdown rewrites the cancel label once a second on an Rx
 * interval bound to the host activity's destroy event, and it restores the plain label and makes
 * cancel clickable when it ends. showCenter displays the dialog centred, at full width, with
 * padding.
 */
package com.free.fast.secure.sevenvpn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.utils.Densitys;
import com.reward.baselib.data.RxSchedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ConnectDialog extends Dialog {
    private Context context;

    private String content;

    public ConfirmCallback confirmCallback;
    public CancelCallback cancelCallback;

    public ConnectDialog(Context context, String content) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.content = content;
        initDialog();
    }

    /**
     * This is called from the constructor, so the views exist before any setter runs.
     * requestWindowFeature has to come before setContentView.
     */
    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_connect);

        ((TextView)findViewById(R.id.tv_content)).setText(content);

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            if(confirmCallback!=null){
                confirmCallback.callback();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener((view -> {
            dismiss();
            if (cancelCallback != null){
                cancelCallback.callback();
            }
        }));

    }

    /**
     * Hidden buttons use GONE rather than INVISIBLE, so a hidden button takes no space in the
     * layout.
     */
    public void setConfirm(String confirm, boolean showConfirm) {
        ((TextView)findViewById(R.id.tv_confirm)).setText(confirm);
        findViewById(R.id.tv_confirm).setVisibility(showConfirm?View.VISIBLE:View.GONE);
    }

    public void setCancel(String cancel, boolean showCancel){
        ((TextView)findViewById(R.id.tv_cancel)).setText(cancel);
        findViewById(R.id.tv_cancel).setVisibility(showCancel?View.VISIBLE:View.GONE);
    }

    /**
     * Passing false stops the cancel button from reacting to clicks until a countdown finishes or
     * this is called again with true.
     */
    public void setCancelClickable(boolean clickable) {
        findViewById(R.id.tv_cancel).setClickable(clickable);
    }

    /**
     * A value of zero or less returns at once and leaves the label unchanged. The context must be
     * an RxAppCompatActivity, or the cast throws a ClassCastException.
     */
    public void countdown(final String strCancel, final int sec) {
        if(sec<=0)return;
        // interval emits 0, 1, 2 and so on each second, and each count is mapped to sec minus that
        // count. take(sec + 1) keeps the values from sec down to 0. For example, sec = 3 shows
        // (3s), (2s), (1s), (0s) over about three seconds and then completes.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.compose())
                .compose(((RxAppCompatActivity)context).bindUntilEvent(ActivityEvent.DESTROY))
                .map(aLong -> sec - aLong.intValue())
                .take(sec + 1)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer time) {
                        ((TextView)findViewById(R.id.tv_cancel)).setText(strCancel + "(" + time + "s)");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error takes the same path as completion, so the label is restored and
                        // cancel is made clickable either way.
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        ((TextView)findViewById(R.id.tv_cancel)).setText(strCancel);
                        // This turns clicks back on if setCancelClickable(false) turned them off.
                        findViewById(R.id.tv_cancel).setClickable(true);
                    }
                });
    }

    /**
     * The dialog is shown before the window attributes are changed, so they apply to the live
     * window. Padding of 15 dp per side, from Densitys.dp2px, keeps the full-width content inset.
     */
    public void showCenter(){
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
            window.getDecorView().setPadding(
                    Densitys.dp2px(getContext(), 15),
                    Densitys.dp2px(getContext(), 15),
                    Densitys.dp2px(getContext(), 15),
                    Densitys.dp2px(getContext(), 15));
        }
    }
    public void setConfirmCallback(ConfirmCallback callback){
        confirmCallback = callback;
    }

    public void setCancelCallback(CancelCallback callback) {
        cancelCallback = callback;
    }

    public interface ConfirmCallback{
        void callback();
    }
    public interface CancelCallback{
        void callback();
    }
}

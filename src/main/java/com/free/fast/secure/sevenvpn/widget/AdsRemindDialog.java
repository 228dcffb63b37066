/*
 * Shows a reminder dialog with no title bar. Its title text is set when the dialog is built. Both
 * the confirm control and the cancel icon dismiss the dialog and then run their optional callback.
 * Callers build it, may set the confirm text and callbacks, and then call showCenter to display it
 * at full width with an inset.
 */
package com.free.fast.secure.sevenvpn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.utils.Densitys;

public class AdsRemindDialog extends Dialog {

    private String title;
    private Context context;

    /**
     * These callbacks are public and null by default. A click with no callback set only dismisses
     * the dialog.
     */
    public ConfirmCallback confirmCallback;
    public CancelCallback cancelCallback;

    public AdsRemindDialog(Context context, String title) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.context = context;
        initDialog();
    }

    /**
     * This runs from the constructor, so the views exist before any setter looks them up. The
     * no-title feature must be requested before setContentView.
     */
    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ads_remind);

        ((TextView)findViewById(R.id.tv_title)).setText(title);

        // The listener reads the callback field at click time, so a callback set after
        // construction still fires.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            dismiss();
            if(confirmCallback!=null){
                confirmCallback.callback();
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener((view -> {
            dismiss();
            if (cancelCallback != null){
                cancelCallback.callback();
            }
        }));

    }

    public void setConfirm(String confirm) {
        ((TextView)findViewById(R.id.tv_confirm)).setText(confirm);
    }


    /**
     * The layout attributes are applied after show(), to the live window. The width fills the
     * screen, and 15 dp of decor padding on each side, converted by Densitys.dp2px, keeps the
     * content off the edges.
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

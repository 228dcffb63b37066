/*
 * Shows short toasts, either as plain text or as a centred custom layout holding a message. The
 * last toast is kept in a shared static field, so each new toast first cancels the previous one
 * instead of queuing behind it.
 */
package com.free.fast.secure.sevenvpn.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.free.fast.secure.sevenvpn.R;

public class MyToast {

    public static Toast toast = null;


    public static void showTextToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showImageToast(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because it is inflated with a null root, layout_ attributes on the layout's top view are
        // ignored.
        @SuppressLint("InflateParams")
        View lay_toast = inflater.inflate(R.layout.toast_image_layout, null);
        TextView tvContent = lay_toast.findViewById(R.id.tv_message);
        tvContent.setText(msg);

        // cancel any toast still showing before replacing it
        if (toast == null) {
            // Both branches build a fresh Toast, so the field always ends up holding the toast
            // about to be shown.
            toast = new Toast(context);
        } else {
            toast.cancel();
            toast = new Toast(context);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(lay_toast);
        toast.show();
    }

}

/*
 * Wraps the activity_share layout: inflate creates the view tree, bind looks up six ImageViews by
 * ID, and the private constructor stores them with the root in final fields. A missing ID makes
 * bind throw a NullPointerException that names the first missing resource. A root that is not a
 * LinearLayout makes the final cast throw ClassCastException.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Share screen.  References the back button,
 * the code image and the share buttons.
 */
public final class ActivityShareBinding implements ViewBinding {

    /** The root of the share layout. */
    private final LinearLayout rootView;

    /** Back button. */
    public final ImageView ivBack;

    public final ImageView ivCode;

    /** Facebook share button. */
    public final ImageView ivFacebook;

    /** Instagram share button. */
    public final ImageView ivInstagram;

    /** Generic share/more button. */
    public final ImageView ivMore;

    /** WhatsApp share button. */
    public final ImageView ivWhatsapp;

    /**
     * Within this class only bind calls this, so every argument has passed its null check before
     * it reaches a field.
     */
    private ActivityShareBinding(
            LinearLayout rootView,
            ImageView ivBack,
            ImageView ivCode,
            ImageView ivFacebook,
            ImageView ivInstagram,
            ImageView ivMore,
            ImageView ivWhatsapp) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivCode = ivCode;
        this.ivFacebook = ivFacebook;
        this.ivInstagram = ivInstagram;
        this.ivMore = ivMore;
        this.ivWhatsapp = ivWhatsapp;
    }

    /**
     * The narrowed return type hands callers the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the share layout without attaching to a parent.
     */
    public static ActivityShareBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the share layout, optionally attaching to a parent.
     */
    public static ActivityShareBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params built for that
        // parent, but returns the layout root itself; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated root view into a new instance.  Missing views
     * result in a descriptive exception.
     */
    public static ActivityShareBinding bind(View view) {
        // Lookups run in field order and stop at the first missing ID; getResourceName turns the
        // int ID into a readable package:id/iv_back form for the message.
        ImageView ivBack = view.findViewById(R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_back));
        }
        ImageView ivCode = view.findViewById(R.id.iv_code);
        if (ivCode == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_code));
        }
        ImageView ivFacebook = view.findViewById(R.id.iv_facebook);
        if (ivFacebook == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_facebook));
        }
        ImageView ivInstagram = view.findViewById(R.id.iv_instagram);
        if (ivInstagram == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_instagram));
        }
        ImageView ivMore = view.findViewById(R.id.iv_more);
        if (ivMore == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_more));
        }
        ImageView ivWhatsapp = view.findViewById(R.id.iv_whatsapp);
        if (ivWhatsapp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_whatsapp));
        }
        // The LinearLayout cast runs only after all six lookups have succeeded.
        return new ActivityShareBinding((LinearLayout) view, ivBack, ivCode, ivFacebook, ivInstagram, ivMore, ivWhatsapp);
    }
}

/*
 * Turns the activity_main layout into one object with a final field for the root and a typed,
 * final field for each of fourteen child views found by ID. Calls run inflate(inflater) to
 * inflate(inflater, parent, attach) to bind(root) to the private constructor, so each public field
 * is set once, by bind. bind can also be called alone on a view inflated elsewhere. It checks the
 * views in the order it lists them and stops at the first missing ID. The root must be a
 * RelativeLayout, or the cast in bind throws ClassCastException.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;
import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the main VPN screen.  Holds references to the root
 * view and the child views of the activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {

    /** The root container for the activity, a RelativeLayout. */
    private final RelativeLayout rootView;

    /** Banner ad view. */
    public final MaxAdView banner;

    public final ProgressBar chooseServerProgress;

    public final Chronometer ctTimer;

    public final FrameLayout flNative;

    public final FrameLayout flOpenMain;

    public final ImageView ivConnect;

    public final ImageView ivMore;

    public final LinearLayout llServer;

    public final LinearLayout rlAdv;

    public final RelativeLayout rlTitle;

    /** Icon of the currently selected server. */
    public final ImageView selectedServerIcon;

    public final TextView tvClickConnect;

    public final TextView tvConnecting;

    public final TextView tvName;

    /**
     * Within this class only bind calls this constructor, so every argument has already passed its
     * null check before it is stored; rootView is the same view object that was handed to bind.
     */
    private ActivityMainBinding(
            RelativeLayout rootView,
            MaxAdView banner,
            ProgressBar chooseServerProgress,
            Chronometer ctTimer,
            FrameLayout flNative,
            FrameLayout flOpenMain,
            ImageView ivConnect,
            ImageView ivMore,
            LinearLayout llServer,
            LinearLayout rlAdv,
            RelativeLayout rlTitle,
            ImageView selectedServerIcon,
            TextView tvClickConnect,
            TextView tvConnecting,
            TextView tvName) {
        this.rootView = rootView;
        this.banner = banner;
        this.chooseServerProgress = chooseServerProgress;
        this.ctTimer = ctTimer;
        this.flNative = flNative;
        this.flOpenMain = flOpenMain;
        this.ivConnect = ivConnect;
        this.ivMore = ivMore;
        this.llServer = llServer;
        this.rlAdv = rlAdv;
        this.rlTitle = rlTitle;
        this.selectedServerIcon = selectedServerIcon;
        this.tvClickConnect = tvClickConnect;
        this.tvConnecting = tvConnecting;
        this.tvName = tvName;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the main VPN screen using the provided LayoutInflater.  This
     * overload does not attach to a parent.  Use
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)} to attach to
     * a parent ViewGroup if necessary.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root comes back detached, and no parent is available
        // to build its layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the main VPN screen and optionally attach to a parent.  If
     * `attachToParent` is true the parent will have the view added to
     * it.  Otherwise it will be returned unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching, so inflate returns the
        // layout's own root rather than the parent; the parent is still passed so the root's
        // layout params are built for it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always receives the layout root, whether or not it was just added to parent.
        return bind(root);
    }

    /**
     * Bind the given root view to a new instance of ActivityMainBinding.
     * Each view is looked up eagerly by its ID.  If a view is missing
     * from the XML, a descriptive NPE is thrown.
     */
    public static ActivityMainBinding bind(View view) {
        // Cache each referenced child view
        MaxAdView banner = view.findViewById(R.id.banner);
        // Every lookup below follows this pattern; getResourceName turns the int ID into a
        // readable name of the form package:id/banner for the exception message.
        if (banner == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.banner));
        }
        ProgressBar chooseServerProgress = view.findViewById(R.id.choose_server_progress);
        if (chooseServerProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.choose_server_progress));
        }
        Chronometer ctTimer = view.findViewById(R.id.ct_timer);
        if (ctTimer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ct_timer));
        }
        FrameLayout flNative = view.findViewById(R.id.fl_native);
        if (flNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_native));
        }
        FrameLayout flOpenMain = view.findViewById(R.id.fl_open_main);
        if (flOpenMain == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_open_main));
        }
        ImageView ivConnect = view.findViewById(R.id.iv_connect);
        if (ivConnect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_connect));
        }
        ImageView ivMore = view.findViewById(R.id.iv_more);
        if (ivMore == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_more));
        }
        LinearLayout llServer = view.findViewById(R.id.ll_server);
        if (llServer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ll_server));
        }
        LinearLayout rlAdv = view.findViewById(R.id.rl_adv);
        if (rlAdv == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rl_adv));
        }
        RelativeLayout rlTitle = view.findViewById(R.id.rl_title);
        if (rlTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rl_title));
        }
        ImageView selectedServerIcon = view.findViewById(R.id.selectedServerIcon);
        if (selectedServerIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.selectedServerIcon));
        }
        TextView tvClickConnect = view.findViewById(R.id.tv_click_connect);
        if (tvClickConnect == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_click_connect));
        }
        TextView tvConnecting = view.findViewById(R.id.tv_connecting);
        if (tvConnecting == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_connecting));
        }
        TextView tvName = view.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_name));
        }
        // The root is cast rather than looked up, so the layout's top element itself must be a
        // RelativeLayout; any other root type throws ClassCastException here, after all fourteen
        // lookups have passed.
        return new ActivityMainBinding(
                (RelativeLayout) view,
                banner,
                chooseServerProgress,
                ctTimer,
                flNative,
                flOpenMain,
                ivConnect,
                ivMore,
                llServer,
                rlAdv,
                rlTitle,
                selectedServerIcon,
                tvClickConnect,
                tvConnecting,
                tvName);
    }
}

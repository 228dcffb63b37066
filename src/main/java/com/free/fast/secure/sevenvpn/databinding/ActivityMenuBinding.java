/*
 * Wraps the activity_menu layout: inflate builds the view tree and hands its root to bind, which
 * finds ten child views by ID, checks each one, and passes them with the root to the private
 * constructor. The root is exposed twice, through getRoot() and through the public rlAll field,
 * and both hold the same RelativeLayout object. A missing ID stops bind at the first failed lookup
 * with a NullPointerException that names that resource.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Menu screen.  This class mirrors the
 * structure found in the activity_menu layout and provides type‑safe
 * access to each view without needing to call findViewById directly.
 */
public final class ActivityMenuBinding implements ViewBinding {

    /** The root of the menu layout. */
    private final RelativeLayout rootView;

    /** Native ad container. */
    public final FrameLayout flNative;

    public final ImageView ivBack;

    public final ImageView ivLogo;

    /** Same instance as rootView. */
    public final RelativeLayout rlAll;

    public final RelativeLayout rlTitle;

    /** Menu items. */
    public final TextView tvAboutUs;
    public final TextView tvFeedback;
    public final TextView tvFiler;
    public final TextView tvHelp;
    public final TextView tvRateApp;
    public final TextView tvShare;

    /**
     * bind passes the same object as both rootView and rlAll, so the root can be reached either
     * through getRoot() or directly as a field.
     */
    private ActivityMenuBinding(
            RelativeLayout rootView,
            FrameLayout flNative,
            ImageView ivBack,
            ImageView ivLogo,
            RelativeLayout rlAll,
            RelativeLayout rlTitle,
            TextView tvAboutUs,
            TextView tvFeedback,
            TextView tvFiler,
            TextView tvHelp,
            TextView tvRateApp,
            TextView tvShare) {
        this.rootView = rootView;
        this.flNative = flNative;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        // rlAll and rootView refer to one view, so a change made through either one affects the
        // same root.
        this.rlAll = rlAll;
        this.rlTitle = rlTitle;
        this.tvAboutUs = tvAboutUs;
        this.tvFeedback = tvFeedback;
        this.tvFiler = tvFiler;
        this.tvHelp = tvHelp;
        this.tvRateApp = tvRateApp;
        this.tvShare = tvShare;
    }

    /**
     * Returning RelativeLayout instead of View spares callers a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the menu layout without attaching to a parent.
     */
    public static ActivityMenuBinding inflate(LayoutInflater inflater) {
        // A null parent and false give back a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the menu layout, optionally attaching it to a parent.
     */
    public static ActivityMenuBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false even when attaching, so inflate returns the layout root itself;
        // here parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_menu, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated root view into a new instance.  Each view is
     * looked up eagerly; missing views will result in a descriptive
     * exception at runtime.
     */
    public static ActivityMenuBinding bind(View view) {
        FrameLayout flNative = view.findViewById(R.id.fl_native);
        if (flNative == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_native));
        }
        ImageView ivBack = view.findViewById(R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_back));
        }
        ImageView ivLogo = view.findViewById(R.id.iv_logo);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_logo));
        }
        // rlAll needs no null check because it is the view passed in, not a lookup result; the
        // cast throws ClassCastException if the layout root is not a RelativeLayout, after the
        // first three lookups and before the rest.
        RelativeLayout rlAll = (RelativeLayout) view;
        RelativeLayout rlTitle = view.findViewById(R.id.rl_title);
        if (rlTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rl_title));
        }
        TextView tvAboutUs = view.findViewById(R.id.tv_about_us);
        if (tvAboutUs == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_about_us));
        }
        TextView tvFeedback = view.findViewById(R.id.tv_feedback);
        if (tvFeedback == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_feedback));
        }
        TextView tvFiler = view.findViewById(R.id.tv_filer);
        if (tvFiler == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_filer));
        }
        TextView tvHelp = view.findViewById(R.id.tv_help);
        if (tvHelp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_help));
        }
        TextView tvRateApp = view.findViewById(R.id.tv_rate_app);
        if (tvRateApp == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_rate_app));
        }
        TextView tvShare = view.findViewById(R.id.tv_share);
        if (tvShare == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_share));
        }
        // rlAll is passed twice, once to fill rootView and once to fill the rlAll field.
        return new ActivityMenuBinding(
                rlAll,
                flNative,
                ivBack,
                ivLogo,
                rlAll,
                rlTitle,
                tvAboutUs,
                tvFeedback,
                tvFiler,
                tvHelp,
                tvRateApp,
                tvShare);
    }
}

package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Splash screen.
 */
public final class ActivitySplashBinding implements ViewBinding {

    /** The root view of the splash layout.  The cast must match the root type in XML. */
    private final RelativeLayout rootView;

    public final FrameLayout flOpen;

    private ActivitySplashBinding(RelativeLayout rootView,
                                  FrameLayout flOpen) {
        this.rootView = rootView;
        this.flOpen = flOpen;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the splash layout without attaching it to a parent.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the splash layout and optionally attach to a parent ViewGroup.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind receives the RelativeLayout root
        // rather than the parent. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the provided view to a new ActivitySplashBinding instance.  This
     * method looks up each required view eagerly; if a view is missing an
     * exception will be thrown rather than silently returning null.
     */
    public static ActivitySplashBinding bind(View view) {
        FrameLayout flOpen = view.findViewById(R.id.fl_open);
        if (flOpen == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_open));
        }
        // The cast follows the fl_open check, so a missing child is reported before a wrong root
        // type throws ClassCastException.
        return new ActivitySplashBinding((RelativeLayout) view, flOpen);
    }
}

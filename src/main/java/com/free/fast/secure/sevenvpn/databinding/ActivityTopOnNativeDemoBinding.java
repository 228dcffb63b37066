package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Top On Native Demo activity.  The layout
 * contains a ScrollView with a FrameLayout for rendering native ads.
 */
public final class ActivityTopOnNativeDemoBinding implements ViewBinding {

    /** Root view of the sample layout (a ScrollView). */
    private final ScrollView rootView;

    /** Container for rendering the native ad. */
    public final FrameLayout adContainer;

    private ActivityTopOnNativeDemoBinding(ScrollView rootView,
                                           FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflate the sample layout without attaching to a parent.
     */
    public static ActivityTopOnNativeDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the sample layout and optionally attach to a parent.
     */
    public static ActivityTopOnNativeDemoBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind receives the ScrollView root
        // rather than the parent. A null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_top_on_native_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated root view into a new instance of this class.  Any
     * missing views will result in an exception at runtime rather than
     * returning null silently.
     */
    public static ActivityTopOnNativeDemoBinding bind(View view) {
        FrameLayout adContainer = view.findViewById(R.id.ad_container);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ad_container));
        }
        // The root is cast only after ad_container is found. A root that is not a ScrollView
        // throws ClassCastException here, so the field types must match the root in XML.
        return new ActivityTopOnNativeDemoBinding((ScrollView) view, adContainer);
    }
}

package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Privacy screen.  Holds references to the
 * root layout and the WebView.
 */
public final class ActivityPrivacyBinding implements ViewBinding {

    /** The root of the layout, a LinearLayout. */
    private final LinearLayout rootView;

    /** The WebView used to display content. */
    public final WebView wvContent;

    private ActivityPrivacyBinding(LinearLayout rootView,
                                   WebView wvContent) {
        this.rootView = rootView;
        this.wvContent = wvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the privacy layout without attaching to a parent.
     */
    public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the privacy layout, optionally attaching to a parent.
     */
    public static ActivityPrivacyBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching by hand keeps the returned view the inflated root, which bind casts to
        // LinearLayout. A parent passed with attachToParent true must not be null.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the inflated root view into a new instance.  If the
     * {@code wv_content} view cannot be found then an exception is
     * thrown.
     */
    public static ActivityPrivacyBinding bind(View view) {
        WebView wvContent = view.findViewById(R.id.wv_content);
        if (wvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.wv_content));
        }
        // The cast runs after the lookup, so a missing wv_content is reported first. A root that
        // is not a LinearLayout then throws ClassCastException.
        return new ActivityPrivacyBinding((LinearLayout) view, wvContent);
    }
}

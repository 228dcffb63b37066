package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

/**
 * Binding wrapper for the Server list screen.  Provides access to the
 * SwipeRefreshLayout root, the RecyclerView of servers, the title bar
 * and the back button.
 */
public final class ActivityServerBinding implements ViewBinding {

    /** The SwipeRefreshLayout root. */
    private final SwipeRefreshLayout rootView;

    /** RecyclerView containing the available servers. */
    public final RecyclerView chooseServerRecyclerView;

    /**
     * bind checks each child before construction, so every public field here is non-null.
     */
    public final FrameLayout flOpenMain;

    /** Back button. */
    public final ImageView ivBack;

    public final RelativeLayout rlTitle;

    /** Refers to the same instance as the root view. */
    public final SwipeRefreshLayout swipelayout;

    /**
     * Private, so bind is the only way to build an instance.
     */
    private ActivityServerBinding(
            SwipeRefreshLayout rootView,
            RecyclerView chooseServerRecyclerView,
            FrameLayout flOpenMain,
            ImageView ivBack,
            RelativeLayout rlTitle,
            SwipeRefreshLayout swipelayout) {
        this.rootView = rootView;
        this.chooseServerRecyclerView = chooseServerRecyclerView;
        this.flOpenMain = flOpenMain;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.swipelayout = swipelayout;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the server list layout without attaching to a parent.
     */
    public static ActivityServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the server list layout, optionally attaching to a parent.
     */
    public static ActivityServerBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind receives the SwipeRefreshLayout
        // root and not the parent.
        View root = inflater.inflate(R.layout.activity_server, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind pre‑inflated server list views into a new instance.  Each view is
     * looked up eagerly; if any are missing a descriptive NPE is thrown.
     */
    public static ActivityServerBinding bind(View view) {
        RecyclerView chooseServerRecyclerView = view.findViewById(R.id.choose_server_recycler_view);
        if (chooseServerRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.choose_server_recycler_view));
        }
        FrameLayout flOpenMain = view.findViewById(R.id.fl_open_main);
        if (flOpenMain == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fl_open_main));
        }
        ImageView ivBack = view.findViewById(R.id.iv_back);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.iv_back));
        }
        RelativeLayout rlTitle = view.findViewById(R.id.rl_title);
        if (rlTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rl_title));
        }
        // The root is not looked up by ID. The cast runs after the four child checks, so a missing
        // child is reported before a wrong root type raises ClassCastException.
        SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) view;
        // rootLayout fills both the root slot and the swipelayout slot, so getRoot() and
        // swipelayout stay one object; change both together.
        return new ActivityServerBinding(rootLayout, chooseServerRecyclerView, flOpenMain, ivBack, rlTitle, rootLayout);
    }
}

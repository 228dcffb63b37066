/*
 * View binding for activity_ad_web: inflate builds the tree, and bind finds the banner container,
 * back icon, AdViewView loop view and text view by id, throwing an exception that names the first
 * one missing. The root ConstraintLayout is stored twice, as rootView for getRoot and as the
 * public relativeLayout field. Because relativeLayout comes from the root itself, it needs no
 * lookup and can never be reported missing.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;
import com.free.fast.secure.sevenvpn.adOpenUtils.AdViewView;

public final class ActivityAdWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView fBack;

  @NonNull
  public final AdViewView loopView;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView;

  private ActivityAdWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
      @NonNull ImageView fBack, @NonNull AdViewView loopView,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.banner = banner;
    this.fBack = fBack;
    this.loopView = loopView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; if attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_ad_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so after a break id is the resource whose view was not
    // found.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.f_back;
      ImageView fBack = rootView.findViewById(id);
      if (fBack == null) {
        break missingId;
      }

      id = R.id.loop_view;
      // The result of findViewById is cast to AdViewView, so a view with this id of another class
      // throws ClassCastException instead of the missing-view exception.
      AdViewView loopView = rootView.findViewById(id);
      if (loopView == null) {
        break missingId;
      }

      // The root layout itself is bound as relativeLayout
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is passed as both the root and relativeLayout, so the two fields refer to one
      // object.
      return new ActivityAdWebBinding((ConstraintLayout) rootView, banner, fBack, loopView,
          relativeLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

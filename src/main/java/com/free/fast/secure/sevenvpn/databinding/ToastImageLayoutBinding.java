/*
 * Binds the toast_image_layout, a LinearLayout root holding a GifImageView and a message TextView.
 * inflate builds the layout and passes it to bind, which finds both views by id in that order and
 * throws a NullPointerException naming the first missing one.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

import pl.droidsonroids.gif.GifImageView;

public final class ToastImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView, so the view with id iv_get_time must be that class or a subclass.
   */
  @NonNull
  public final GifImageView ivGetTime;

  @NonNull
  public final TextView tvMessage;

  private ToastImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivGetTime, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivGetTime = ivGetTime;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.toast_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_get_time;
      GifImageView ivGetTime = rootView.findViewById(id);
      if (ivGetTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, so a different root type throws
      // ClassCastException.
      return new ToastImageLayoutBinding((LinearLayout) rootView, ivGetTime, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for activity_feedback: inflate creates the tree, and bind finds the two EditTexts,
 * the back icon, the RecyclerView and the confirm text by id, in that order. The first view not
 * found ends the labeled block, and bind throws a NullPointerException naming it. A returned
 * binding therefore always holds all five views.
 */
package com.free.fast.secure.sevenvpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.free.fast.secure.sevenvpn.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvConfirm;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etOther, @NonNull ImageView ivBack, @NonNull RecyclerView rvData,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etOther = etOther;
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation does not attach the view; addView attaches it only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // et_other is absent, the message ends with id/et_other and the later views are never looked
    // up.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = rootView.findViewById(id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root of activity_feedback is not a
      // LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etEmail, etOther, ivBack, rvData,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

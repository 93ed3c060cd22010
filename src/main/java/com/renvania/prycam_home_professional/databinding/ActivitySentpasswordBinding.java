/*
 * Gives typed, non-null access to the views of R.layout.activity_sentpassword. inflate builds the
 * tree, and bind looks up each required child by id in a fixed order, returning a binding only
 * when all are present. Unlike layouts whose root also appears under a public field, this root is
 * reachable only through getRoot. A missing child ends the lookups with a NullPointerException
 * naming the first absent id.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ActivitySentpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imgBackForgotPassword;

  @NonNull
  public final TextView lblSignup2;

  @NonNull
  public final Button tastoSendPassword;

  @NonNull
  public final TextView textBackForgotPassword;

  @NonNull
  public final TextView textView38;

  /**
   * Private, so instances come only from bind after every view is null-checked. The two ImageView
   * parameters and the three TextView parameters must keep their order, or widgets of the same
   * type would be swapped without a compile error.
   */
  private ActivitySentpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull ImageView imageView51,
      @NonNull ImageView imgBackForgotPassword, @NonNull TextView lblSignup2,
      @NonNull Button tastoSendPassword, @NonNull TextView textBackForgotPassword,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.imageView51 = imageView51;
    this.imgBackForgotPassword = imgBackForgotPassword;
    this.lblSignup2 = lblSignup2;
    this.tastoSendPassword = tastoSendPassword;
    this.textBackForgotPassword = textBackForgotPassword;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout root instead of the parent; attaching is
    // done separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sentpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its id before searching, so a break leaves the failed id in place.
    // If imgBackForgotPassword is missing, id is R.id.imgBackForgotPassword and later views are
    // never searched.
    missingId: {
      // The first lookup assigns id before any possible break, so id is always set when the error
      // path runs.
      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.imageView51;
      ImageView imageView51 = ViewBindings.findChildViewById(rootView, id);
      if (imageView51 == null) {
        break missingId;
      }

      id = R.id.imgBackForgotPassword;
      ImageView imgBackForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgBackForgotPassword == null) {
        break missingId;
      }

      id = R.id.lblSignup2;
      TextView lblSignup2 = ViewBindings.findChildViewById(rootView, id);
      if (lblSignup2 == null) {
        break missingId;
      }

      id = R.id.tastoSendPassword;
      Button tastoSendPassword = ViewBindings.findChildViewById(rootView, id);
      if (tastoSendPassword == null) {
        break missingId;
      }

      id = R.id.textBackForgotPassword;
      TextView textBackForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (textBackForgotPassword == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only here, after all lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySentpasswordBinding((ConstraintLayout) rootView, LayoutAlert, imageView51,
          imgBackForgotPassword, lblSignup2, tastoSendPassword, textBackForgotPassword, textView38);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the message from the resource name of the failed id and reports it as a
    // NullPointerException; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

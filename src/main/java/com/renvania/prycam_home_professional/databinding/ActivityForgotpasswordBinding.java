/*
 * Gives typed access to the nine views of the activity_forgotpassword layout: the root plus eight
 * children, including an email EditText and a Button. inflate creates the layout and calls bind,
 * and bind finds each child by id and returns a binding only when all of them exist. Otherwise it
 * throws, naming the first missing id.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final EditText emailforgotpassword;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final ImageView imgBackForgotPassword;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblSignup2;

  @NonNull
  public final Button tastoSendPassword;

  @NonNull
  public final TextView textBackForgotPassword;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ActivityForgotpasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull EditText emailforgotpassword,
      @NonNull ImageView imageView51, @NonNull ImageView imgBackForgotPassword,
      @NonNull TextView lblEmail, @NonNull TextView lblSignup2, @NonNull Button tastoSendPassword,
      @NonNull TextView textBackForgotPassword) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.emailforgotpassword = emailforgotpassword;
    this.imageView51 = imageView51;
    this.imgBackForgotPassword = imgBackForgotPassword;
    this.lblEmail = lblEmail;
    this.lblSignup2 = lblSignup2;
    this.tastoSendPassword = tastoSendPassword;
    this.textBackForgotPassword = textBackForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, which lets bind receive the layout's
    // own root; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order; if, for example, LayoutAlert and emailforgotpassword are
    // found but imageView51 is not, the break leaves id equal to R.id.imageView51 and the error
    // names it.
    missingId: {
      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.emailforgotpassword;
      EditText emailforgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (emailforgotpassword == null) {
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

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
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

      // Runs only after all eight children were found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new ActivityForgotpasswordBinding((ConstraintLayout) rootView, LayoutAlert,
          emailforgotpassword, imageView51, imgBackForgotPassword, lblEmail, lblSignup2,
          tastoSendPassword, textBackForgotPassword);
    }
    // Only a break reaches this line, so id identifies the missing view and getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

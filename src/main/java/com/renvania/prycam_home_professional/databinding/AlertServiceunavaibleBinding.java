/*
 * Binds the small alert_serviceunavaible layout, whose root ConstraintLayout holds an image and a
 * title text view. inflate builds the tree and hands it to bind, which checks the two children and
 * returns the binding, or throws naming the first one missing. The root is exposed both through
 * getRoot and as constraintLayoutAlert.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class AlertServiceunavaibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutAlert;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView title;

  private AlertServiceunavaibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutAlert, @NonNull ImageView imageView31,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.constraintLayoutAlert = constraintLayoutAlert;
    this.imageView31 = imageView31;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertServiceunavaibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertServiceunavaibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; attaching happens on
    // the next lines, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_serviceunavaible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertServiceunavaibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast before any id is set; a cast failure throws ClassCastException and
      // never reaches the missing-id path, so id is always assigned by the time a break happens.
      ConstraintLayout constraintLayoutAlert = (ConstraintLayout) rootView;

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      // A missing imageView31 leaves id at R.id.imageView31 and title is never checked.
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertServiceunavaibleBinding((ConstraintLayout) rootView, constraintLayoutAlert,
          imageView31, title);
    }
    // id is either R.id.imageView31 or R.id.title here, and getResourceName turns it into the full
    // package-qualified id name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_testpoint layout: its root ConstraintLayout plus child layouts, images, text
 * views and a Material FloatingActionButton become final fields of one object. The inflate
 * overloads create the tree from R.layout.activity_testpoint, optionally add it to a parent, and
 * pass it to bind. bind resolves each child by id in a fixed order and stops at the first one it
 * cannot find. The root serves as both getRoot's result and the container field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvania.prycam_home_professional.R;

public final class ActivityTestpointBinding implements ViewBinding {
  /**
   * Returned by getRoot; the container field refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final ImageView btnAddTestPoint;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Holds the root itself rather than a child, because bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A FloatingActionButton from the Material Components library, found by id like the other views.
   */
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imgBackTestPoint;

  @NonNull
  public final TextView textBackTestPoint;

  @NonNull
  public final TextView textNomeCircuitoTestPoint;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView25;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of these arguments is
   * null.
   */
  private ActivityTestpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull ImageView btnAddTestPoint,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout container,
      @NonNull FloatingActionButton fab, @NonNull ImageView imageView37,
      @NonNull ImageView imgBackTestPoint, @NonNull TextView textBackTestPoint,
      @NonNull TextView textNomeCircuitoTestPoint, @NonNull TextView textView21,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnAddTestPoint = btnAddTestPoint;
    this.constraintLayout4 = constraintLayout4;
    this.container = container;
    this.fab = fab;
    this.imageView37 = imageView37;
    this.imgBackTestPoint = imgBackTestPoint;
    this.textBackTestPoint = textBackTestPoint;
    this.textNomeCircuitoTestPoint = textNomeCircuitoTestPoint;
    this.textView21 = textView21;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root then gets no layout params from
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never forwarded to the inflater, so the value returned is always the
    // layout's root, which bind expects. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_testpoint, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestpointBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was just tried, and the exception reports
    // that id.
    int id;
    // Breaking from this block skips the constructor call and falls through to the exception.
    missingId: {
      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnAddTestPoint;
      ImageView btnAddTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTestPoint == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      // Cast rather than looked up, so id still holds R.id.constraintLayout4 here; a root of
      // another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fab;
      // The type argument is inferred as FloatingActionButton, so a view with id fab but of
      // another class throws ClassCastException at this assignment.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imgBackTestPoint;
      ImageView imgBackTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTestPoint == null) {
        break missingId;
      }

      id = R.id.textBackTestPoint;
      TextView textBackTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textBackTestPoint == null) {
        break missingId;
      }

      // Example: if all earlier lookups succeed and textNomeCircuitoTestPoint is absent, the break
      // leaves id at R.id.textNomeCircuitoTestPoint, textView21 and textView25 are not checked,
      // and the message names textNomeCircuitoTestPoint.
      id = R.id.textNomeCircuitoTestPoint;
      TextView textNomeCircuitoTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNomeCircuitoTestPoint == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // rootView appears twice in effect: once cast here and once as container.
      return new ActivityTestpointBinding((ConstraintLayout) rootView, LayoutAlert, btnAddTestPoint,
          constraintLayout4, container, fab, imageView37, imgBackTestPoint, textBackTestPoint,
          textNomeCircuitoTestPoint, textView21, textView25);
    }
    // The message carries the full resource name, such as
    // "com.renvania.prycam_home_professional:id/fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

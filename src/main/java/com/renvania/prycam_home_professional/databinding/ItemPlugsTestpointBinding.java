/*
 * Binds the item_plugs_testpoint layout to typed references for six children, using the same ids
 * and view types as ItemPlugsBinding. A caller inflates through one of the inflate overloads, or
 * passes an existing root straight to bind. bind checks each child in turn and returns a binding
 * only when all six are present. Otherwise it throws a NullPointerException whose message carries
 * the resource name of the first absent id. getRoot returns the layout's root, which a caller such
 * as a list adapter can hand to the view system.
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

public final class ItemPlugsTestpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imgArrowPlug;

  @NonNull
  public final ImageView imgColorPlug;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView textView6;

  private ItemPlugsTestpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView16, @NonNull ImageView imgArrowPlug,
      @NonNull ImageView imgColorPlug, @NonNull TextView name, @NonNull TextView serial,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.imgArrowPlug = imgArrowPlug;
    this.imgColorPlug = imgColorPlug;
    this.name = name;
    this.serial = serial;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlugsTestpointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's
    // layout attributes from XML are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlugsTestpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching. Attaching, when asked for, happens through
    // the addView call below, after inflation has finished.
    View root = inflater.inflate(R.layout.item_plugs_testpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlugsTestpointBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imgArrowPlug;
      ImageView imgArrowPlug = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowPlug == null) {
        break missingId;
      }

      id = R.id.imgColorPlug;
      ImageView imgColorPlug = ViewBindings.findChildViewById(rootView, id);
      if (imgColorPlug == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is called on a view from some other layout.
      return new ItemPlugsTestpointBinding((ConstraintLayout) rootView, imageView16, imgArrowPlug,
          imgColorPlug, name, serial, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name, of the form package:id/entry, is used rather than the raw integer so
    // the message names the view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

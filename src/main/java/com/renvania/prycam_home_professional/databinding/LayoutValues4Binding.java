/*
 * Gives typed access to the children of the layout_values4 view tree through one immutable object.
 * inflate creates the tree, optionally adds it to a parent, and forwards the root to bind. bind
 * checks the required ids one after another and constructs the binding only when all were found;
 * otherwise it throws a NullPointerException naming the first absent id.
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

/**
 * Holds the ConstraintLayout root and 19 children, all TextViews except imageView2; only bind can
 * create it.
 */
public final class LayoutValues4Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, so two bindings made from the same tree
   * share this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public, final and non-null once the binding exists, so callers can use
   * them without null checks.
   */
  @NonNull
  public final TextView THDI1value;

  @NonNull
  public final TextView THDI2value;

  @NonNull
  public final TextView THDI3value;

  @NonNull
  public final TextView THDV1value;

  @NonNull
  public final TextView THDV2value;

  @NonNull
  public final TextView THDV3value;

  @NonNull
  public final TextView ThdV1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView thdI1;

  @NonNull
  public final TextView thdI2;

  @NonNull
  public final TextView thdI3;

  @NonNull
  public final TextView thdV2;

  @NonNull
  public final TextView thdV3;

  @NonNull
  public final TextView umThdI1;

  @NonNull
  public final TextView umThdI2;

  @NonNull
  public final TextView umThdI3;

  @NonNull
  public final TextView umThdV1;

  @NonNull
  public final TextView umThdV2;

  @NonNull
  public final TextView umThdV3;

  /**
   * Assigns arguments to fields in the same order bind passes them; bind has already checked each
   * one.
   */
  private LayoutValues4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView THDI1value,
      @NonNull TextView THDI2value, @NonNull TextView THDI3value, @NonNull TextView THDV1value,
      @NonNull TextView THDV2value, @NonNull TextView THDV3value, @NonNull TextView ThdV1,
      @NonNull ImageView imageView2, @NonNull TextView thdI1, @NonNull TextView thdI2,
      @NonNull TextView thdI3, @NonNull TextView thdV2, @NonNull TextView thdV3,
      @NonNull TextView umThdI1, @NonNull TextView umThdI2, @NonNull TextView umThdI3,
      @NonNull TextView umThdV1, @NonNull TextView umThdV2, @NonNull TextView umThdV3) {
    this.rootView = rootView;
    this.THDI1value = THDI1value;
    this.THDI2value = THDI2value;
    this.THDI3value = THDI3value;
    this.THDV1value = THDV1value;
    this.THDV2value = THDV2value;
    this.THDV3value = THDV3value;
    this.ThdV1 = ThdV1;
    this.imageView2 = imageView2;
    this.thdI1 = thdI1;
    this.thdI2 = thdI2;
    this.thdI3 = thdI3;
    this.thdV2 = thdV2;
    this.thdV3 = thdV3;
    this.umThdI1 = umThdI1;
    this.umThdI2 = umThdI2;
    this.umThdI3 = umThdI3;
    this.umThdV1 = umThdV1;
    this.umThdV2 = umThdV2;
    this.umThdV3 = umThdV3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is built without a parent and left
   * unattached.
   */
  @NonNull
  public static LayoutValues4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValues4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root itself, which
    // bind needs; attaching with true would return parent instead.
    View root = inflater.inflate(R.layout.layout_values4, parent, false);
    // Manual attach step; passing attachToParent true with a null parent throws
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains all of these ids among its children; the final cast also
   * requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static LayoutValues4Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return, so control falls to the error code
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.THDI1value;
      TextView THDI1value = ViewBindings.findChildViewById(rootView, id);
      if (THDI1value == null) {
        break missingId;
      }

      id = R.id.THDI2value;
      TextView THDI2value = ViewBindings.findChildViewById(rootView, id);
      if (THDI2value == null) {
        break missingId;
      }

      id = R.id.THDI3value;
      TextView THDI3value = ViewBindings.findChildViewById(rootView, id);
      if (THDI3value == null) {
        break missingId;
      }

      id = R.id.THDV1value;
      TextView THDV1value = ViewBindings.findChildViewById(rootView, id);
      if (THDV1value == null) {
        break missingId;
      }

      id = R.id.THDV2value;
      TextView THDV2value = ViewBindings.findChildViewById(rootView, id);
      if (THDV2value == null) {
        break missingId;
      }

      id = R.id.THDV3value;
      TextView THDV3value = ViewBindings.findChildViewById(rootView, id);
      if (THDV3value == null) {
        break missingId;
      }

      id = R.id.ThdV1;
      TextView ThdV1 = ViewBindings.findChildViewById(rootView, id);
      if (ThdV1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      // If all seven TextViews above are found but imageView2 is not, id equals R.id.imageView2 at
      // the break, and the thdI1 to umThdV3 lookups never run.
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.thdI1;
      TextView thdI1 = ViewBindings.findChildViewById(rootView, id);
      if (thdI1 == null) {
        break missingId;
      }

      id = R.id.thdI2;
      TextView thdI2 = ViewBindings.findChildViewById(rootView, id);
      if (thdI2 == null) {
        break missingId;
      }

      id = R.id.thdI3;
      TextView thdI3 = ViewBindings.findChildViewById(rootView, id);
      if (thdI3 == null) {
        break missingId;
      }

      id = R.id.thdV2;
      TextView thdV2 = ViewBindings.findChildViewById(rootView, id);
      if (thdV2 == null) {
        break missingId;
      }

      id = R.id.thdV3;
      TextView thdV3 = ViewBindings.findChildViewById(rootView, id);
      if (thdV3 == null) {
        break missingId;
      }

      id = R.id.umThdI1;
      TextView umThdI1 = ViewBindings.findChildViewById(rootView, id);
      if (umThdI1 == null) {
        break missingId;
      }

      id = R.id.umThdI2;
      TextView umThdI2 = ViewBindings.findChildViewById(rootView, id);
      if (umThdI2 == null) {
        break missingId;
      }

      id = R.id.umThdI3;
      TextView umThdI3 = ViewBindings.findChildViewById(rootView, id);
      if (umThdI3 == null) {
        break missingId;
      }

      id = R.id.umThdV1;
      TextView umThdV1 = ViewBindings.findChildViewById(rootView, id);
      if (umThdV1 == null) {
        break missingId;
      }

      id = R.id.umThdV2;
      TextView umThdV2 = ViewBindings.findChildViewById(rootView, id);
      if (umThdV2 == null) {
        break missingId;
      }

      id = R.id.umThdV3;
      TextView umThdV3 = ViewBindings.findChildViewById(rootView, id);
      if (umThdV3 == null) {
        break missingId;
      }

      // Runs only after all 19 lookups succeeded; as most arguments share the TextView type, their
      // order must match the constructor's parameters or views would land in the wrong fields
      // silently.
      return new LayoutValues4Binding((ConstraintLayout) rootView, THDI1value, THDI2value,
          THDI3value, THDV1value, THDV2value, THDV3value, ThdV1, imageView2, thdI1, thdI2, thdI3,
          thdV2, thdV3, umThdI1, umThdI2, umThdI3, umThdV1, umThdV2, umThdV3);
    }
    // Maps the failing id to a full name such as package:id/umThdV3, so the message shows which
    // child the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets all 19 views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the layout_values2 layout into one object with a typed field per view, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind searches for every required child by id in a fixed order, stops at the first one
 * absent, and only then calls the private constructor. A missing view ends in a
 * NullPointerException naming its resource, and the fields never change after construction.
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
 * Holds the root ConstraintLayout plus 28 child views, one ImageView and the rest TextViews;
 * because the constructor is private, instances exist only after bind has found every view.
 */
public final class LayoutValues2Binding implements ViewBinding {
  /**
   * The root bind was given, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once from bind's lookups, so it is non-null and points
   * at the same widget for the life of this binding.
   */
  @NonNull
  public final TextView FThreePhase;

  @NonNull
  public final TextView Fvalue;

  @NonNull
  public final TextView RE;

  @NonNull
  public final TextView REvalue;

  @NonNull
  public final TextView V12;

  @NonNull
  public final TextView V12value;

  @NonNull
  public final TextView V1N;

  @NonNull
  public final TextView V1value;

  @NonNull
  public final TextView V23;

  @NonNull
  public final TextView V23value;

  @NonNull
  public final TextView V2N;

  @NonNull
  public final TextView V2value;

  @NonNull
  public final TextView V31;

  @NonNull
  public final TextView V31value;

  @NonNull
  public final TextView V3N;

  @NonNull
  public final TextView V3value;

  @NonNull
  public final TextView VNEvalue;

  @NonNull
  public final TextView VNeE;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView umFThreePhase;

  @NonNull
  public final TextView umRe;

  @NonNull
  public final TextView umV12;

  @NonNull
  public final TextView umV23;

  @NonNull
  public final TextView umV31;

  @NonNull
  public final TextView umVL1;

  @NonNull
  public final TextView umVL2;

  @NonNull
  public final TextView umVL3;

  @NonNull
  public final TextView umVL4;

  /**
   * Stores the views exactly as passed and checks nothing; it relies on bind having confirmed that
   * every argument was found.
   */
  private LayoutValues2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView FThreePhase,
      @NonNull TextView Fvalue, @NonNull TextView RE, @NonNull TextView REvalue,
      @NonNull TextView V12, @NonNull TextView V12value, @NonNull TextView V1N,
      @NonNull TextView V1value, @NonNull TextView V23, @NonNull TextView V23value,
      @NonNull TextView V2N, @NonNull TextView V2value, @NonNull TextView V31,
      @NonNull TextView V31value, @NonNull TextView V3N, @NonNull TextView V3value,
      @NonNull TextView VNEvalue, @NonNull TextView VNeE, @NonNull ImageView imageView2,
      @NonNull TextView umFThreePhase, @NonNull TextView umRe, @NonNull TextView umV12,
      @NonNull TextView umV23, @NonNull TextView umV31, @NonNull TextView umVL1,
      @NonNull TextView umVL2, @NonNull TextView umVL3, @NonNull TextView umVL4) {
    this.rootView = rootView;
    this.FThreePhase = FThreePhase;
    this.Fvalue = Fvalue;
    this.RE = RE;
    this.REvalue = REvalue;
    this.V12 = V12;
    this.V12value = V12value;
    this.V1N = V1N;
    this.V1value = V1value;
    this.V23 = V23;
    this.V23value = V23value;
    this.V2N = V2N;
    this.V2value = V2value;
    this.V31 = V31;
    this.V31value = V31value;
    this.V3N = V3N;
    this.V3value = V3value;
    this.VNEvalue = VNEvalue;
    this.VNeE = VNeE;
    this.imageView2 = imageView2;
    this.umFThreePhase = umFThreePhase;
    this.umRe = umRe;
    this.umV12 = umV12;
    this.umV23 = umV23;
    this.umV31 = umV31;
    this.umVL1 = umVL1;
    this.umVL2 = umVL2;
    this.umVL3 = umVL3;
    this.umVL4 = umVL4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the tree is built detached, and with no parent
   * the inflater creates no layout parameters for the root.
   */
  @NonNull
  public static LayoutValues2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValues2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout parameters; attachToRoot
    // stays false so the call returns the new layout itself rather than parent, which is the root
    // bind needs.
    View root = inflater.inflate(R.layout.layout_values2, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds every required id under rootView
   * and rootView is a ConstraintLayout; otherwise the cast at the end throws ClassCastException
   * after all lookups passed.
   */
  @NonNull
  public static LayoutValues2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below, while id still holds the id that failed.
    missingId: {
      id = R.id.FThreePhase;
      TextView FThreePhase = ViewBindings.findChildViewById(rootView, id);
      if (FThreePhase == null) {
        break missingId;
      }

      id = R.id.Fvalue;
      TextView Fvalue = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null: if FThreePhase is found but Fvalue
      // is not, the break leaves id equal to R.id.Fvalue and no later ids are searched.
      if (Fvalue == null) {
        break missingId;
      }

      id = R.id.RE;
      TextView RE = ViewBindings.findChildViewById(rootView, id);
      if (RE == null) {
        break missingId;
      }

      id = R.id.REvalue;
      TextView REvalue = ViewBindings.findChildViewById(rootView, id);
      if (REvalue == null) {
        break missingId;
      }

      id = R.id.V12;
      TextView V12 = ViewBindings.findChildViewById(rootView, id);
      if (V12 == null) {
        break missingId;
      }

      id = R.id.V12value;
      TextView V12value = ViewBindings.findChildViewById(rootView, id);
      if (V12value == null) {
        break missingId;
      }

      id = R.id.V1N;
      TextView V1N = ViewBindings.findChildViewById(rootView, id);
      if (V1N == null) {
        break missingId;
      }

      id = R.id.V1value;
      TextView V1value = ViewBindings.findChildViewById(rootView, id);
      if (V1value == null) {
        break missingId;
      }

      id = R.id.V23;
      TextView V23 = ViewBindings.findChildViewById(rootView, id);
      if (V23 == null) {
        break missingId;
      }

      id = R.id.V23value;
      TextView V23value = ViewBindings.findChildViewById(rootView, id);
      if (V23value == null) {
        break missingId;
      }

      id = R.id.V2N;
      TextView V2N = ViewBindings.findChildViewById(rootView, id);
      if (V2N == null) {
        break missingId;
      }

      id = R.id.V2value;
      TextView V2value = ViewBindings.findChildViewById(rootView, id);
      if (V2value == null) {
        break missingId;
      }

      id = R.id.V31;
      TextView V31 = ViewBindings.findChildViewById(rootView, id);
      if (V31 == null) {
        break missingId;
      }

      id = R.id.V31value;
      TextView V31value = ViewBindings.findChildViewById(rootView, id);
      if (V31value == null) {
        break missingId;
      }

      id = R.id.V3N;
      TextView V3N = ViewBindings.findChildViewById(rootView, id);
      if (V3N == null) {
        break missingId;
      }

      id = R.id.V3value;
      TextView V3value = ViewBindings.findChildViewById(rootView, id);
      if (V3value == null) {
        break missingId;
      }

      id = R.id.VNEvalue;
      TextView VNEvalue = ViewBindings.findChildViewById(rootView, id);
      if (VNEvalue == null) {
        break missingId;
      }

      id = R.id.VNeE;
      TextView VNeE = ViewBindings.findChildViewById(rootView, id);
      if (VNeE == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      // The ImageView uses the same generic lookup; the type of the local it is assigned to
      // decides the view type returned.
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.umFThreePhase;
      TextView umFThreePhase = ViewBindings.findChildViewById(rootView, id);
      if (umFThreePhase == null) {
        break missingId;
      }

      id = R.id.umRe;
      TextView umRe = ViewBindings.findChildViewById(rootView, id);
      if (umRe == null) {
        break missingId;
      }

      id = R.id.umV12;
      TextView umV12 = ViewBindings.findChildViewById(rootView, id);
      if (umV12 == null) {
        break missingId;
      }

      id = R.id.umV23;
      TextView umV23 = ViewBindings.findChildViewById(rootView, id);
      if (umV23 == null) {
        break missingId;
      }

      id = R.id.umV31;
      TextView umV31 = ViewBindings.findChildViewById(rootView, id);
      if (umV31 == null) {
        break missingId;
      }

      id = R.id.umVL1;
      TextView umVL1 = ViewBindings.findChildViewById(rootView, id);
      if (umVL1 == null) {
        break missingId;
      }

      id = R.id.umVL2;
      TextView umVL2 = ViewBindings.findChildViewById(rootView, id);
      if (umVL2 == null) {
        break missingId;
      }

      id = R.id.umVL3;
      TextView umVL3 = ViewBindings.findChildViewById(rootView, id);
      if (umVL3 == null) {
        break missingId;
      }

      id = R.id.umVL4;
      TextView umVL4 = ViewBindings.findChildViewById(rootView, id);
      if (umVL4 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; arguments must stay in the constructor's
      // parameter order, since nearly all are TextViews and a swap would still compile.
      return new LayoutValues2Binding((ConstraintLayout) rootView, FThreePhase, Fvalue, RE,
          REvalue, V12, V12value, V1N, V1value, V23, V23value, V2N, V2value, V31, V31value, V3N,
          V3value, VNEvalue, VNeE, imageView2, umFThreePhase, umRe, umV12, umV23, umV31,
          umVL1, umVL2, umVL3, umVL4);
    }
    // getResourceName gives the full name, for example package:id/umVL4 when only that last view
    // is absent, so the message says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads yield either a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

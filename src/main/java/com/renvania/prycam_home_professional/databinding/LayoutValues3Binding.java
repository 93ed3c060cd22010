/*
 * Binds the layout_values3 view tree to an object holding each required child as a typed field.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up the children
 * one id at a time in field order and constructs the binding only after all of them are found. The
 * first missing id aborts with a NullPointerException carrying that id's resource name, and every
 * view field is final once the object exists.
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
 * Wraps one ConstraintLayout root and 22 children, 21 TextViews and one ImageView; bind is the
 * only path to the private constructor.
 */
public final class LayoutValues3Binding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are filled once from bind and can be read directly by callers; none
   * of them can be null, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView IDN;

  @NonNull
  public final TextView IDNvalue;

  @NonNull
  public final TextView IL1;

  @NonNull
  public final TextView IL1value;

  @NonNull
  public final TextView IL2;

  @NonNull
  public final TextView IL2value;

  @NonNull
  public final TextView IL3;

  @NonNull
  public final TextView IL3value;

  @NonNull
  public final TextView IN;

  @NonNull
  public final TextView INvalue;

  @NonNull
  public final TextView RHvalue;

  @NonNull
  public final TextView THDI2;

  @NonNull
  public final TextView TThreePhase;

  @NonNull
  public final TextView Tvalue;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView umIL;

  @NonNull
  public final TextView umIL1;

  @NonNull
  public final TextView umIL2;

  @NonNull
  public final TextView umIL3;

  @NonNull
  public final TextView umIL4;

  @NonNull
  public final TextView umIL5;

  @NonNull
  public final TextView umIL7;

  /**
   * Plain field assignment with no validation; the correctness of the arguments rests on bind.
   */
  private LayoutValues3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView IDN,
      @NonNull TextView IDNvalue, @NonNull TextView IL1, @NonNull TextView IL1value,
      @NonNull TextView IL2, @NonNull TextView IL2value, @NonNull TextView IL3,
      @NonNull TextView IL3value, @NonNull TextView IN, @NonNull TextView INvalue,
      @NonNull TextView RHvalue, @NonNull TextView THDI2, @NonNull TextView TThreePhase,
      @NonNull TextView Tvalue, @NonNull ImageView imageView2, @NonNull TextView umIL,
      @NonNull TextView umIL1, @NonNull TextView umIL2, @NonNull TextView umIL3,
      @NonNull TextView umIL4, @NonNull TextView umIL5, @NonNull TextView umIL7) {
    this.rootView = rootView;
    this.IDN = IDN;
    this.IDNvalue = IDNvalue;
    this.IL1 = IL1;
    this.IL1value = IL1value;
    this.IL2 = IL2;
    this.IL2value = IL2value;
    this.IL3 = IL3;
    this.IL3value = IL3value;
    this.IN = IN;
    this.INvalue = INvalue;
    this.RHvalue = RHvalue;
    this.THDI2 = THDI2;
    this.TThreePhase = TThreePhase;
    this.Tvalue = Tvalue;
    this.imageView2 = imageView2;
    this.umIL = umIL;
    this.umIL1 = umIL1;
    this.umIL2 = umIL2;
    this.umIL3 = umIL3;
    this.umIL4 = umIL4;
    this.umIL5 = umIL5;
    this.umIL7 = umIL7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with a null parent and no attaching, so the caller decides later where
   * the root goes.
   */
  @NonNull
  public static LayoutValues3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValues3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root, not parent; parent
    // here only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.layout_values3, parent, false);
    // When attachToParent is true the root is added to parent; a null parent in that case throws
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether inflated here or obtained elsewhere,
   * provided rootView itself is a ConstraintLayout for the final cast.
   */
  @NonNull
  public static LayoutValues3Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left on the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.IDN;
      TextView IDN = ViewBindings.findChildViewById(rootView, id);
      if (IDN == null) {
        break missingId;
      }

      id = R.id.IDNvalue;
      TextView IDNvalue = ViewBindings.findChildViewById(rootView, id);
      if (IDNvalue == null) {
        break missingId;
      }

      id = R.id.IL1;
      TextView IL1 = ViewBindings.findChildViewById(rootView, id);
      if (IL1 == null) {
        break missingId;
      }

      id = R.id.IL1value;
      TextView IL1value = ViewBindings.findChildViewById(rootView, id);
      if (IL1value == null) {
        break missingId;
      }

      id = R.id.IL2;
      TextView IL2 = ViewBindings.findChildViewById(rootView, id);
      if (IL2 == null) {
        break missingId;
      }

      id = R.id.IL2value;
      TextView IL2value = ViewBindings.findChildViewById(rootView, id);
      if (IL2value == null) {
        break missingId;
      }

      id = R.id.IL3;
      TextView IL3 = ViewBindings.findChildViewById(rootView, id);
      if (IL3 == null) {
        break missingId;
      }

      id = R.id.IL3value;
      TextView IL3value = ViewBindings.findChildViewById(rootView, id);
      if (IL3value == null) {
        break missingId;
      }

      id = R.id.IN;
      TextView IN = ViewBindings.findChildViewById(rootView, id);
      if (IN == null) {
        break missingId;
      }

      id = R.id.INvalue;
      TextView INvalue = ViewBindings.findChildViewById(rootView, id);
      if (INvalue == null) {
        break missingId;
      }

      id = R.id.RHvalue;
      TextView RHvalue = ViewBindings.findChildViewById(rootView, id);
      // For example, if all ids through INvalue resolve but RHvalue does not, the break happens
      // here with id equal to R.id.RHvalue, and THDI2 onward are never searched.
      if (RHvalue == null) {
        break missingId;
      }

      id = R.id.THDI2;
      TextView THDI2 = ViewBindings.findChildViewById(rootView, id);
      if (THDI2 == null) {
        break missingId;
      }

      id = R.id.TThreePhase;
      TextView TThreePhase = ViewBindings.findChildViewById(rootView, id);
      if (TThreePhase == null) {
        break missingId;
      }

      id = R.id.Tvalue;
      TextView Tvalue = ViewBindings.findChildViewById(rootView, id);
      if (Tvalue == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.umIL;
      TextView umIL = ViewBindings.findChildViewById(rootView, id);
      if (umIL == null) {
        break missingId;
      }

      id = R.id.umIL1;
      TextView umIL1 = ViewBindings.findChildViewById(rootView, id);
      if (umIL1 == null) {
        break missingId;
      }

      id = R.id.umIL2;
      TextView umIL2 = ViewBindings.findChildViewById(rootView, id);
      if (umIL2 == null) {
        break missingId;
      }

      id = R.id.umIL3;
      TextView umIL3 = ViewBindings.findChildViewById(rootView, id);
      if (umIL3 == null) {
        break missingId;
      }

      id = R.id.umIL4;
      TextView umIL4 = ViewBindings.findChildViewById(rootView, id);
      if (umIL4 == null) {
        break missingId;
      }

      id = R.id.umIL5;
      TextView umIL5 = ViewBindings.findChildViewById(rootView, id);
      if (umIL5 == null) {
        break missingId;
      }

      id = R.id.umIL7;
      TextView umIL7 = ViewBindings.findChildViewById(rootView, id);
      if (umIL7 == null) {
        break missingId;
      }

      // Only reached once all 22 lookups have produced views; the argument order must match the
      // constructor's parameter order exactly, since most are TextViews and a swap would still
      // compile.
      return new LayoutValues3Binding((ConstraintLayout) rootView, IDN, IDNvalue, IL1, IL1value,
          IL2, IL2value, IL3, IL3value, IN, INvalue, RHvalue, THDI2, TThreePhase, Tvalue,
          imageView2, umIL, umIL1, umIL2, umIL3, umIL4, umIL5, umIL7);
    }
    // getResourceName yields the full name, such as package:id/umIL7 when only that last view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never return a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

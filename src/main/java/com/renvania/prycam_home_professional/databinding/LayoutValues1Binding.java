/*
 * Binds the layout_values1 layout, turning thirty-one children into final fields: thirty TextViews
 * and one ImageView, imageView2. Most ids come in related groups, such as QL1 with QL1value and
 * umQL1. Field names copy the ids exactly, including mixed case like PL2 beside Pl1. The inflate
 * overloads produce the view tree and call bind, which checks every id in one fixed sequence. bind
 * returns a binding only when all thirty-one children are found; at the first failed lookup it
 * throws an exception naming that id. After construction nothing is reassigned, so each field
 * points at the same view for the life of the binding.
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

public final class LayoutValues1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Java names are case-sensitive and each field mirrors an id of the same spelling, so PL2 and
   * Pl1 refer to differently cased ids. Renaming a field to make the casing uniform would break
   * the lookup.
   */
  @NonNull
  public final TextView PL2;

  @NonNull
  public final TextView PL3;

  @NonNull
  public final TextView Pl1;

  @NonNull
  public final TextView Pl1value;

  @NonNull
  public final TextView Pl2value;

  @NonNull
  public final TextView Pl3value;

  @NonNull
  public final TextView Pt;

  @NonNull
  public final TextView Ptvalue;

  @NonNull
  public final TextView QL1;

  @NonNull
  public final TextView QL1value;

  @NonNull
  public final TextView QL2;

  @NonNull
  public final TextView QL2value;

  @NonNull
  public final TextView QL3;

  @NonNull
  public final TextView QL3value;

  @NonNull
  public final TextView Qt;

  @NonNull
  public final TextView Qtvalue;

  @NonNull
  public final TextView cosL1;

  @NonNull
  public final TextView cosL1value;

  @NonNull
  public final TextView cosL2;

  @NonNull
  public final TextView cosL2value;

  @NonNull
  public final TextView cosL3;

  @NonNull
  public final TextView cosL3value;

  /**
   * The only non-text child bound here. It is declared as ImageView, so the layout must supply an
   * ImageView or a subclass under this id.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView umPl1;

  @NonNull
  public final TextView umPl2;

  @NonNull
  public final TextView umPl3;

  @NonNull
  public final TextView umPt;

  @NonNull
  public final TextView umQL1;

  @NonNull
  public final TextView umQL2;

  @NonNull
  public final TextView umQL3;

  @NonNull
  public final TextView umQt;

  /**
   * Apart from imageView2, every parameter is a TextView, so two swapped arguments in the call
   * from bind would compile and silently bind the wrong views. The order must stay aligned with
   * the return statement in bind.
   */
  private LayoutValues1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView PL2,
      @NonNull TextView PL3, @NonNull TextView Pl1, @NonNull TextView Pl1value,
      @NonNull TextView Pl2value, @NonNull TextView Pl3value, @NonNull TextView Pt,
      @NonNull TextView Ptvalue, @NonNull TextView QL1, @NonNull TextView QL1value,
      @NonNull TextView QL2, @NonNull TextView QL2value, @NonNull TextView QL3,
      @NonNull TextView QL3value, @NonNull TextView Qt, @NonNull TextView Qtvalue,
      @NonNull TextView cosL1, @NonNull TextView cosL1value, @NonNull TextView cosL2,
      @NonNull TextView cosL2value, @NonNull TextView cosL3, @NonNull TextView cosL3value,
      @NonNull ImageView imageView2, @NonNull TextView umPl1, @NonNull TextView umPl2,
      @NonNull TextView umPl3, @NonNull TextView umPt, @NonNull TextView umQL1,
      @NonNull TextView umQL2, @NonNull TextView umQL3, @NonNull TextView umQt) {
    // Each assignment copies a reference already checked for null in bind. No field is recomputed
    // or reassigned later.
    this.rootView = rootView;
    this.PL2 = PL2;
    this.PL3 = PL3;
    this.Pl1 = Pl1;
    this.Pl1value = Pl1value;
    this.Pl2value = Pl2value;
    this.Pl3value = Pl3value;
    this.Pt = Pt;
    this.Ptvalue = Ptvalue;
    this.QL1 = QL1;
    this.QL1value = QL1value;
    this.QL2 = QL2;
    this.QL2value = QL2value;
    this.QL3 = QL3;
    this.QL3value = QL3value;
    this.Qt = Qt;
    this.Qtvalue = Qtvalue;
    this.cosL1 = cosL1;
    this.cosL1value = cosL1value;
    this.cosL2 = cosL2;
    this.cosL2value = cosL2value;
    this.cosL3 = cosL3;
    this.cosL3value = cosL3value;
    this.imageView2 = imageView2;
    this.umPl1 = umPl1;
    this.umPl2 = umPl2;
    this.umPl3 = umPl3;
    this.umPt = umPt;
    this.umQL1 = umQL1;
    this.umQL2 = umQL2;
    this.umQL3 = umQL3;
    this.umQt = umQt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValues1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValues1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root view; attaching through
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_values1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValues1Binding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // Lookups follow the character order of the ids, with uppercase before lowercase, which is
      // why PL2 and PL3 come before Pl1. The order decides which id is reported when several are
      // absent: with Pl1 and umQt both absent, the message names Pl1, because the block is left at
      // the first failure.
      id = R.id.PL2;
      TextView PL2 = ViewBindings.findChildViewById(rootView, id);
      if (PL2 == null) {
        break missingId;
      }

      id = R.id.PL3;
      TextView PL3 = ViewBindings.findChildViewById(rootView, id);
      if (PL3 == null) {
        break missingId;
      }

      id = R.id.Pl1;
      TextView Pl1 = ViewBindings.findChildViewById(rootView, id);
      if (Pl1 == null) {
        break missingId;
      }

      id = R.id.Pl1value;
      TextView Pl1value = ViewBindings.findChildViewById(rootView, id);
      if (Pl1value == null) {
        break missingId;
      }

      id = R.id.Pl2value;
      TextView Pl2value = ViewBindings.findChildViewById(rootView, id);
      if (Pl2value == null) {
        break missingId;
      }

      id = R.id.Pl3value;
      TextView Pl3value = ViewBindings.findChildViewById(rootView, id);
      if (Pl3value == null) {
        break missingId;
      }

      id = R.id.Pt;
      TextView Pt = ViewBindings.findChildViewById(rootView, id);
      if (Pt == null) {
        break missingId;
      }

      id = R.id.Ptvalue;
      TextView Ptvalue = ViewBindings.findChildViewById(rootView, id);
      if (Ptvalue == null) {
        break missingId;
      }

      id = R.id.QL1;
      TextView QL1 = ViewBindings.findChildViewById(rootView, id);
      if (QL1 == null) {
        break missingId;
      }

      id = R.id.QL1value;
      TextView QL1value = ViewBindings.findChildViewById(rootView, id);
      if (QL1value == null) {
        break missingId;
      }

      id = R.id.QL2;
      TextView QL2 = ViewBindings.findChildViewById(rootView, id);
      if (QL2 == null) {
        break missingId;
      }

      id = R.id.QL2value;
      TextView QL2value = ViewBindings.findChildViewById(rootView, id);
      if (QL2value == null) {
        break missingId;
      }

      id = R.id.QL3;
      TextView QL3 = ViewBindings.findChildViewById(rootView, id);
      if (QL3 == null) {
        break missingId;
      }

      id = R.id.QL3value;
      TextView QL3value = ViewBindings.findChildViewById(rootView, id);
      if (QL3value == null) {
        break missingId;
      }

      id = R.id.Qt;
      TextView Qt = ViewBindings.findChildViewById(rootView, id);
      if (Qt == null) {
        break missingId;
      }

      id = R.id.Qtvalue;
      TextView Qtvalue = ViewBindings.findChildViewById(rootView, id);
      if (Qtvalue == null) {
        break missingId;
      }

      id = R.id.cosL1;
      TextView cosL1 = ViewBindings.findChildViewById(rootView, id);
      if (cosL1 == null) {
        break missingId;
      }

      id = R.id.cosL1value;
      TextView cosL1value = ViewBindings.findChildViewById(rootView, id);
      if (cosL1value == null) {
        break missingId;
      }

      id = R.id.cosL2;
      TextView cosL2 = ViewBindings.findChildViewById(rootView, id);
      if (cosL2 == null) {
        break missingId;
      }

      id = R.id.cosL2value;
      TextView cosL2value = ViewBindings.findChildViewById(rootView, id);
      if (cosL2value == null) {
        break missingId;
      }

      id = R.id.cosL3;
      TextView cosL3 = ViewBindings.findChildViewById(rootView, id);
      if (cosL3 == null) {
        break missingId;
      }

      id = R.id.cosL3value;
      TextView cosL3value = ViewBindings.findChildViewById(rootView, id);
      if (cosL3value == null) {
        break missingId;
      }

      // The lookup's generic result is cast to ImageView at this assignment. A view of an
      // unrelated type under this id throws ClassCastException rather than the missing-view
      // exception.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.umPl1;
      TextView umPl1 = ViewBindings.findChildViewById(rootView, id);
      if (umPl1 == null) {
        break missingId;
      }

      id = R.id.umPl2;
      TextView umPl2 = ViewBindings.findChildViewById(rootView, id);
      if (umPl2 == null) {
        break missingId;
      }

      id = R.id.umPl3;
      TextView umPl3 = ViewBindings.findChildViewById(rootView, id);
      if (umPl3 == null) {
        break missingId;
      }

      id = R.id.umPt;
      TextView umPt = ViewBindings.findChildViewById(rootView, id);
      if (umPt == null) {
        break missingId;
      }

      id = R.id.umQL1;
      TextView umQL1 = ViewBindings.findChildViewById(rootView, id);
      if (umQL1 == null) {
        break missingId;
      }

      id = R.id.umQL2;
      TextView umQL2 = ViewBindings.findChildViewById(rootView, id);
      if (umQL2 == null) {
        break missingId;
      }

      id = R.id.umQL3;
      TextView umQL3 = ViewBindings.findChildViewById(rootView, id);
      if (umQL3 == null) {
        break missingId;
      }

      id = R.id.umQt;
      TextView umQt = ViewBindings.findChildViewById(rootView, id);
      if (umQt == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeed. The cast of rootView to
      // ConstraintLayout throws ClassCastException if bind was given a root of another type.
      return new LayoutValues1Binding((ConstraintLayout) rootView, PL2, PL3, Pl1, Pl1value, Pl2value,
          Pl3value, Pt, Ptvalue, QL1, QL1value, QL2, QL2value, QL3, QL3value, Qt, Qtvalue, cosL1,
          cosL1value, cosL2, cosL2value, cosL3, cosL3value, imageView2, umPl1, umPl2, umPl3, umPt,
          umQL1, umQL2, umQL3, umQt);
    }
    // id keeps the value last assigned before the break, so this resolves the name of the failed
    // lookup, e.g. the umQt entry when only umQt is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

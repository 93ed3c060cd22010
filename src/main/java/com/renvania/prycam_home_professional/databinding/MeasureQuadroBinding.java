/*
 * Binds the measure_quadro layout, holding one final field per view it needs: thirteen TextViews,
 * an ImageView, a TableLayout and the ConstraintLayout root. inflate builds the tree and hands it
 * to bind, which checks each child ID in a fixed order and throws on the first one missing, so a
 * returned binding never lacks a view. The root is kept twice, as the private rootView returned by
 * getRoot and as the public container field.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Instances can only be made through bind, which fills every field.
 */
public final class MeasureQuadroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView VLN;

  @NonNull
  public final TextView VPerc;

  @NonNull
  public final TextView VoltageDrop;

  @NonNull
  public final TextView VoltageDropPerc;

  @NonNull
  public final TextView WR;

  @NonNull
  public final TextView WireResistance;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgPrycamResetfalse;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView um;

  @NonNull
  public final TextView umV;

  @NonNull
  public final TextView umVDP;

  @NonNull
  public final TextView umWR;

  @NonNull
  public final TextView valori;

  private MeasureQuadroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView VLN,
      @NonNull TextView VPerc, @NonNull TextView VoltageDrop, @NonNull TextView VoltageDropPerc,
      @NonNull TextView WR, @NonNull TextView WireResistance,
      @NonNull ConstraintLayout container, @NonNull ImageView imgPrycamResetfalse,
      @NonNull TableLayout tableLayout, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView um, @NonNull TextView umV, @NonNull TextView umVDP,
      @NonNull TextView umWR, @NonNull TextView valori) {
    this.rootView = rootView;
    this.VLN = VLN;
    this.VPerc = VPerc;
    this.VoltageDrop = VoltageDrop;
    this.VoltageDropPerc = VoltageDropPerc;
    this.WR = WR;
    this.WireResistance = WireResistance;
    this.container = container;
    this.imgPrycamResetfalse = imgPrycamResetfalse;
    this.tableLayout = tableLayout;
    this.textView = textView;
    this.textView1 = textView1;
    this.um = um;
    this.umV = umV;
    this.umVDP = umVDP;
    this.umWR = umWR;
    this.valori = valori;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureQuadroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureQuadroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout parameters to
    // the root without adding it. addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.measure_quadro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureQuadroBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Lookups run in the order of the assignments. If VPerc and WR are both missing, only VPerc is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.VLN;
      TextView VLN = ViewBindings.findChildViewById(rootView, id);
      if (VLN == null) {
        break missingId;
      }

      id = R.id.VPerc;
      TextView VPerc = ViewBindings.findChildViewById(rootView, id);
      if (VPerc == null) {
        break missingId;
      }

      id = R.id.VoltageDrop;
      TextView VoltageDrop = ViewBindings.findChildViewById(rootView, id);
      if (VoltageDrop == null) {
        break missingId;
      }

      id = R.id.VoltageDropPerc;
      TextView VoltageDropPerc = ViewBindings.findChildViewById(rootView, id);
      if (VoltageDropPerc == null) {
        break missingId;
      }

      id = R.id.WR;
      TextView WR = ViewBindings.findChildViewById(rootView, id);
      if (WR == null) {
        break missingId;
      }

      id = R.id.WireResistance;
      TextView WireResistance = ViewBindings.findChildViewById(rootView, id);
      if (WireResistance == null) {
        break missingId;
      }

      // container needs no lookup or null check, since it is the root itself. No ID is assigned
      // here, so a failure can only report one of the child IDs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgPrycamResetfalse;
      ImageView imgPrycamResetfalse = ViewBindings.findChildViewById(rootView, id);
      if (imgPrycamResetfalse == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.um;
      TextView um = ViewBindings.findChildViewById(rootView, id);
      if (um == null) {
        break missingId;
      }

      id = R.id.umV;
      TextView umV = ViewBindings.findChildViewById(rootView, id);
      if (umV == null) {
        break missingId;
      }

      id = R.id.umVDP;
      TextView umVDP = ViewBindings.findChildViewById(rootView, id);
      if (umVDP == null) {
        break missingId;
      }

      id = R.id.umWR;
      TextView umWR = ViewBindings.findChildViewById(rootView, id);
      if (umWR == null) {
        break missingId;
      }

      id = R.id.valori;
      TextView valori = ViewBindings.findChildViewById(rootView, id);
      if (valori == null) {
        break missingId;
      }

      return new MeasureQuadroBinding((ConstraintLayout) rootView, VLN, VPerc, VoltageDrop,
          VoltageDropPerc, WR, WireResistance, container, imgPrycamResetfalse, tableLayout,
          textView, textView1, um, umV, umVDP, umWR, valori);
    }
    // getResourceName turns the int ID into its full resource name for the message. It runs only
    // after a break, when id holds the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

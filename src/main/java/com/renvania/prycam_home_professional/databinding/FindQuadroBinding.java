/*
 * Binds the find_quadro layout, the largest here, whose root ConstraintLayout carries buttons, a
 * progress bar, several image views and many text views as final public fields. Both inflate
 * overloads inflate R.layout.find_quadro and pass the root to bind. bind resolves each child by id
 * in field order and builds the binding only after all lookups succeed, throwing at the first
 * absent id. Fields are assigned once in the constructor, so code holding the binding keeps the
 * same view objects. The root is reachable through getRoot and through container.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class FindQuadroBinding implements ViewBinding {
  /**
   * Backs getRoot; container holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final Button btnMisure;

  @NonNull
  public final Button btnSetWifi;

  @NonNull
  public final Button btnTest;

  /**
   * Filled from the root view in bind, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fmversion;

  @NonNull
  public final TextView hdversion;

  @NonNull
  public final ImageView imageRele;

  @NonNull
  public final ImageView imageResetDevice;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBackFindQuadro;

  @NonNull
  public final ImageView imgPrycamReset;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textBackHomeConnected;

  @NonNull
  public final TextView textEdit;

  @NonNull
  public final TextView textTitleConnectedMaster;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textViewNameHomeConnected;

  @NonNull
  public final TextView txtIndirizzo;

  @NonNull
  public final TextView txtNomeOwner;

  /**
   * Private and reached only from bind, so every argument has passed a null check; arguments are
   * positional, and adding a view means updating the field, this parameter list and the call in
   * bind in the same order.
   */
  private FindQuadroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnMisure, @NonNull Button btnSetWifi,
      @NonNull Button btnTest, @NonNull ConstraintLayout container, @NonNull TextView fmversion,
      @NonNull TextView hdversion, @NonNull ImageView imageRele,
      @NonNull ImageView imageResetDevice, @NonNull ImageView imageView26,
      @NonNull ImageView imageView4, @NonNull ImageView imgBackFindQuadro,
      @NonNull ImageView imgPrycamReset, @NonNull ProgressBar progressBar,
      @NonNull TextView textBackHomeConnected, @NonNull TextView textEdit,
      @NonNull TextView textTitleConnectedMaster, @NonNull TextView textView14,
      @NonNull TextView textView33, @NonNull TextView textView35,
      @NonNull TextView textViewNameHomeConnected, @NonNull TextView txtIndirizzo,
      @NonNull TextView txtNomeOwner) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnMisure = btnMisure;
    this.btnSetWifi = btnSetWifi;
    this.btnTest = btnTest;
    this.container = container;
    this.fmversion = fmversion;
    this.hdversion = hdversion;
    this.imageRele = imageRele;
    this.imageResetDevice = imageResetDevice;
    this.imageView26 = imageView26;
    this.imageView4 = imageView4;
    this.imgBackFindQuadro = imgBackFindQuadro;
    this.imgPrycamReset = imgPrycamReset;
    this.progressBar = progressBar;
    this.textBackHomeConnected = textBackHomeConnected;
    this.textEdit = textEdit;
    this.textTitleConnectedMaster = textTitleConnectedMaster;
    this.textView14 = textView14;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textViewNameHomeConnected = textViewNameHomeConnected;
    this.txtIndirizzo = txtIndirizzo;
    this.txtNomeOwner = txtNomeOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindQuadroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindQuadroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is the layout's root, the view bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.find_quadro, parent, false);
    // Requires a non-null parent when true; addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindQuadroBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, at a break, it names the view that failed.
    int id;
    // Every failed lookup leaves through this label; falling off the end is impossible because the
    // block ends in a return.
    missingId: {
      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnMisure;
      // The view type is inferred as Button, so a view with this id but a different class throws
      // ClassCastException rather than a missing-view error.
      Button btnMisure = ViewBindings.findChildViewById(rootView, id);
      if (btnMisure == null) {
        break missingId;
      }

      id = R.id.btnSetWifi;
      Button btnSetWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWifi == null) {
        break missingId;
      }

      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // Cast from the root and never looked up; id keeps R.id.btnTest here, and a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fmversion;
      TextView fmversion = ViewBindings.findChildViewById(rootView, id);
      if (fmversion == null) {
        break missingId;
      }

      id = R.id.hdversion;
      TextView hdversion = ViewBindings.findChildViewById(rootView, id);
      if (hdversion == null) {
        break missingId;
      }

      id = R.id.imageRele;
      ImageView imageRele = ViewBindings.findChildViewById(rootView, id);
      if (imageRele == null) {
        break missingId;
      }

      id = R.id.imageResetDevice;
      ImageView imageResetDevice = ViewBindings.findChildViewById(rootView, id);
      if (imageResetDevice == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgBackFindQuadro;
      ImageView imgBackFindQuadro = ViewBindings.findChildViewById(rootView, id);
      if (imgBackFindQuadro == null) {
        break missingId;
      }

      id = R.id.imgPrycamReset;
      ImageView imgPrycamReset = ViewBindings.findChildViewById(rootView, id);
      if (imgPrycamReset == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The inferred type ProgressBar adds a cast, so the id must name a ProgressBar or a
      // subclass.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textBackHomeConnected;
      TextView textBackHomeConnected = ViewBindings.findChildViewById(rootView, id);
      if (textBackHomeConnected == null) {
        break missingId;
      }

      id = R.id.textEdit;
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.textTitleConnectedMaster;
      TextView textTitleConnectedMaster = ViewBindings.findChildViewById(rootView, id);
      if (textTitleConnectedMaster == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textViewNameHomeConnected;
      TextView textViewNameHomeConnected = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameHomeConnected == null) {
        break missingId;
      }

      // Example: with every earlier view present and txtIndirizzo missing, id is R.id.txtIndirizzo
      // at the break, txtNomeOwner is never looked up, and the message names txtIndirizzo.
      id = R.id.txtIndirizzo;
      TextView txtIndirizzo = ViewBindings.findChildViewById(rootView, id);
      if (txtIndirizzo == null) {
        break missingId;
      }

      id = R.id.txtNomeOwner;
      TextView txtNomeOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeOwner == null) {
        break missingId;
      }

      // The root is cast again here and also passed as container, so both fields end up as the
      // same view.
      return new FindQuadroBinding((ConstraintLayout) rootView, LayoutAlert, btnMisure, btnSetWifi,
          btnTest, container, fmversion, hdversion, imageRele, imageResetDevice, imageView26,
          imageView4, imgBackFindQuadro, imgPrycamReset, progressBar, textBackHomeConnected,
          textEdit, textTitleConnectedMaster, textView14, textView33, textView35,
          textViewNameHomeConnected, txtIndirizzo, txtNomeOwner);
    }
    // Reached only through a break. The exception names the resource as package:type/entry, for
    // example "com.renvania.prycam_home_professional:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is reported even if several are absent, because the checks stop at the first
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

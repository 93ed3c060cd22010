/*
 * Holds typed references to the views of the activity_add_plug layout, so callers reach each
 * widget through a field instead of looking it up by id. Either inflate overload creates the
 * layout and passes its root to bind, or a caller hands an already inflated root straight to bind.
 * bind looks up every required child in a fixed order and builds the object only when all of them
 * exist. All state is final and set once in the private constructor. If any view is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Implementing ViewBinding lets code that only knows the interface get the layout root through
 * getRoot.
 */
public final class ActivityAddPlugBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; it is the only private field and
   * is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once the object exists, because bind returns only
   * after each lookup has found its view. Each field has the same name as the layout id used to
   * find it; for example, R.id.btnAddCircuit fills btnAddCircuit.
   */
  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final Button btnAddCircuit;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imgBackAddPlug;

  @NonNull
  public final ImageView imgBlu;

  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final ImageView imgOrange;

  @NonNull
  public final ImageView imgRed;

  @NonNull
  public final ImageView imgWhite;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBlu;

  @NonNull
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RadioButton rbWhite;

  @NonNull
  public final RadioButton rbYellow;

  @NonNull
  public final TextView textBackAddPlug;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final EditText txtNomePlug;

  @NonNull
  public final EditText txtSerialePlug;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected null
   * for every argument; the values are stored exactly as passed, in the order bind supplies them.
   */
  private ActivityAddPlugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnAddCircuit,
      @NonNull ImageView imageView18, @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView23, @NonNull ImageView imageView24, @NonNull ImageView imageView30,
      @NonNull ImageView imgBackAddPlug, @NonNull ImageView imgBlu, @NonNull ImageView imgGreen,
      @NonNull ImageView imgOrange, @NonNull ImageView imgRed, @NonNull ImageView imgWhite,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBlu, @NonNull RadioButton rbGreen,
      @NonNull RadioButton rbRed, @NonNull RadioButton rbWhite, @NonNull RadioButton rbYellow,
      @NonNull TextView textBackAddPlug, @NonNull TextView textView12, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView5, @NonNull TextView textView8,
      @NonNull EditText txtNomePlug, @NonNull EditText txtSerialePlug) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnAddCircuit = btnAddCircuit;
    this.imageView18 = imageView18;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView30 = imageView30;
    this.imgBackAddPlug = imgBackAddPlug;
    this.imgBlu = imgBlu;
    this.imgGreen = imgGreen;
    this.imgOrange = imgOrange;
    this.imgRed = imgRed;
    this.imgWhite = imgWhite;
    this.radioGroup = radioGroup;
    this.rbBlu = rbBlu;
    this.rbGreen = rbGreen;
    this.rbRed = rbRed;
    this.rbWhite = rbWhite;
    this.rbYellow = rbYellow;
    this.textBackAddPlug = textBackAddPlug;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.txtNomePlug = txtNomePlug;
    this.txtSerialePlug = txtSerialePlug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was given to bind, not a copy or a re-inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityAddPlugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form: the layout is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated view, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_add_plug, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so if a view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before checking for null, so the order of the
    // steps decides which id gets reported. Example: if LayoutAlert and btnAddCircuit are found
    // but imageView18 is not, id still holds R.id.imageView18 when the break runs, and the message
    // names that view.
    missingId: {
      id = R.id.LayoutAlert;
      // Returns null when no view under rootView has this id; the result is assigned to the
      // declared widget type, so a view of another class under this id would throw a
      // ClassCastException here.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnAddCircuit;
      Button btnAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCircuit == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imgBackAddPlug;
      ImageView imgBackAddPlug = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAddPlug == null) {
        break missingId;
      }

      id = R.id.imgBlu;
      ImageView imgBlu = ViewBindings.findChildViewById(rootView, id);
      if (imgBlu == null) {
        break missingId;
      }

      id = R.id.imgGreen;
      ImageView imgGreen = ViewBindings.findChildViewById(rootView, id);
      if (imgGreen == null) {
        break missingId;
      }

      id = R.id.imgOrange;
      ImageView imgOrange = ViewBindings.findChildViewById(rootView, id);
      if (imgOrange == null) {
        break missingId;
      }

      id = R.id.imgRed;
      ImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.imgWhite;
      ImageView imgWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgWhite == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbBlu;
      RadioButton rbBlu = ViewBindings.findChildViewById(rootView, id);
      if (rbBlu == null) {
        break missingId;
      }

      id = R.id.rbGreen;
      RadioButton rbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbGreen == null) {
        break missingId;
      }

      id = R.id.rbRed;
      RadioButton rbRed = ViewBindings.findChildViewById(rootView, id);
      if (rbRed == null) {
        break missingId;
      }

      id = R.id.rbWhite;
      RadioButton rbWhite = ViewBindings.findChildViewById(rootView, id);
      if (rbWhite == null) {
        break missingId;
      }

      id = R.id.rbYellow;
      RadioButton rbYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbYellow == null) {
        break missingId;
      }

      id = R.id.textBackAddPlug;
      TextView textBackAddPlug = ViewBindings.findChildViewById(rootView, id);
      if (textBackAddPlug == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtNomePlug;
      EditText txtNomePlug = ViewBindings.findChildViewById(rootView, id);
      if (txtNomePlug == null) {
        break missingId;
      }

      id = R.id.txtSerialePlug;
      EditText txtSerialePlug = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialePlug == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the layout root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown here instead of the missing-view
      // error.
      return new ActivityAddPlugBinding((ConstraintLayout) rootView, LayoutAlert, btnAddCircuit,
          imageView18, imageView20, imageView21, imageView23, imageView24, imageView30,
          imgBackAddPlug, imgBlu, imgGreen, imgOrange, imgRed, imgWhite, radioGroup, rbBlu, rbGreen,
          rbRed, rbWhite, rbYellow, textBackAddPlug, textView12, textView2, textView3, textView5,
          textView8, txtNomePlug, txtSerialePlug);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns the
    // numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never need
    // a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

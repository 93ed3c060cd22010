/*
 * Binds the views of the activity_add_testpoint layout to typed final fields, including three
 * nested ConstraintLayouts below the root, a progress bar, a radio group with two buttons and an
 * EditText. The inflate overloads build the layout detached, attach it to a parent if asked, and
 * then delegate to bind. bind resolves each id in the order of the fields and calls the private
 * constructor only after every view has been found. When a view is missing, no instance is created
 * and a NullPointerException names the first missing view.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
 * Because the class is final and the constructor is private, bind is the single place where
 * instances are made.
 */
public final class ActivityAddTestpointBinding implements ViewBinding {
  /**
   * The root as passed to bind, kept typed as ConstraintLayout so getRoot needs no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once and cannot be null, since a null lookup in bind aborts
   * before construction.
   */
  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final Button btnAddTestPoint;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout idConstrainLayoutFragment;

  @NonNull
  public final ImageView imageInfoTestPoint;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgBackAddTestPoint;

  @NonNull
  public final ImageView imgDeleteTestPoint;

  @NonNull
  public final ProgressBar progressBarSearchingPlug;

  @NonNull
  public final RadioGroup radioGroupTestPoint;

  @NonNull
  public final RadioButton rbLampada;

  @NonNull
  public final RadioButton rbPresa;

  @NonNull
  public final TextView textBackAddTestPoint;

  /**
   * Declared as EditText, unlike the other text-prefixed fields, which are TextView.
   */
  @NonNull
  public final EditText textNameNewTestPoint;

  @NonNull
  public final TextView textTitleAddTestPoint;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView txtNoPlugs;

  /**
   * The arguments come straight from bind's lookups and are copied into the fields without further
   * checks.
   */
  private ActivityAddTestpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnAddTestPoint,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout idConstrainLayoutFragment, @NonNull ImageView imageInfoTestPoint,
      @NonNull ImageView imageView36, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull ImageView imgBackAddTestPoint, @NonNull ImageView imgDeleteTestPoint,
      @NonNull ProgressBar progressBarSearchingPlug, @NonNull RadioGroup radioGroupTestPoint,
      @NonNull RadioButton rbLampada, @NonNull RadioButton rbPresa,
      @NonNull TextView textBackAddTestPoint, @NonNull EditText textNameNewTestPoint,
      @NonNull TextView textTitleAddTestPoint, @NonNull TextView textView22,
      @NonNull TextView textView26, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView txtNoPlugs) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnAddTestPoint = btnAddTestPoint;
    this.constraintLayout5 = constraintLayout5;
    this.idConstrainLayoutFragment = idConstrainLayoutFragment;
    this.imageInfoTestPoint = imageInfoTestPoint;
    this.imageView36 = imageView36;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.imgBackAddTestPoint = imgBackAddTestPoint;
    this.imgDeleteTestPoint = imgDeleteTestPoint;
    this.progressBarSearchingPlug = progressBarSearchingPlug;
    this.radioGroupTestPoint = radioGroupTestPoint;
    this.rbLampada = rbLampada;
    this.rbPresa = rbPresa;
    this.textBackAddTestPoint = textBackAddTestPoint;
    this.textNameNewTestPoint = textNameNewTestPoint;
    this.textTitleAddTestPoint = textTitleAddTestPoint;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.txtNoPlugs = txtNoPlugs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance bind received; calling this repeatedly never inflates anything new.
    return rootView;
  }

  @NonNull
  public static ActivityAddTestpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, so its root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTestpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated layout root instead of parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_testpoint, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment has already happened by this point, so a binding failure leaves the view
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddTestpointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the same order as the fields, and id is overwritten just before each one, so
    // when a break leaves the block it points at the view that was not found. With all 22 children
    // present, the block ends by returning and the lines after it are never reached.
    missingId: {
      id = R.id.LayoutAlert;
      // Yields null if the id is not present below rootView; a view of a different class under the
      // id would instead throw a ClassCastException on assignment.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnAddTestPoint;
      Button btnAddTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTestPoint == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.idConstrainLayoutFragment;
      ConstraintLayout idConstrainLayoutFragment = ViewBindings.findChildViewById(rootView, id);
      if (idConstrainLayoutFragment == null) {
        break missingId;
      }

      id = R.id.imageInfoTestPoint;
      ImageView imageInfoTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoTestPoint == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgBackAddTestPoint;
      ImageView imgBackAddTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAddTestPoint == null) {
        break missingId;
      }

      id = R.id.imgDeleteTestPoint;
      ImageView imgDeleteTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteTestPoint == null) {
        break missingId;
      }

      id = R.id.progressBarSearchingPlug;
      ProgressBar progressBarSearchingPlug = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSearchingPlug == null) {
        break missingId;
      }

      id = R.id.radioGroupTestPoint;
      RadioGroup radioGroupTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTestPoint == null) {
        break missingId;
      }

      id = R.id.rbLampada;
      RadioButton rbLampada = ViewBindings.findChildViewById(rootView, id);
      if (rbLampada == null) {
        break missingId;
      }

      id = R.id.rbPresa;
      RadioButton rbPresa = ViewBindings.findChildViewById(rootView, id);
      if (rbPresa == null) {
        break missingId;
      }

      id = R.id.textBackAddTestPoint;
      TextView textBackAddTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textBackAddTestPoint == null) {
        break missingId;
      }

      id = R.id.textNameNewTestPoint;
      EditText textNameNewTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNameNewTestPoint == null) {
        break missingId;
      }

      id = R.id.textTitleAddTestPoint;
      TextView textTitleAddTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddTestPoint == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.txtNoPlugs;
      TextView txtNoPlugs = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPlugs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after all children are found, so a root
      // of another class fails with a ClassCastException rather than the missing-view message.
      return new ActivityAddTestpointBinding((ConstraintLayout) rootView, LayoutAlert,
          btnAddTestPoint, constraintLayout5, idConstrainLayoutFragment, imageInfoTestPoint,
          imageView36, imageView6, imageView9, imgBackAddTestPoint, imgDeleteTestPoint,
          progressBarSearchingPlug, radioGroupTestPoint, rbLampada, rbPresa, textBackAddTestPoint,
          textNameNewTestPoint, textTitleAddTestPoint, textView22, textView26, textView29,
          textView30, txtNoPlugs);
    }
    // id still holds the value set just before the failed lookup; getResourceName converts it into
    // a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the mismatch between the code and the layout with an exception, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

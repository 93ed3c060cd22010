/*
 * Wraps the view tree of the activity_test layout in an object whose final fields point at its
 * ConstraintLayout, ImageView and TextView children, so callers need no findViewById calls of
 * their own. Both inflate overloads build the tree from R.layout.activity_test and pass its root
 * to bind. bind looks up each required child and builds the object only when all of them are
 * present, and it can also be called on a tree inflated elsewhere. The container field and getRoot
 * both return the root view itself, and the final fields keep the same references for the life of
 * the binding.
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

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Same object as container, kept private and exposed only through getRoot as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final ImageView btnAddCircuit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Not a child lookup: bind fills this with the root view cast to ConstraintLayout, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView imgBackTest;

  @NonNull
  public final TextView textBackCircuit;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling here.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull ImageView btnAddCircuit,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView32,
      @NonNull ImageView imgBackTest, @NonNull TextView textBackCircuit,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnAddCircuit = btnAddCircuit;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.container = container;
    this.imageView32 = imageView32;
    this.imgBackTest = imgBackTest;
    this.textBackCircuit = textBackCircuit;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes only matter once a caller adds it to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent.
    // The parent, when given, still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly and
    // throws NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the first view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, and the return inside is
    // reached only when every lookup succeeds.
    missingId: {
      id = R.id.LayoutAlert;
      // The view type is inferred from the variable, so a view that has this id but another class
      // throws ClassCastException here instead of breaking.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnAddCircuit;
      ImageView btnAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCircuit == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so id is left unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.imgBackTest;
      ImageView imgBackTest = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTest == null) {
        break missingId;
      }

      id = R.id.textBackCircuit;
      TextView textBackCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textBackCircuit == null) {
        break missingId;
      }

      // Example: if every view up to textBackCircuit exists but textView17 does not, id is
      // R.id.textView17 at the break, textView18 and textView20 are never checked, and the message
      // names textView17.
      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as container.
      return new ActivityTestBinding((ConstraintLayout) rootView, LayoutAlert, btnAddCircuit,
          constraintLayout, constraintLayout3, container, imageView32, imgBackTest, textBackCircuit,
          textView17, textView18, textView20);
    }
    // Only reached through a break. The name has the form package:type/entry, for example
    // "com.renvania.prycam_home_professional:id/textView18".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

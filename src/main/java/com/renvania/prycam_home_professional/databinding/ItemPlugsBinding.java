/*
 * Keeps direct references to the six child views of the item_plugs layout, so callers read them as
 * fields instead of searching the view tree each time. Both inflate overloads build the layout and
 * pass its root to bind. bind finds each required child by id and either returns a filled binding
 * or throws an exception naming the first id it could not find. The constructor is private and
 * every field is final, so a binding is only made through bind and stays tied to the one view tree
 * it was built from.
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

public final class ItemPlugsBinding implements ViewBinding {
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

  private ItemPlugsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView16,
      @NonNull ImageView imgArrowPlug, @NonNull ImageView imgColorPlug, @NonNull TextView name,
      @NonNull TextView serial, @NonNull TextView textView6) {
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
  public static ItemPlugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlugsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for the root that suit
    // parent, without adding the root to it yet.
    View root = inflater.inflate(R.layout.item_plugs, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlugsBinding bind(@NonNull View rootView) {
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

      return new ItemPlugsBinding((ConstraintLayout) rootView, imageView16, imgArrowPlug,
          imgColorPlug, name, serial, textView6);
    }
    // id still holds the value it was given just before the break, so the name resolved here is
    // always that of the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

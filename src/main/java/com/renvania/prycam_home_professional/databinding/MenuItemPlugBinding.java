/*
 * Binds the menu_item_plug layout, keeping its ConstraintLayout root, a nested ConstraintLayout,
 * three ImageViews and a TextView in final fields. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind, which finds each required child and throws as soon as one is
 * absent. The root appears twice, as rootView behind getRoot and as the public container field.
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

public final class MenuItemPlugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The same object as the root, not a child found by ID.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imagePlugOrange;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textPlugs;

  private MenuItemPlugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout container,
      @NonNull ImageView imagePlugOrange, @NonNull ImageView imageView17,
      @NonNull ImageView imageView22, @NonNull TextView textPlugs) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.imagePlugOrange = imagePlugOrange;
    this.imageView17 = imageView17;
    this.imageView22 = imageView22;
    this.textPlugs = textPlugs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with the parent's layout parameters. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.menu_item_plug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemPlugBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Lookups stop at the first null. If imageView17 is missing, imageView22 and textPlugs are
    // never searched and the message names imageView17.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imagePlugOrange;
      ImageView imagePlugOrange = ViewBindings.findChildViewById(rootView, id);
      if (imagePlugOrange == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textPlugs;
      TextView textPlugs = ViewBindings.findChildViewById(rootView, id);
      if (textPlugs == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout, matching the container
      // cast above.
      return new MenuItemPlugBinding((ConstraintLayout) rootView, constraintLayout2, container,
          imagePlugOrange, imageView17, imageView22, textPlugs);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

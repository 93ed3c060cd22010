/*
 * Binds the menu_item_homes layout. inflate builds the view tree, and bind looks up a nested
 * ConstraintLayout, five ImageViews and two TextViews under the ConstraintLayout root, throwing at
 * the first one absent. The root is stored both as the private rootView for getRoot and as the
 * public container field. Callers reach the views through the public final fields, which the
 * private constructor sets once.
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

public final class MenuItemHomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageHomesOrange;

  @NonNull
  public final ImageView imagePlugOrange;

  @NonNull
  public final ImageView imagePreferences;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textHomes;

  @NonNull
  public final TextView textPlugs;

  private MenuItemHomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout container,
      @NonNull ImageView imageHomesOrange, @NonNull ImageView imagePlugOrange,
      @NonNull ImageView imagePreferences, @NonNull ImageView imageView19,
      @NonNull ImageView imageView22, @NonNull TextView textHomes, @NonNull TextView textPlugs) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.imageHomesOrange = imageHomesOrange;
    this.imagePlugOrange = imagePlugOrange;
    this.imagePreferences = imagePreferences;
    this.imageView19 = imageView19;
    this.imageView22 = imageView22;
    this.textHomes = textHomes;
    this.textPlugs = textPlugs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching is left to addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemHomesBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each lookup sets id before searching, so a break carries the ID of the view that was not
    // found. For instance, a missing imagePreferences stops the search before imageView19,
    // imageView22 and the two TextViews are tried.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Taken straight from rootView, with no lookup, so it cannot trigger the missing-view path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageHomesOrange;
      ImageView imageHomesOrange = ViewBindings.findChildViewById(rootView, id);
      if (imageHomesOrange == null) {
        break missingId;
      }

      id = R.id.imagePlugOrange;
      ImageView imagePlugOrange = ViewBindings.findChildViewById(rootView, id);
      if (imagePlugOrange == null) {
        break missingId;
      }

      id = R.id.imagePreferences;
      ImageView imagePreferences = ViewBindings.findChildViewById(rootView, id);
      if (imagePreferences == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textHomes;
      TextView textHomes = ViewBindings.findChildViewById(rootView, id);
      if (textHomes == null) {
        break missingId;
      }

      id = R.id.textPlugs;
      TextView textPlugs = ViewBindings.findChildViewById(rootView, id);
      if (textPlugs == null) {
        break missingId;
      }

      return new MenuItemHomesBinding((ConstraintLayout) rootView, constraintLayout2, container,
          imageHomesOrange, imagePlugOrange, imagePreferences, imageView19, imageView22, textHomes,
          textPlugs);
    }
    // Reached only by a break; the resource name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

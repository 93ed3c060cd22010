/*
 * Wraps the item_testpoints layout, exposing ten child views as final fields alongside the
 * ConstraintLayout root. Nine children are held as ImageView or TextView. imgColorPlugTestPoint is
 * held as ImageButton, so the layout must supply that type. Callers inflate through either
 * overload, which funnels into bind. bind resolves all ten ids in a fixed sequence and returns a
 * binding only if every lookup succeeds. A failed lookup ends the sequence at once and becomes a
 * NullPointerException naming that id. The binding does no listening or state handling of its own;
 * callers read the fields and attach behaviour themselves.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ItemTestpointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so whatever view the layout places under this id only needs to be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnModifyTestPoint;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imgAvantiTestPoint;

  /**
   * The one field typed narrower than ImageView. Replacing this view in the layout with a plain
   * ImageView would make the assignment in bind fail with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public final ImageButton imgColorPlugTestPoint;

  @NonNull
  public final ImageView imgEsitoTest;

  @NonNull
  public final ImageView imgTipoTestPoint;

  @NonNull
  public final TextView textNomePlugTestPoint;

  @NonNull
  public final TextView textTestPerformed;

  @NonNull
  public final TextView title;

  /**
   * Parameter order must match the call at the end of bind. Several neighbouring parameters share
   * a type, so swapping two of them would still compile but would bind the wrong views.
   */
  private ItemTestpointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnModifyTestPoint, @NonNull ImageView imageView40,
      @NonNull ImageView imageView43, @NonNull ImageView imgAvantiTestPoint,
      @NonNull ImageButton imgColorPlugTestPoint, @NonNull ImageView imgEsitoTest,
      @NonNull ImageView imgTipoTestPoint, @NonNull TextView textNomePlugTestPoint,
      @NonNull TextView textTestPerformed, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnModifyTestPoint = btnModifyTestPoint;
    this.imageView40 = imageView40;
    this.imageView43 = imageView43;
    this.imgAvantiTestPoint = imgAvantiTestPoint;
    this.imgColorPlugTestPoint = imgColorPlugTestPoint;
    this.imgEsitoTest = imgEsitoTest;
    this.imgTipoTestPoint = imgTipoTestPoint;
    this.textNomePlugTestPoint = textNomePlugTestPoint;
    this.textTestPerformed = textTestPerformed;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestpointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for callers that will place the root themselves later; it delegates with no
    // parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestpointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating is always done without attaching. This way bind receives the layout's own root
    // rather than the parent, which attaching through the inflater would return.
    View root = inflater.inflate(R.layout.item_testpoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestpointsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id. If several children are absent, the one reported
      // is the first in this sequence; for instance, with both imageView43 and title absent,
      // imageView43 is named.
      id = R.id.btnModifyTestPoint;
      ImageView btnModifyTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyTestPoint == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imgAvantiTestPoint;
      ImageView imgAvantiTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgAvantiTestPoint == null) {
        break missingId;
      }

      id = R.id.imgColorPlugTestPoint;
      // findChildViewById returns a generic type, so the cast to ImageButton happens at this
      // assignment. A view of another type under this id throws ClassCastException here, before
      // the null check.
      ImageButton imgColorPlugTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgColorPlugTestPoint == null) {
        break missingId;
      }

      id = R.id.imgEsitoTest;
      ImageView imgEsitoTest = ViewBindings.findChildViewById(rootView, id);
      if (imgEsitoTest == null) {
        break missingId;
      }

      id = R.id.imgTipoTestPoint;
      ImageView imgTipoTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgTipoTestPoint == null) {
        break missingId;
      }

      id = R.id.textNomePlugTestPoint;
      TextView textNomePlugTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNomePlugTestPoint == null) {
        break missingId;
      }

      id = R.id.textTestPerformed;
      TextView textTestPerformed = ViewBindings.findChildViewById(rootView, id);
      if (textTestPerformed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every argument satisfies the
      // @NonNull contract of the constructor.
      return new ItemTestpointsBinding((ConstraintLayout) rootView, btnModifyTestPoint, imageView40,
          imageView43, imgAvantiTestPoint, imgColorPlugTestPoint, imgEsitoTest, imgTipoTestPoint,
          textNomePlugTestPoint, textTestPerformed, title);
    }
    // getResourceName throws Resources.NotFoundException if id does not resolve, and then no
    // missing-view message is produced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

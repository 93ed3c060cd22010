/*
 * Gives typed access to the three children of the item_tests layout, two TextViews and one
 * ImageView, under a ConstraintLayout root. The inflate overloads create the layout and delegate
 * to bind. bind verifies each child before building the binding, so a returned binding always has
 * all three references set. A layout without one of these ids fails in bind with a
 * NullPointerException naming that id.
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

public final class ItemTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView imgAvanti;

  @NonNull
  public final TextView tipo;

  private ItemTestsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull ImageView imgAvanti, @NonNull TextView tipo) {
    this.rootView = rootView;
    this.data = data;
    this.imgAvanti = imgAvanti;
    this.tipo = tipo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; adding the root to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestsBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Breaking out of this labelled block skips the return and lands on the exception code, so
    // reaching the end of the block means a lookup failed.
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.imgAvanti;
      ImageView imgAvanti = ViewBindings.findChildViewById(rootView, id);
      if (imgAvanti == null) {
        break missingId;
      }

      id = R.id.tipo;
      TextView tipo = ViewBindings.findChildViewById(rootView, id);
      if (tipo == null) {
        break missingId;
      }

      // The three views are passed in the same order as the constructor declares them: data,
      // imgAvanti, tipo.
      return new ItemTestsBinding((ConstraintLayout) rootView, data, imgAvanti, tipo);
    }
    // If tipo were absent, id would hold R.id.tipo at this point, and the message would end with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

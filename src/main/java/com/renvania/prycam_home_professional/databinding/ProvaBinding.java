/*
 * Binds the prova layout. inflate builds the view tree and adds it to a parent on request, and
 * bind confirms its single required child, imageView11, before wrapping it with the LinearLayout
 * root.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ProvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView11;

  private ProvaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView11) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false while passing parent applies the parent's layout parameters to
    // the root. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.prova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvaBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its ID.
    int id;
    // With one lookup, the block either returns a binding or breaks with id set to imageView11's
    // ID, which the exception then names.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      return new ProvaBinding((LinearLayout) rootView, imageView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

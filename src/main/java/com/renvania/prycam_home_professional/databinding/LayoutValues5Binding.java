/*
 * Wraps the layout_values5 layout. inflate creates the view tree under the caller's chosen parent
 * and passes it to bind, which looks up three required ImageView children and stores them, with
 * the ConstraintLayout root, in final fields. Both inflate overloads end in bind, so a binding
 * either holds all three views or is never made.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class LayoutValues5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgVersoAntiorario;

  @NonNull
  public final ImageView imgVersoOrario;

  private LayoutValues5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull ImageView imgVersoAntiorario, @NonNull ImageView imgVersoOrario) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imgVersoAntiorario = imgVersoAntiorario;
    this.imgVersoOrario = imgVersoOrario;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutValues5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutValues5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters to the root.
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_values5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutValues5Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // id always holds the ID last tried, so after a break it names the missing view. For example,
    // if imageView2 is present but imgVersoAntiorario is not, the message reports
    // imgVersoAntiorario and imgVersoOrario is never looked up.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgVersoAntiorario;
      ImageView imgVersoAntiorario = ViewBindings.findChildViewById(rootView, id);
      if (imgVersoAntiorario == null) {
        break missingId;
      }

      id = R.id.imgVersoOrario;
      ImageView imgVersoOrario = ViewBindings.findChildViewById(rootView, id);
      if (imgVersoOrario == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutValues5Binding((ConstraintLayout) rootView, imageView2, imgVersoAntiorario,
          imgVersoOrario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

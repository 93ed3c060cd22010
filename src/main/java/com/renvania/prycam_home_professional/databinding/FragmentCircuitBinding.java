/*
 * Binds the fragment_circuit layout, a ConstraintLayout root holding one RecyclerView. inflate
 * creates the tree and bind finds the RecyclerView, returning a binding that exposes it and the
 * root. bind throws NullPointerException with the id's resource name when the RecyclerView is
 * absent.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class FragmentCircuitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView circuits;

  private FragmentCircuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView circuits) {
    this.rootView = rootView;
    this.circuits = circuits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's root; attaching happens next and needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_circuit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircuitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circuits;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment, which comes from the inferred type.
      RecyclerView circuits = ViewBindings.findChildViewById(rootView, id);
      if (circuits == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails after a successful lookup.
      return new FragmentCircuitBinding((ConstraintLayout) rootView, circuits);
    }
    // Only R.id.circuits can be missing, so the message always carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

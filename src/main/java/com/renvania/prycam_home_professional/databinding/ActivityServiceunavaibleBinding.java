/*
 * Wraps the R.layout.activity_serviceunavaible view tree in an object with one final, non-null
 * field per required view. inflate creates the tree and hands it to bind, which requires four
 * child views, found by id in a fixed order, before it builds the binding. The root is exposed
 * both through getRoot and as activitySign3. The first absent child stops the lookups with a
 * NullPointerException that names its id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ActivityServiceunavaibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view again, taken by cast in bind; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout activitySign3;

  @NonNull
  public final Guideline guidelineContent;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewSignIn;

  /**
   * Private, so instances come only from bind. The two TextView parameters must stay in step with
   * bind's call order.
   */
  private ActivityServiceunavaibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySign3, @NonNull Guideline guidelineContent,
      @NonNull ImageView imageViewLogo, @NonNull TextView textView,
      @NonNull TextView textViewSignIn) {
    this.rootView = rootView;
    this.activitySign3 = activitySign3;
    this.guidelineContent = guidelineContent;
    this.imageViewLogo = imageViewLogo;
    this.textView = textView;
    this.textViewSignIn = textViewSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceunavaibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceunavaibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with attachment off, so the root is returned
    // and added to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_serviceunavaible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceunavaibleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, which is allowed because no break can happen until the
      // first lookup has assigned id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout activitySign3 = (ConstraintLayout) rootView;

      // From here, a missing view breaks out with id set to it. For example, an absent
      // imageViewLogo leaves R.id.imageViewLogo, and textView is then never searched.
      id = R.id.guidelineContent;
      Guideline guidelineContent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContent == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewSignIn;
      TextView textViewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignIn == null) {
        break missingId;
      }

      // rootView and activitySign3 are the same cast object.
      return new ActivityServiceunavaibleBinding((ConstraintLayout) rootView, activitySign3,
          guidelineContent, imageViewLogo, textView, textViewSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the returned binding always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

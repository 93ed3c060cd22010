/*
 * Wraps the R.layout.activity_prycam_home_search view tree in an object with a final, non-null
 * field for each required view. inflate creates the tree and hands it to bind, which looks up six
 * child views by id in a fixed order and builds the binding only if all are present. The root is
 * exposed both through getRoot and as activityPhfound. The first absent child ends the lookups
 * with a NullPointerException that names its id.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

public final class ActivityPrycamHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final ConstraintLayout activityPhfound;

  /**
   * Guideline is a ConstraintLayout helper view. It is still looked up and required like the
   * visible widgets.
   */
  @NonNull
  public final Guideline guidelineContent;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewSwitchWiFi;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates instances. The argument order in bind's final call must match
   * this list, since the ConstraintLayout and TextView parameters sit side by side.
   */
  private ActivityPrycamHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull ConstraintLayout activityPhfound,
      @NonNull Guideline guidelineContent, @NonNull ImageView imageView4,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewSwitchWiFi,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.activityPhfound = activityPhfound;
    this.guidelineContent = guidelineContent;
    this.imageView4 = imageView4;
    this.progressBar = progressBar;
    this.textViewSwitchWiFi = textViewSwitchWiFi;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrycamHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrycamHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root and not the
    // parent. Attachment is done below only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prycam_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrycamHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the lookup that failed, for example R.id.progressBar when the bar is
    // absent, and jumps past the return to the exception below.
    missingId: {
      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      // Taken by cast because the lookup searches only below the root. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout activityPhfound = (ConstraintLayout) rootView;

      id = R.id.guidelineContent;
      Guideline guidelineContent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineContent == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textViewSwitchWiFi;
      TextView textViewSwitchWiFi = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwitchWiFi == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and activityPhfound receive the same object.
      return new ActivityPrycamHomeSearchBinding((ConstraintLayout) rootView, LayoutAlert,
          activityPhfound, guidelineContent, imageView4, progressBar, textViewSwitchWiFi,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names the first view, in check order, that was not found; views checked after it are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the values_quadro layout to typed final fields so callers can reach them
 * without doing their own lookups. Callers either use an inflate overload, which inflates the
 * layout and hands its root to bind, or call bind directly on a root they already inflated. bind
 * looks up each required child id in a fixed order and stops at the first one it can't find,
 * throwing with that id's resource name. If every lookup succeeds, it passes all the found views
 * to the private constructor. An instance holds only references into that inflated hierarchy and
 * keeps no other state.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renvania.prycam_home_professional.R;

/**
 * Instances come only from bind, so each field refers to a view that was present when binding ran.
 */
public final class ValuesQuadroBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same object as container, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView COSPHI;

  @NonNull
  public final ConstraintLayout ConstrainLayoutSIngleView;

  @NonNull
  public final ConstraintLayout ConstraintLayoutViewPager;

  @NonNull
  public final TextView Favg;

  @NonNull
  public final TextView Iavg;

  @NonNull
  public final TextView Idavg;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final TextView P;

  @NonNull
  public final TextView Pavg;

  @NonNull
  public final TextView Q;

  @NonNull
  public final TextView Qavg;

  @NonNull
  public final TextView T;

  @NonNull
  public final TextView Tavg;

  @NonNull
  public final TextView VLN;

  @NonNull
  public final TextView VNE;

  @NonNull
  public final TextView Vavg;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button button;

  /**
   * Not looked up by id: bind sets this to the root view itself, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cos;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imageInfoDati;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imgBackValues;

  @NonNull
  public final LinearLayout layoutDots;

  @NonNull
  public final TextView textBackValues;

  @NonNull
  public final TextView textNomeImpiantoValues;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView umF;

  @NonNull
  public final TextView umI;

  @NonNull
  public final TextView umId;

  @NonNull
  public final TextView umP;

  @NonNull
  public final TextView umQ;

  @NonNull
  public final TextView umQ2;

  @NonNull
  public final TextView umT;

  @NonNull
  public final TextView umV;

  @NonNull
  public final TextView umVne;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final TextView vne;

  /**
   * Private, so bind is the only path to an instance; it stores each argument as given without
   * checks and relies on bind having rejected nulls. Argument order must match the call at the end
   * of bind, since most parameters share the type TextView and a swapped pair would still compile.
   */
  private ValuesQuadroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView COSPHI,
      @NonNull ConstraintLayout ConstrainLayoutSIngleView,
      @NonNull ConstraintLayout ConstraintLayoutViewPager, @NonNull TextView Favg,
      @NonNull TextView Iavg, @NonNull TextView Idavg, @NonNull ConstraintLayout LayoutAlert,
      @NonNull TextView P, @NonNull TextView Pavg, @NonNull TextView Q, @NonNull TextView Qavg,
      @NonNull TextView T, @NonNull TextView Tavg, @NonNull TextView VLN, @NonNull TextView VNE,
      @NonNull TextView Vavg, @NonNull Button btnUpdate, @NonNull Button button,
      @NonNull ConstraintLayout container, @NonNull TextView cos, @NonNull TextView f,
      @NonNull TextView i, @NonNull TextView id, @NonNull ImageView imageInfoDati,
      @NonNull ImageView imageView42, @NonNull ImageView imageView47,
      @NonNull ImageView imgBackValues, @NonNull LinearLayout layoutDots,
      @NonNull TextView textBackValues, @NonNull TextView textNomeImpiantoValues,
      @NonNull TextView textView, @NonNull TextView umF, @NonNull TextView umI,
      @NonNull TextView umId, @NonNull TextView umP, @NonNull TextView umQ, @NonNull TextView umQ2,
      @NonNull TextView umT, @NonNull TextView umV, @NonNull TextView umVne,
      @NonNull ViewPager2 viewpager2, @NonNull TextView vne) {
    this.rootView = rootView;
    this.COSPHI = COSPHI;
    this.ConstrainLayoutSIngleView = ConstrainLayoutSIngleView;
    this.ConstraintLayoutViewPager = ConstraintLayoutViewPager;
    this.Favg = Favg;
    this.Iavg = Iavg;
    this.Idavg = Idavg;
    this.LayoutAlert = LayoutAlert;
    this.P = P;
    this.Pavg = Pavg;
    this.Q = Q;
    this.Qavg = Qavg;
    this.T = T;
    this.Tavg = Tavg;
    this.VLN = VLN;
    this.VNE = VNE;
    this.Vavg = Vavg;
    this.btnUpdate = btnUpdate;
    this.button = button;
    this.container = container;
    this.cos = cos;
    this.f = f;
    this.i = i;
    this.id = id;
    this.imageInfoDati = imageInfoDati;
    this.imageView42 = imageView42;
    this.imageView47 = imageView47;
    this.imgBackValues = imgBackValues;
    this.layoutDots = layoutDots;
    this.textBackValues = textBackValues;
    this.textNomeImpiantoValues = textNomeImpiantoValues;
    this.textView = textView;
    this.umF = umF;
    this.umI = umI;
    this.umId = umId;
    this.umP = umP;
    this.umQ = umQ;
    this.umQ2 = umQ2;
    this.umT = umT;
    this.umV = umV;
    this.umVne = umVne;
    this.viewpager2 = viewpager2;
    this.vne = vne;
  }

  /**
   * Returns the root that bind received; after the one-argument inflate this view has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes from the XML
   * aren't turned into layout parameters until the caller places the view in a container.
   */
  @NonNull
  public static ValuesQuadroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so bind gets the
   * layout's own root rather than the parent that LayoutInflater returns when it attaches. Passing
   * parent still lets the inflater build layout parameters that fit that parent's type.
   */
  @NonNull
  public static ValuesQuadroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.values_quadro, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns a partial one. rootView must be a
   * ConstraintLayout, because it is cast both for container and for the root field.
   */
  @NonNull
  public static ValuesQuadroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // A successful pass returns from inside this block, so only a break reaches the code after it.
    // Example: if every view up to button is found but cos is missing, id equals R.id.cos when the
    // break fires and the later lookups never run.
    missingId: {
      // findChildViewById searches below rootView rather than matching rootView itself, which is
      // why the root is never looked up by id.
      id = R.id.COSPHI;
      TextView COSPHI = ViewBindings.findChildViewById(rootView, id);
      if (COSPHI == null) {
        break missingId;
      }

      id = R.id.ConstrainLayoutSIngleView;
      ConstraintLayout ConstrainLayoutSIngleView = ViewBindings.findChildViewById(rootView, id);
      if (ConstrainLayoutSIngleView == null) {
        break missingId;
      }

      id = R.id.ConstraintLayoutViewPager;
      ConstraintLayout ConstraintLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ConstraintLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.Favg;
      TextView Favg = ViewBindings.findChildViewById(rootView, id);
      if (Favg == null) {
        break missingId;
      }

      id = R.id.Iavg;
      TextView Iavg = ViewBindings.findChildViewById(rootView, id);
      if (Iavg == null) {
        break missingId;
      }

      id = R.id.Idavg;
      TextView Idavg = ViewBindings.findChildViewById(rootView, id);
      if (Idavg == null) {
        break missingId;
      }

      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = R.id.Pavg;
      TextView Pavg = ViewBindings.findChildViewById(rootView, id);
      if (Pavg == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView Q = ViewBindings.findChildViewById(rootView, id);
      if (Q == null) {
        break missingId;
      }

      id = R.id.Qavg;
      TextView Qavg = ViewBindings.findChildViewById(rootView, id);
      if (Qavg == null) {
        break missingId;
      }

      id = R.id.T;
      TextView T = ViewBindings.findChildViewById(rootView, id);
      if (T == null) {
        break missingId;
      }

      id = R.id.Tavg;
      TextView Tavg = ViewBindings.findChildViewById(rootView, id);
      if (Tavg == null) {
        break missingId;
      }

      id = R.id.VLN;
      TextView VLN = ViewBindings.findChildViewById(rootView, id);
      if (VLN == null) {
        break missingId;
      }

      id = R.id.VNE;
      TextView VNE = ViewBindings.findChildViewById(rootView, id);
      if (VNE == null) {
        break missingId;
      }

      id = R.id.Vavg;
      TextView Vavg = ViewBindings.findChildViewById(rootView, id);
      if (Vavg == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Taken straight from rootView instead of being searched for. The cast throws
      // ClassCastException if the root isn't a ConstraintLayout, but a view missing before this
      // point breaks out first and is reported as missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cos;
      TextView cos = ViewBindings.findChildViewById(rootView, id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // The local is named idView because id is already the int holding the current lookup id in
      // this scope.
      id = R.id.id;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.imageInfoDati;
      ImageView imageInfoDati = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoDati == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = ViewBindings.findChildViewById(rootView, id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = ViewBindings.findChildViewById(rootView, id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imgBackValues;
      ImageView imgBackValues = ViewBindings.findChildViewById(rootView, id);
      if (imgBackValues == null) {
        break missingId;
      }

      id = R.id.layoutDots;
      LinearLayout layoutDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutDots == null) {
        break missingId;
      }

      id = R.id.textBackValues;
      TextView textBackValues = ViewBindings.findChildViewById(rootView, id);
      if (textBackValues == null) {
        break missingId;
      }

      id = R.id.textNomeImpiantoValues;
      TextView textNomeImpiantoValues = ViewBindings.findChildViewById(rootView, id);
      if (textNomeImpiantoValues == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.umF;
      TextView umF = ViewBindings.findChildViewById(rootView, id);
      if (umF == null) {
        break missingId;
      }

      id = R.id.umI;
      TextView umI = ViewBindings.findChildViewById(rootView, id);
      if (umI == null) {
        break missingId;
      }

      id = R.id.umId;
      TextView umId = ViewBindings.findChildViewById(rootView, id);
      if (umId == null) {
        break missingId;
      }

      id = R.id.umP;
      TextView umP = ViewBindings.findChildViewById(rootView, id);
      if (umP == null) {
        break missingId;
      }

      id = R.id.umQ;
      TextView umQ = ViewBindings.findChildViewById(rootView, id);
      if (umQ == null) {
        break missingId;
      }

      id = R.id.umQ2;
      TextView umQ2 = ViewBindings.findChildViewById(rootView, id);
      if (umQ2 == null) {
        break missingId;
      }

      id = R.id.umT;
      TextView umT = ViewBindings.findChildViewById(rootView, id);
      if (umT == null) {
        break missingId;
      }

      id = R.id.umV;
      TextView umV = ViewBindings.findChildViewById(rootView, id);
      if (umV == null) {
        break missingId;
      }

      id = R.id.umVne;
      TextView umVne = ViewBindings.findChildViewById(rootView, id);
      if (umVne == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.vne;
      TextView vne = ViewBindings.findChildViewById(rootView, id);
      if (vne == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is cast again here and is the
      // same object already passed as container.
      return new ValuesQuadroBinding((ConstraintLayout) rootView, COSPHI, ConstrainLayoutSIngleView,
          ConstraintLayoutViewPager, Favg, Iavg, Idavg, LayoutAlert, P, Pavg, Q, Qavg, T, Tavg, VLN,
          VNE, Vavg, btnUpdate, button, container, cos, f, i, idView, imageInfoDati, imageView42,
          imageView47, imgBackValues, layoutDots, textBackValues, textNomeImpiantoValues, textView,
          umF, umI, umId, umP, umQ, umQ2, umT, umV, umVne, viewpager2, vne);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view; for example, it ends in id/umQ2 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a failed lookup, and only the first missing view is named even if others
    // are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

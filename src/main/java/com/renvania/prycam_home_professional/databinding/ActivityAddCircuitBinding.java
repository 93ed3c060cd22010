/*
 * Wraps the views of the activity_add_circuit layout so callers get typed, non-null references
 * instead of repeated lookups. Callers obtain an instance through inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up every required child by ID in a fixed order, stops at the first one that
 * is absent, and throws with that ID's resource name, so an instance exists only when every field
 * is filled. After construction the object holds no mutable state: each field is final and points
 * into the single view tree returned by getRoot.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the private
 * constructor leaves inflate and bind as the only ways to create an instance.
 */
public final class ActivityAddCircuitBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; bind casts it from the View
   * it receives, so that View must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView; the capitalised field
   * name matches its R.id entry exactly, as the lookup in bind shows.
   */
  @NonNull
  public final ConstraintLayout LayoutAlert;

  /**
   * The only Button child; no listener is attached here, so the owning screen must add any click
   * handling after binding.
   */
  @NonNull
  public final Button btnAddCircuit;

  /**
   * A second nested ConstraintLayout, found by its own ID and independent of LayoutAlert and the
   * root.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPhase;

  /**
   * ImageView children from here on are held only as references; this class never sets their
   * drawables or visibility.
   */
  @NonNull
  public final ImageView imageInfoCircuit;

  @NonNull
  public final ImageView imageSWCLASSEB;

  @NonNull
  public final ImageView imageSWCLASSEC;

  @NonNull
  public final ImageView imageSWCLASSED;

  @NonNull
  public final ImageView imageSWCPHASER;

  @NonNull
  public final ImageView imageSWCPHASES;

  @NonNull
  public final ImageView imageSWCPHASET;

  @NonNull
  public final ImageView imageSWMDGTD;

  @NonNull
  public final ImageView imageSWMGT;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final ImageView imgBackAddCircuit;

  @NonNull
  public final TextView labelDescriptionNewCircuit;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelName2;

  @NonNull
  public final TextView labelName3;

  @NonNull
  public final TextView labelName4;

  @NonNull
  public final TextView labelName5;

  @NonNull
  public final TextView labelNameNewCircuit;

  /**
   * First of four Spinner children; this class sets no adapter or selection on them, so they stay
   * empty until the caller supplies data.
   */
  @NonNull
  public final Spinner spnInterruttoriClasse;

  @NonNull
  public final Spinner spnInterruttoriIdn;

  @NonNull
  public final Spinner spnInterruttoriIn;

  @NonNull
  public final Spinner spnInterruttoriTipo;

  /**
   * Further ImageView references, looked up separately from the imageSW fields above even though
   * their IDs have similar names.
   */
  @NonNull
  public final ImageView swclasseB;

  @NonNull
  public final ImageView swclasseC;

  @NonNull
  public final ImageView swclasseD;

  @NonNull
  public final ImageView swcphaseR;

  @NonNull
  public final ImageView swcphaseS;

  @NonNull
  public final ImageView swcphaset;

  @NonNull
  public final ImageView swdifferenziale;

  @NonNull
  public final ImageView swmagnetotermico;

  /**
   * TextView references used as plain labels or targets; this class writes no text into any of
   * them.
   */
  @NonNull
  public final TextView textBackAddCircuit;

  @NonNull
  public final TextView textButtonAddCircuit;

  /**
   * The two EditText inputs; their content is read wherever the caller chooses, and getText
   * returns whatever the user has typed at that moment.
   */
  @NonNull
  public final EditText textDescriptionNewCircuit;

  @NonNull
  public final EditText textNameNewCircuit;

  @NonNull
  public final TextView textTitleAddCircuit;

  /**
   * TextViews whose IDs carry only a number; they are bound like every other child and are equally
   * required by bind.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Takes the root plus one argument per child view and only stores them; every argument has
   * already been checked for null by bind, the sole caller.
   */
  private ActivityAddCircuitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnAddCircuit,
      @NonNull ConstraintLayout constraintLayoutPhase, @NonNull ImageView imageInfoCircuit,
      @NonNull ImageView imageSWCLASSEB, @NonNull ImageView imageSWCLASSEC,
      @NonNull ImageView imageSWCLASSED, @NonNull ImageView imageSWCPHASER,
      @NonNull ImageView imageSWCPHASES, @NonNull ImageView imageSWCPHASET,
      @NonNull ImageView imageSWMDGTD, @NonNull ImageView imageSWMGT, @NonNull ImageView imageView33,
      @NonNull ImageView imageView35, @NonNull ImageView imageView39,
      @NonNull ImageView imageView50, @NonNull ImageView imgBackAddCircuit,
      @NonNull TextView labelDescriptionNewCircuit, @NonNull TextView labelName,
      @NonNull TextView labelName2, @NonNull TextView labelName3, @NonNull TextView labelName4,
      @NonNull TextView labelName5, @NonNull TextView labelNameNewCircuit,
      @NonNull Spinner spnInterruttoriClasse, @NonNull Spinner spnInterruttoriIdn,
      @NonNull Spinner spnInterruttoriIn, @NonNull Spinner spnInterruttoriTipo,
      @NonNull ImageView swclasseB, @NonNull ImageView swclasseC, @NonNull ImageView swclasseD,
      @NonNull ImageView swcphaseR, @NonNull ImageView swcphaseS, @NonNull ImageView swcphaset,
      @NonNull ImageView swdifferenziale, @NonNull ImageView swmagnetotermico,
      @NonNull TextView textBackAddCircuit, @NonNull TextView textButtonAddCircuit,
      @NonNull EditText textDescriptionNewCircuit, @NonNull EditText textNameNewCircuit,
      @NonNull TextView textTitleAddCircuit, @NonNull TextView textView10,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull TextView textView45) {
    // Plain one-to-one assignment, but many parameters share a type, so a swapped argument in
    // bind's final call would still compile and would silently bind the wrong view.
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnAddCircuit = btnAddCircuit;
    this.constraintLayoutPhase = constraintLayoutPhase;
    this.imageInfoCircuit = imageInfoCircuit;
    this.imageSWCLASSEB = imageSWCLASSEB;
    this.imageSWCLASSEC = imageSWCLASSEC;
    this.imageSWCLASSED = imageSWCLASSED;
    this.imageSWCPHASER = imageSWCPHASER;
    this.imageSWCPHASES = imageSWCPHASES;
    this.imageSWCPHASET = imageSWCPHASET;
    this.imageSWMDGTD = imageSWMDGTD;
    this.imageSWMGT = imageSWMGT;
    this.imageView33 = imageView33;
    this.imageView35 = imageView35;
    this.imageView39 = imageView39;
    this.imageView50 = imageView50;
    this.imgBackAddCircuit = imgBackAddCircuit;
    this.labelDescriptionNewCircuit = labelDescriptionNewCircuit;
    this.labelName = labelName;
    this.labelName2 = labelName2;
    this.labelName3 = labelName3;
    this.labelName4 = labelName4;
    this.labelName5 = labelName5;
    this.labelNameNewCircuit = labelNameNewCircuit;
    this.spnInterruttoriClasse = spnInterruttoriClasse;
    this.spnInterruttoriIdn = spnInterruttoriIdn;
    this.spnInterruttoriIn = spnInterruttoriIn;
    this.spnInterruttoriTipo = spnInterruttoriTipo;
    this.swclasseB = swclasseB;
    this.swclasseC = swclasseC;
    this.swclasseD = swclasseD;
    this.swcphaseR = swcphaseR;
    this.swcphaseS = swcphaseS;
    this.swcphaset = swcphaset;
    this.swdifferenziale = swdifferenziale;
    this.swmagnetotermico = swmagnetotermico;
    this.textBackAddCircuit = textBackAddCircuit;
    this.textButtonAddCircuit = textButtonAddCircuit;
    this.textDescriptionNewCircuit = textDescriptionNewCircuit;
    this.textNameNewCircuit = textNameNewCircuit;
    this.textTitleAddCircuit = textTitleAddCircuit;
    this.textView10 = textView10;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was passed to bind, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference, never a new view, so repeated calls yield the same object.
    return rootView;
  }

  /**
   * Convenience form for inflating with no parent, typically for an activity that passes the
   * result of getRoot to setContentView.
   */
  @NonNull
  public static ActivityAddCircuitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; when attachToParent is true, parent must be non-null,
   * because it is dereferenced directly.
   */
  @NonNull
  public static ActivityAddCircuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, while the parent is still passed so it can
    // supply matching LayoutParams for the new root; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_circuit, parent, false);
    // Adding the view manually here keeps the value returned by inflate as the layout's own root
    // rather than the parent, which bind needs in order to cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout that lacks a required ID fails here at
    // inflation time rather than later on first use.
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView and builds the binding only if all of them are
   * present; on the first absent ID it throws instead.
   */
  @NonNull
  public static ActivityAddCircuitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names exactly the view
    // that was missing.
    int id;
    // The labelled block gives one shared exit: each failed lookup breaks out to the error code
    // below, and a full pass returns from inside the block.
    missingId: {
      id = R.id.LayoutAlert;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; the result is assigned to the declared type without a runtime check at this
      // point.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        // Breaking stops all later lookups, so only the first gap in the fixed order is reported
        // even if several views are missing.
        break missingId;
      }

      id = R.id.btnAddCircuit;
      Button btnAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCircuit == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPhase;
      ConstraintLayout constraintLayoutPhase = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPhase == null) {
        break missingId;
      }

      id = R.id.imageInfoCircuit;
      ImageView imageInfoCircuit = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoCircuit == null) {
        break missingId;
      }

      id = R.id.imageSWCLASSEB;
      ImageView imageSWCLASSEB = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCLASSEB == null) {
        break missingId;
      }

      id = R.id.imageSWCLASSEC;
      ImageView imageSWCLASSEC = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCLASSEC == null) {
        break missingId;
      }

      id = R.id.imageSWCLASSED;
      ImageView imageSWCLASSED = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCLASSED == null) {
        break missingId;
      }

      id = R.id.imageSWCPHASER;
      ImageView imageSWCPHASER = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCPHASER == null) {
        break missingId;
      }

      id = R.id.imageSWCPHASES;
      ImageView imageSWCPHASES = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCPHASES == null) {
        break missingId;
      }

      id = R.id.imageSWCPHASET;
      ImageView imageSWCPHASET = ViewBindings.findChildViewById(rootView, id);
      if (imageSWCPHASET == null) {
        break missingId;
      }

      id = R.id.imageSWMDGTD;
      ImageView imageSWMDGTD = ViewBindings.findChildViewById(rootView, id);
      if (imageSWMDGTD == null) {
        break missingId;
      }

      id = R.id.imageSWMGT;
      ImageView imageSWMGT = ViewBindings.findChildViewById(rootView, id);
      if (imageSWMGT == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.imgBackAddCircuit;
      ImageView imgBackAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAddCircuit == null) {
        break missingId;
      }

      id = R.id.labelDescriptionNewCircuit;
      TextView labelDescriptionNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionNewCircuit == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelName2;
      TextView labelName2 = ViewBindings.findChildViewById(rootView, id);
      if (labelName2 == null) {
        break missingId;
      }

      id = R.id.labelName3;
      TextView labelName3 = ViewBindings.findChildViewById(rootView, id);
      if (labelName3 == null) {
        break missingId;
      }

      id = R.id.labelName4;
      TextView labelName4 = ViewBindings.findChildViewById(rootView, id);
      if (labelName4 == null) {
        break missingId;
      }

      id = R.id.labelName5;
      TextView labelName5 = ViewBindings.findChildViewById(rootView, id);
      if (labelName5 == null) {
        break missingId;
      }

      id = R.id.labelNameNewCircuit;
      TextView labelNameNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (labelNameNewCircuit == null) {
        break missingId;
      }

      // The Spinner lookups follow the same pattern; a view carrying this ID but of a different
      // class would surface as a ClassCastException here, not as a null.
      id = R.id.spnInterruttoriClasse;
      Spinner spnInterruttoriClasse = ViewBindings.findChildViewById(rootView, id);
      if (spnInterruttoriClasse == null) {
        break missingId;
      }

      id = R.id.spnInterruttoriIdn;
      Spinner spnInterruttoriIdn = ViewBindings.findChildViewById(rootView, id);
      if (spnInterruttoriIdn == null) {
        break missingId;
      }

      id = R.id.spnInterruttoriIn;
      Spinner spnInterruttoriIn = ViewBindings.findChildViewById(rootView, id);
      if (spnInterruttoriIn == null) {
        break missingId;
      }

      id = R.id.spnInterruttoriTipo;
      Spinner spnInterruttoriTipo = ViewBindings.findChildViewById(rootView, id);
      if (spnInterruttoriTipo == null) {
        break missingId;
      }

      id = R.id.swclasseB;
      ImageView swclasseB = ViewBindings.findChildViewById(rootView, id);
      if (swclasseB == null) {
        break missingId;
      }

      id = R.id.swclasseC;
      ImageView swclasseC = ViewBindings.findChildViewById(rootView, id);
      if (swclasseC == null) {
        break missingId;
      }

      id = R.id.swclasseD;
      ImageView swclasseD = ViewBindings.findChildViewById(rootView, id);
      if (swclasseD == null) {
        break missingId;
      }

      id = R.id.swcphaseR;
      ImageView swcphaseR = ViewBindings.findChildViewById(rootView, id);
      if (swcphaseR == null) {
        break missingId;
      }

      id = R.id.swcphaseS;
      ImageView swcphaseS = ViewBindings.findChildViewById(rootView, id);
      if (swcphaseS == null) {
        break missingId;
      }

      id = R.id.swcphaset;
      ImageView swcphaset = ViewBindings.findChildViewById(rootView, id);
      if (swcphaset == null) {
        break missingId;
      }

      id = R.id.swdifferenziale;
      ImageView swdifferenziale = ViewBindings.findChildViewById(rootView, id);
      if (swdifferenziale == null) {
        break missingId;
      }

      id = R.id.swmagnetotermico;
      ImageView swmagnetotermico = ViewBindings.findChildViewById(rootView, id);
      if (swmagnetotermico == null) {
        break missingId;
      }

      id = R.id.textBackAddCircuit;
      TextView textBackAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textBackAddCircuit == null) {
        break missingId;
      }

      id = R.id.textButtonAddCircuit;
      TextView textButtonAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textButtonAddCircuit == null) {
        break missingId;
      }

      id = R.id.textDescriptionNewCircuit;
      EditText textDescriptionNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionNewCircuit == null) {
        break missingId;
      }

      id = R.id.textNameNewCircuit;
      EditText textNameNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textNameNewCircuit == null) {
        break missingId;
      }

      id = R.id.textTitleAddCircuit;
      TextView textTitleAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddCircuit == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // The last required lookup; for example, a layout that has every other ID but lacks this one
      // passes the previous 48 checks and then breaks with id set to R.id.textView45.
      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting rootView to ConstraintLayout throws
      // ClassCastException if the given root is of another type.
      return new ActivityAddCircuitBinding((ConstraintLayout) rootView, LayoutAlert, btnAddCircuit,
          constraintLayoutPhase, imageInfoCircuit, imageSWCLASSEB, imageSWCLASSEC, imageSWCLASSED,
          imageSWCPHASER, imageSWCPHASES, imageSWCPHASET, imageSWMDGTD, imageSWMGT, imageView33,
          imageView35, imageView39, imageView50, imgBackAddCircuit, labelDescriptionNewCircuit,
          labelName, labelName2, labelName3, labelName4, labelName5, labelNameNewCircuit,
          spnInterruttoriClasse, spnInterruttoriIdn, spnInterruttoriIn, spnInterruttoriTipo,
          swclasseB, swclasseC, swclasseD, swcphaseR, swcphaseS, swcphaset, swdifferenziale,
          swmagnetotermico, textBackAddCircuit, textButtonAddCircuit, textDescriptionNewCircuit,
          textNameNewCircuit, textTitleAddCircuit, textView10, textView23, textView24, textView27,
          textView28, textView43, textView44, textView45);
    }
    // Reached only through a break; the String named missingId does not clash with the label,
    // because Java keeps labels and variables in separate namespaces, and getResourceName turns
    // the int into a readable name such as one ending in id/textView45.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message joins the fixed prefix with that resource name, so it shows
    // which view is absent rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

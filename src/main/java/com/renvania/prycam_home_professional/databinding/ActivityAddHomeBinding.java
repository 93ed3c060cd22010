/*
 * Wraps one inflated copy of the activity_add_home layout and exposes each of its identified child
 * views as a typed, non-null field. The two inflate methods build the view tree with a
 * LayoutInflater and then call bind. bind looks up every required child id under the root, one at
 * a time and in a fixed order, and passes the results to the private constructor. If any lookup
 * comes back null, bind stops at the first one and throws with that id's resource name. No
 * instance is ever created with a view missing. After construction the object only holds
 * references; it keeps no other state and takes no part in later calls.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Holds the root ConstraintLayout plus fifty-seven child views, all final. Outside code cannot
 * construct it, so every instance comes from bind with every field filled.
 */
public final class ActivityAddHomeBinding implements ViewBinding {
  /**
   * The view returned by getRoot, cast from the View given to bind, so bind rejects any root that
   * is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Constrains3phase, Constrains3phasePH15 and LayoutAlert are ConstraintLayouts found by their
   * own ids under the root. A view with one of those ids but another class fails in bind with a
   * ClassCastException rather than being stored.
   */
  @NonNull
  public final ConstraintLayout Constrains3phase;

  @NonNull
  public final ConstraintLayout Constrains3phasePH15;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  /**
   * The only Button in the binding; like every field it is the first view under the root that
   * carries its id.
   */
  @NonNull
  public final Button btnAddCircuit;

  /**
   * The ImageView fields from imageView5 through imgswKW are each looked up once in bind, in
   * declaration order. The first one absent from the layout decides the id named in the thrown
   * message.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgBackAddHome;

  @NonNull
  public final ImageView imgsw50;

  @NonNull
  public final ImageView imgsw60;

  @NonNull
  public final ImageView imgswA;

  @NonNull
  public final ImageView imgswKW;

  /**
   * Each TextView label field is required. If a layout variant drops one of these ids, bind fails
   * for every inflation of that variant, not just for the screen code that reads the label.
   */
  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelAddress2;

  @NonNull
  public final TextView labelAddress3;

  @NonNull
  public final TextView labelAddress5;

  @NonNull
  public final TextView labelAddress6;

  @NonNull
  public final TextView labelAddress7;

  @NonNull
  public final TextView labelAddress9;

  @NonNull
  public final TextView labelDescriptionNewCircuit;

  @NonNull
  public final TextView labelDifferentialCurrentThreshold;

  @NonNull
  public final TextView labelNameNewCircuit;

  @NonNull
  public final TextView labelRatioCT;

  @NonNull
  public final TextView labelSogliaCosphi;

  @NonNull
  public final TextView labelSogliaTHD;

  @NonNull
  public final TextView labelSogliaUBALI;

  @NonNull
  public final TextView labelSogliaUBALV;

  /**
   * Declared as a ConstraintLayout, so the view carrying this id must be a ConstraintLayout or a
   * subclass of it, whatever its id name says.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * The ScrollView is a plain child lookup like the others; bind does not check how it nests
   * relative to the other fields.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The nine Spinner fields, spinnerCoshphi through spinnerUBALV, are bound in alphabetical order
   * of their ids. That order only matters for which missing id is reported first.
   */
  @NonNull
  public final Spinner spinnerCoshphi;

  @NonNull
  public final Spinner spinnerDifferentialCurrentThreshold;

  @NonNull
  public final Spinner spinnerPower;

  @NonNull
  public final Spinner spinnerPrice;

  @NonNull
  public final Spinner spinnerRatioCT;

  @NonNull
  public final Spinner spinnerTHD;

  @NonNull
  public final Spinner spinnerTensione;

  @NonNull
  public final Spinner spinnerUBALI;

  @NonNull
  public final Spinner spinnerUBALV;

  /**
   * sw50, sw60, swcorrente and swpotenza are ImageViews separate from imgsw50, imgsw60, imgswA and
   * imgswKW; each pair has distinct ids and distinct view objects.
   */
  @NonNull
  public final ImageView sw50;

  @NonNull
  public final ImageView sw60;

  @NonNull
  public final ImageView swcorrente;

  @NonNull
  public final ImageView swpotenza;

  /**
   * The EditText fields give direct access to the editable views. Reading or writing their text
   * through this binding acts on the live views inside rootView.
   */
  @NonNull
  public final EditText textAddress;

  @NonNull
  public final EditText textArea;

  /**
   * Typed as TextView, not EditText, unlike the neighbouring text fields, so the layout view with
   * this id need only be a TextView.
   */
  @NonNull
  public final TextView textBackAddHome;

  @NonNull
  public final EditText textCity;

  @NonNull
  public final EditText textCountry;

  @NonNull
  public final EditText textNameHome;

  @NonNull
  public final EditText textOwnerHome;

  @NonNull
  public final EditText textPostalCode;

  /**
   * textView11, textView16, textView19 and textView40 are kept by their raw ids, as the class has
   * no other name for them.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewSaveButton;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Takes the root and all fifty-seven child views positionally. Many neighbouring parameters
   * share a type, so swapping two of them at the single call in bind would still compile but wire
   * the wrong views to the wrong fields. Any added field needs matching edits in the parameter
   * list, this assignment block, the lookup in bind and the argument list there.
   */
  private ActivityAddHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Constrains3phase, @NonNull ConstraintLayout Constrains3phasePH15,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnAddCircuit,
      @NonNull ImageView imageView5, @NonNull ImageView imageView53, @NonNull ImageView imageView7,
      @NonNull ImageView imgBackAddHome, @NonNull ImageView imgsw50, @NonNull ImageView imgsw60,
      @NonNull ImageView imgswA, @NonNull ImageView imgswKW, @NonNull TextView labelAddress,
      @NonNull TextView labelAddress2, @NonNull TextView labelAddress3, @NonNull TextView labelAddress5,
      @NonNull TextView labelAddress6, @NonNull TextView labelAddress7, @NonNull TextView labelAddress9,
      @NonNull TextView labelDescriptionNewCircuit,
      @NonNull TextView labelDifferentialCurrentThreshold, @NonNull TextView labelNameNewCircuit,
      @NonNull TextView labelRatioCT, @NonNull TextView labelSogliaCosphi,
      @NonNull TextView labelSogliaTHD, @NonNull TextView labelSogliaUBALI,
      @NonNull TextView labelSogliaUBALV, @NonNull ConstraintLayout linearLayout,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerCoshphi,
      @NonNull Spinner spinnerDifferentialCurrentThreshold, @NonNull Spinner spinnerPower,
      @NonNull Spinner spinnerPrice, @NonNull Spinner spinnerRatioCT, @NonNull Spinner spinnerTHD,
      @NonNull Spinner spinnerTensione, @NonNull Spinner spinnerUBALI, @NonNull Spinner spinnerUBALV,
      @NonNull ImageView sw50, @NonNull ImageView sw60, @NonNull ImageView swcorrente,
      @NonNull ImageView swpotenza, @NonNull EditText textAddress, @NonNull EditText textArea,
      @NonNull TextView textBackAddHome, @NonNull EditText textCity, @NonNull EditText textCountry,
      @NonNull EditText textNameHome, @NonNull EditText textOwnerHome,
      @NonNull EditText textPostalCode, @NonNull TextView textView11, @NonNull TextView textView16,
      @NonNull TextView textView19, @NonNull TextView textView40, @NonNull TextView textViewPrice,
      @NonNull TextView textViewSaveButton, @NonNull TextView textViewTitle) {
    // All assignments happen exactly once here, and the fields are final. A binding therefore
    // always points at the views it was built with, even if the hierarchy under rootView is
    // changed later.
    this.rootView = rootView;
    this.Constrains3phase = Constrains3phase;
    this.Constrains3phasePH15 = Constrains3phasePH15;
    this.LayoutAlert = LayoutAlert;
    this.btnAddCircuit = btnAddCircuit;
    this.imageView5 = imageView5;
    this.imageView53 = imageView53;
    this.imageView7 = imageView7;
    this.imgBackAddHome = imgBackAddHome;
    this.imgsw50 = imgsw50;
    this.imgsw60 = imgsw60;
    this.imgswA = imgswA;
    this.imgswKW = imgswKW;
    this.labelAddress = labelAddress;
    this.labelAddress2 = labelAddress2;
    this.labelAddress3 = labelAddress3;
    this.labelAddress5 = labelAddress5;
    this.labelAddress6 = labelAddress6;
    this.labelAddress7 = labelAddress7;
    this.labelAddress9 = labelAddress9;
    this.labelDescriptionNewCircuit = labelDescriptionNewCircuit;
    this.labelDifferentialCurrentThreshold = labelDifferentialCurrentThreshold;
    this.labelNameNewCircuit = labelNameNewCircuit;
    this.labelRatioCT = labelRatioCT;
    this.labelSogliaCosphi = labelSogliaCosphi;
    this.labelSogliaTHD = labelSogliaTHD;
    this.labelSogliaUBALI = labelSogliaUBALI;
    this.labelSogliaUBALV = labelSogliaUBALV;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.spinnerCoshphi = spinnerCoshphi;
    this.spinnerDifferentialCurrentThreshold = spinnerDifferentialCurrentThreshold;
    this.spinnerPower = spinnerPower;
    this.spinnerPrice = spinnerPrice;
    this.spinnerRatioCT = spinnerRatioCT;
    this.spinnerTHD = spinnerTHD;
    this.spinnerTensione = spinnerTensione;
    this.spinnerUBALI = spinnerUBALI;
    this.spinnerUBALV = spinnerUBALV;
    this.sw50 = sw50;
    this.sw60 = sw60;
    this.swcorrente = swcorrente;
    this.swpotenza = swpotenza;
    this.textAddress = textAddress;
    this.textArea = textArea;
    this.textBackAddHome = textBackAddHome;
    this.textCity = textCity;
    this.textCountry = textCountry;
    this.textNameHome = textNameHome;
    this.textOwnerHome = textOwnerHome;
    this.textPostalCode = textPostalCode;
    this.textView11 = textView11;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView40 = textView40;
    this.textViewPrice = textViewPrice;
    this.textViewSaveButton = textViewSaveButton;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same ConstraintLayout on every call; that is the view a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout
   * parameters from a container, because LayoutInflater only generates those when a parent is
   * supplied.
   */
  @NonNull
  public static ActivityAddHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is allowed here, since the three-argument form only touches parent
    // when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. If attachToParent is true, parent must
   * not be null, because parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAddHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the call returns the layout's own root
    // rather than parent. Passing parent still lets LayoutInflater derive the root's layout
    // parameters from it.
    View root = inflater.inflate(R.layout.activity_add_home, parent, false);
    // Attaching is done by hand after inflation, so the root is added to parent as its last child.
    // This step comes before bind, so a missing-view failure in bind leaves the root already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Builds the binding from the fresh root; any required id absent from activity_add_home makes
    // this throw instead of returning.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by setContentView or a fragment.
   * rootView must be a ConstraintLayout and must contain a view for each of the fifty-seven ids,
   * or the call throws. No partially filled binding is ever returned.
   */
  @NonNull
  public static ActivityAddHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Every lookup that misses breaks out of this labeled block with id still holding the id it
    // just searched for. Execution then falls through to the error path below; only a full run of
    // lookups reaches the return inside the block.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view that was not
      // found. For example, if textCity is missing, id is R.id.textCity when the break runs, and
      // earlier ids such as textBackAddHome have already been found.
      id = R.id.Constrains3phase;
      // findChildViewById is generic, and the result is cast to the declared local type at this
      // assignment. A view with the right id but an unrelated class throws ClassCastException
      // here, not the missing-view error.
      ConstraintLayout Constrains3phase = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists under rootView; checking right after each
      // lookup stops at the first gap and skips the remaining searches.
      if (Constrains3phase == null) {
        break missingId;
      }

      id = R.id.Constrains3phasePH15;
      ConstraintLayout Constrains3phasePH15 = ViewBindings.findChildViewById(rootView, id);
      if (Constrains3phasePH15 == null) {
        break missingId;
      }

      id = R.id.LayoutAlert;
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnAddCircuit;
      Button btnAddCircuit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCircuit == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = ViewBindings.findChildViewById(rootView, id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgBackAddHome;
      ImageView imgBackAddHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBackAddHome == null) {
        break missingId;
      }

      id = R.id.imgsw50;
      ImageView imgsw50 = ViewBindings.findChildViewById(rootView, id);
      if (imgsw50 == null) {
        break missingId;
      }

      id = R.id.imgsw60;
      ImageView imgsw60 = ViewBindings.findChildViewById(rootView, id);
      if (imgsw60 == null) {
        break missingId;
      }

      id = R.id.imgswA;
      ImageView imgswA = ViewBindings.findChildViewById(rootView, id);
      if (imgswA == null) {
        break missingId;
      }

      id = R.id.imgswKW;
      ImageView imgswKW = ViewBindings.findChildViewById(rootView, id);
      if (imgswKW == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelAddress2;
      TextView labelAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress2 == null) {
        break missingId;
      }

      id = R.id.labelAddress3;
      TextView labelAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress3 == null) {
        break missingId;
      }

      id = R.id.labelAddress5;
      TextView labelAddress5 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress5 == null) {
        break missingId;
      }

      id = R.id.labelAddress6;
      TextView labelAddress6 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress6 == null) {
        break missingId;
      }

      id = R.id.labelAddress7;
      TextView labelAddress7 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress7 == null) {
        break missingId;
      }

      id = R.id.labelAddress9;
      TextView labelAddress9 = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress9 == null) {
        break missingId;
      }

      id = R.id.labelDescriptionNewCircuit;
      TextView labelDescriptionNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (labelDescriptionNewCircuit == null) {
        break missingId;
      }

      id = R.id.labelDifferentialCurrentThreshold;
      TextView labelDifferentialCurrentThreshold = ViewBindings.findChildViewById(rootView, id);
      if (labelDifferentialCurrentThreshold == null) {
        break missingId;
      }

      id = R.id.labelNameNewCircuit;
      TextView labelNameNewCircuit = ViewBindings.findChildViewById(rootView, id);
      if (labelNameNewCircuit == null) {
        break missingId;
      }

      id = R.id.labelRatioCT;
      TextView labelRatioCT = ViewBindings.findChildViewById(rootView, id);
      if (labelRatioCT == null) {
        break missingId;
      }

      id = R.id.labelSogliaCosphi;
      TextView labelSogliaCosphi = ViewBindings.findChildViewById(rootView, id);
      if (labelSogliaCosphi == null) {
        break missingId;
      }

      id = R.id.labelSogliaTHD;
      TextView labelSogliaTHD = ViewBindings.findChildViewById(rootView, id);
      if (labelSogliaTHD == null) {
        break missingId;
      }

      id = R.id.labelSogliaUBALI;
      TextView labelSogliaUBALI = ViewBindings.findChildViewById(rootView, id);
      if (labelSogliaUBALI == null) {
        break missingId;
      }

      id = R.id.labelSogliaUBALV;
      TextView labelSogliaUBALV = ViewBindings.findChildViewById(rootView, id);
      if (labelSogliaUBALV == null) {
        break missingId;
      }

      // Same pattern as above: the local is typed ConstraintLayout, which is what makes the
      // linearLayout field a ConstraintLayout.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The ScrollView lookup runs after every label lookup, so a layout missing both a label and
      // the ScrollView reports the label.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Spinner lookups begin here. A missing spinner is reported only if every view checked
      // before it was found.
      id = R.id.spinnerCoshphi;
      Spinner spinnerCoshphi = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCoshphi == null) {
        break missingId;
      }

      id = R.id.spinnerDifferentialCurrentThreshold;
      Spinner spinnerDifferentialCurrentThreshold = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDifferentialCurrentThreshold == null) {
        break missingId;
      }

      id = R.id.spinnerPower;
      Spinner spinnerPower = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPower == null) {
        break missingId;
      }

      id = R.id.spinnerPrice;
      Spinner spinnerPrice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPrice == null) {
        break missingId;
      }

      id = R.id.spinnerRatioCT;
      Spinner spinnerRatioCT = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRatioCT == null) {
        break missingId;
      }

      id = R.id.spinnerTHD;
      Spinner spinnerTHD = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTHD == null) {
        break missingId;
      }

      id = R.id.spinnerTensione;
      Spinner spinnerTensione = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTensione == null) {
        break missingId;
      }

      id = R.id.spinnerUBALI;
      Spinner spinnerUBALI = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUBALI == null) {
        break missingId;
      }

      id = R.id.spinnerUBALV;
      Spinner spinnerUBALV = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUBALV == null) {
        break missingId;
      }

      // These four ImageView lookups follow the spinners, continuing the strict top-to-bottom
      // order that decides which missing id is named.
      id = R.id.sw50;
      ImageView sw50 = ViewBindings.findChildViewById(rootView, id);
      if (sw50 == null) {
        break missingId;
      }

      id = R.id.sw60;
      ImageView sw60 = ViewBindings.findChildViewById(rootView, id);
      if (sw60 == null) {
        break missingId;
      }

      id = R.id.swcorrente;
      ImageView swcorrente = ViewBindings.findChildViewById(rootView, id);
      if (swcorrente == null) {
        break missingId;
      }

      id = R.id.swpotenza;
      ImageView swpotenza = ViewBindings.findChildViewById(rootView, id);
      if (swpotenza == null) {
        break missingId;
      }

      // Start of the EditText and remaining TextView lookups; textBackAddHome is fetched as a
      // TextView between two EditTexts.
      id = R.id.textAddress;
      EditText textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textArea;
      EditText textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textBackAddHome;
      TextView textBackAddHome = ViewBindings.findChildViewById(rootView, id);
      if (textBackAddHome == null) {
        break missingId;
      }

      id = R.id.textCity;
      EditText textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textCountry;
      EditText textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textNameHome;
      EditText textNameHome = ViewBindings.findChildViewById(rootView, id);
      if (textNameHome == null) {
        break missingId;
      }

      id = R.id.textOwnerHome;
      EditText textOwnerHome = ViewBindings.findChildViewById(rootView, id);
      if (textOwnerHome == null) {
        break missingId;
      }

      id = R.id.textPostalCode;
      EditText textPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (textPostalCode == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewSaveButton;
      TextView textViewSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaveButton == null) {
        break missingId;
      }

      // The last required lookup; passing this check means all fifty-seven child views were found.
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after every child lookup succeeded. So a root
      // of the wrong class with a missing child is reported as the missing child, while a root of
      // the wrong class with all children present throws ClassCastException here.
      return new ActivityAddHomeBinding((ConstraintLayout) rootView, Constrains3phase,
          Constrains3phasePH15, LayoutAlert, btnAddCircuit, imageView5, imageView53, imageView7,
          imgBackAddHome, imgsw50, imgsw60, imgswA, imgswKW, labelAddress, labelAddress2,
          labelAddress3, labelAddress5, labelAddress6, labelAddress7, labelAddress9,
          labelDescriptionNewCircuit, labelDifferentialCurrentThreshold, labelNameNewCircuit,
          labelRatioCT, labelSogliaCosphi, labelSogliaTHD, labelSogliaUBALI, labelSogliaUBALV,
          linearLayout, scrollView, spinnerCoshphi, spinnerDifferentialCurrentThreshold,
          spinnerPower, spinnerPrice, spinnerRatioCT, spinnerTHD, spinnerTensione, spinnerUBALI,
          spinnerUBALV, sw50, sw60, swcorrente, swpotenza, textAddress, textArea, textBackAddHome,
          textCity, textCountry, textNameHome, textOwnerHome, textPostalCode, textView11, textView16,
          textView19, textView40, textViewPrice, textViewSaveButton, textViewTitle);
    }
    // Reached only through a break, when id holds the first identifier whose lookup returned null.
    // The resource name is read from rootView's own Resources, so the message shows the full
    // package-qualified name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the broken layout with a NullPointerException whose message is the fixed prefix
    // followed by that resource name, so the failing id can be read from the crash text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

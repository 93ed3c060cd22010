/*
 * Holds a typed, non-null reference to each named view of the R.layout.activity_preferences view
 * tree, so callers reach the widgets through fields instead of repeated id lookups. Either inflate
 * method builds the tree and passes it to bind; callers that already have a tree call bind
 * directly. bind looks up every required child by its R.id value in a fixed order and builds the
 * object only when all are found. The first absent view stops the lookups, and a
 * NullPointerException naming that id is thrown. Nothing is shared between instances, and every
 * reference is final, set once by the private constructor.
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
 * Implementing ViewBinding lets code that only knows the ViewBinding type get the top view through
 * getRoot, without knowing this class's field list.
 */
public final class ActivityPreferencesBinding implements ViewBinding {
  /**
   * The top view of the whole layout. It is the same object as activityPreferences, because bind
   * casts the passed root once for each field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found below the root by its own id, so unlike activityPreferences it is a child of the root
   * and not the root itself.
   */
  @NonNull
  public final ConstraintLayout LayoutAlert;

  /**
   * Public alias of the root view, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout activityPreferences;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imgBackPreferences;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblCity;

  @NonNull
  public final TextView lblCountry;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFiscalCode;

  @NonNull
  public final TextView lblOldPassword;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblPostalCode;

  @NonNull
  public final TextView lblSave;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final TextView lblWelcome2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final TextView textBackPreferences;

  @NonNull
  public final TextView textlogout;

  /**
   * Each EditText below is required just like the labels: a layout that lacks any one of them
   * makes bind throw instead of returning a binding.
   */
  @NonNull
  public final EditText txtAddressPreferences;

  @NonNull
  public final EditText txtAreaPreferences;

  @NonNull
  public final EditText txtCityPreferences;

  @NonNull
  public final EditText txtCountryPreferences;

  @NonNull
  public final EditText txtEmailPreferences;

  @NonNull
  public final EditText txtFiscalCodePreferences;

  @NonNull
  public final EditText txtNamePreferences;

  @NonNull
  public final EditText txtOldPassword;

  @NonNull
  public final EditText txtPasswordPreferences;

  @NonNull
  public final EditText txtPhoneNumberPreferences;

  @NonNull
  public final EditText txtPostalCodePreferences;

  @NonNull
  public final EditText txtRepeatPasswordPreferences;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The parameter order must match the argument order in bind's final call: many neighbouring
   * parameters share a type, so a swap would still compile but would bind the wrong widget.
   */
  private ActivityPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull ConstraintLayout activityPreferences,
      @NonNull Button btnSave, @NonNull ImageView imageView38,
      @NonNull ImageView imgBackPreferences, @NonNull ImageView imgLogo,
      @NonNull TextView lblAddress, @NonNull TextView lblArea, @NonNull TextView lblCity,
      @NonNull TextView lblCountry, @NonNull TextView lblEmail, @NonNull TextView lblFiscalCode,
      @NonNull TextView lblOldPassword, @NonNull TextView lblPassword,
      @NonNull TextView lblPhoneNumber, @NonNull TextView lblPostalCode, @NonNull TextView lblSave,
      @NonNull TextView lblUsername, @NonNull TextView lblWelcome2, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerCountry, @NonNull TextView textBackPreferences,
      @NonNull TextView textlogout, @NonNull EditText txtAddressPreferences,
      @NonNull EditText txtAreaPreferences, @NonNull EditText txtCityPreferences,
      @NonNull EditText txtCountryPreferences, @NonNull EditText txtEmailPreferences,
      @NonNull EditText txtFiscalCodePreferences, @NonNull EditText txtNamePreferences,
      @NonNull EditText txtOldPassword, @NonNull EditText txtPasswordPreferences,
      @NonNull EditText txtPhoneNumberPreferences, @NonNull EditText txtPostalCodePreferences,
      @NonNull EditText txtRepeatPasswordPreferences) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.activityPreferences = activityPreferences;
    this.btnSave = btnSave;
    this.imageView38 = imageView38;
    this.imgBackPreferences = imgBackPreferences;
    this.imgLogo = imgLogo;
    this.lblAddress = lblAddress;
    this.lblArea = lblArea;
    this.lblCity = lblCity;
    this.lblCountry = lblCountry;
    this.lblEmail = lblEmail;
    this.lblFiscalCode = lblFiscalCode;
    this.lblOldPassword = lblOldPassword;
    this.lblPassword = lblPassword;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblPostalCode = lblPostalCode;
    this.lblSave = lblSave;
    this.lblUsername = lblUsername;
    this.lblWelcome2 = lblWelcome2;
    this.scrollView = scrollView;
    this.spinnerCountry = spinnerCountry;
    this.textBackPreferences = textBackPreferences;
    this.textlogout = textlogout;
    this.txtAddressPreferences = txtAddressPreferences;
    this.txtAreaPreferences = txtAreaPreferences;
    this.txtCityPreferences = txtCityPreferences;
    this.txtCountryPreferences = txtCountryPreferences;
    this.txtEmailPreferences = txtEmailPreferences;
    this.txtFiscalCodePreferences = txtFiscalCodePreferences;
    this.txtNamePreferences = txtNamePreferences;
    this.txtOldPassword = txtOldPassword;
    this.txtPasswordPreferences = txtPasswordPreferences;
    this.txtPhoneNumberPreferences = txtPhoneNumberPreferences;
    this.txtPostalCodePreferences = txtPostalCodePreferences;
    this.txtRepeatPasswordPreferences = txtRepeatPasswordPreferences;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the same view inflate created when one of the
    // inflate methods was used.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater has nothing to build
   * layout params from, so the root's own XML layout attributes are not turned into params here.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params of a type that parent understands. It
   * still passes false to LayoutInflater, so the returned view is the layout root rather than the
   * parent, and that root is what bind needs.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attachment happens before binding, so if a required view is missing, bind throws while the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id that failed after a break,
    // letting the error path name it. For example, if every view up to lblEmail is found but
    // lblEmail is not, id equals R.id.lblEmail when the block is left.
    int id;
    // A labelled block used as a forward jump: each break missingId skips the rest of the block,
    // including the return, and lands on the error path after it. Only a full pass with every view
    // found reaches the return.
    missingId: {
      id = R.id.LayoutAlert;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // type is inferred from this local, so a view of a different class under this id fails with
      // ClassCastException at the assignment.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      // The root itself is the activityPreferences view, so it is taken by cast instead of by
      // lookup. A root that is not a ConstraintLayout throws ClassCastException here, after
      // LayoutAlert has already been found.
      ConstraintLayout activityPreferences = (ConstraintLayout) rootView;

      // Every remaining view follows the same pattern: set id, look it up, break on null. The
      // order decides which id is reported when several are missing. With both btnSave and lblArea
      // absent, only btnSave is named, because its check comes first.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = ViewBindings.findChildViewById(rootView, id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imgBackPreferences;
      ImageView imgBackPreferences = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPreferences == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblArea;
      TextView lblArea = ViewBindings.findChildViewById(rootView, id);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.lblCity;
      TextView lblCity = ViewBindings.findChildViewById(rootView, id);
      if (lblCity == null) {
        break missingId;
      }

      id = R.id.lblCountry;
      TextView lblCountry = ViewBindings.findChildViewById(rootView, id);
      if (lblCountry == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblFiscalCode;
      TextView lblFiscalCode = ViewBindings.findChildViewById(rootView, id);
      if (lblFiscalCode == null) {
        break missingId;
      }

      id = R.id.lblOldPassword;
      TextView lblOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblOldPassword == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblPhoneNumber;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblPostalCode;
      TextView lblPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPostalCode == null) {
        break missingId;
      }

      id = R.id.lblSave;
      TextView lblSave = ViewBindings.findChildViewById(rootView, id);
      if (lblSave == null) {
        break missingId;
      }

      id = R.id.lblUsername;
      TextView lblUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblUsername == null) {
        break missingId;
      }

      id = R.id.lblWelcome2;
      TextView lblWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (lblWelcome2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The Spinner is required like the text widgets; both it and txtCountryPreferences further
      // down must be present for bind to succeed.
      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.textBackPreferences;
      TextView textBackPreferences = ViewBindings.findChildViewById(rootView, id);
      if (textBackPreferences == null) {
        break missingId;
      }

      id = R.id.textlogout;
      TextView textlogout = ViewBindings.findChildViewById(rootView, id);
      if (textlogout == null) {
        break missingId;
      }

      id = R.id.txtAddressPreferences;
      EditText txtAddressPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressPreferences == null) {
        break missingId;
      }

      id = R.id.txtAreaPreferences;
      EditText txtAreaPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaPreferences == null) {
        break missingId;
      }

      id = R.id.txtCityPreferences;
      EditText txtCityPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtCityPreferences == null) {
        break missingId;
      }

      id = R.id.txtCountryPreferences;
      EditText txtCountryPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryPreferences == null) {
        break missingId;
      }

      id = R.id.txtEmailPreferences;
      EditText txtEmailPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPreferences == null) {
        break missingId;
      }

      id = R.id.txtFiscalCodePreferences;
      EditText txtFiscalCodePreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtFiscalCodePreferences == null) {
        break missingId;
      }

      id = R.id.txtNamePreferences;
      EditText txtNamePreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePreferences == null) {
        break missingId;
      }

      id = R.id.txtOldPassword;
      EditText txtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPassword == null) {
        break missingId;
      }

      id = R.id.txtPasswordPreferences;
      EditText txtPasswordPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordPreferences == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberPreferences;
      EditText txtPhoneNumberPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberPreferences == null) {
        break missingId;
      }

      id = R.id.txtPostalCodePreferences;
      EditText txtPostalCodePreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtPostalCodePreferences == null) {
        break missingId;
      }

      // Last check in the chain. Passing it means every local in the constructor call below is
      // non-null, which is what makes the @NonNull field annotations hold.
      id = R.id.txtRepeatPasswordPreferences;
      EditText txtRepeatPasswordPreferences = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatPasswordPreferences == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and activityPreferences end
      // up as the same object. The arguments follow the constructor's parameter order one for one.
      return new ActivityPreferencesBinding((ConstraintLayout) rootView, LayoutAlert,
          activityPreferences, btnSave, imageView38, imgBackPreferences, imgLogo, lblAddress, lblArea,
          lblCity, lblCountry, lblEmail, lblFiscalCode, lblOldPassword, lblPassword, lblPhoneNumber,
          lblPostalCode, lblSave, lblUsername, lblWelcome2, scrollView, spinnerCountry,
          textBackPreferences, textlogout, txtAddressPreferences, txtAreaPreferences,
          txtCityPreferences, txtCountryPreferences, txtEmailPreferences, txtFiscalCodePreferences,
          txtNamePreferences, txtOldPassword, txtPasswordPreferences, txtPhoneNumberPreferences,
          txtPostalCodePreferences, txtRepeatPasswordPreferences);
    }
    // Turns the numeric id into its "package:type/entry" name. For example, a missing btnSave
    // reads "com.renvania.prycam_home_professional:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so bind either returns a binding with every field set or
    // throws; it never returns a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

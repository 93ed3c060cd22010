/*
 * Binds the views of the activity_signup layout to typed, non-null fields. Thirty-six are found by
 * id under the root, and one, activitySignup, is the root itself. inflate builds the view tree
 * detached, optionally adds it to the given parent, and passes the root to bind; bind can also be
 * used on a tree inflated elsewhere. bind checks the ids one at a time in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the resource
 * name of the first missing id. Because the constructor is private, any instance from this class
 * has all its view fields set.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Holds only the view references captured by bind and has no mutable state of its own.
 */
public final class ActivitySignupBinding implements ViewBinding {
    /**
     * Returned by getRoot, this is the same object as activitySignup, since both are set from the
     * one view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by its own id under the root, so it is distinct from both the root
     * and activitySignup.
     */
    @NonNull
    public final ConstraintLayout LayoutAlert;

    /**
     * This field is not looked up by id: bind casts the root itself into it, so it always equals
     * rootView.
     */
    @NonNull
    public final ConstraintLayout activitySignup;

    @NonNull
    public final EditText adressUtenteSignUp;

    @NonNull
    public final EditText areaUtenteSignUp;

    /**
     * The three check boxes are separate required views; a layout lacking any one of them makes
     * bind throw rather than leave a field null.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox checkBox2;

    @NonNull
    public final CheckBox checkBox3;

    @NonNull
    public final EditText cityUtenteSignUp;

    @NonNull
    public final EditText countryUtenteSignUp;

    @NonNull
    public final EditText denominazioneUtenteSignUp;

    @NonNull
    public final EditText fiscalcodeUtenteSignUp;

    /**
     * ImageView fields are required in the same way, because no lookup in bind is optional.
     */
    @NonNull
    public final ImageView imageView45;

    @NonNull
    public final ImageView imgBackSignUp;

    /**
     * Every TextView field is required too: the layout must define each of these ids, or bind
     * throws before any binding exists.
     */
    @NonNull
    public final TextView lblAdress;

    @NonNull
    public final TextView lblArea;

    @NonNull
    public final TextView lblCity;

    @NonNull
    public final TextView lblCountry;

    @NonNull
    public final TextView lblFiscalCode;

    @NonNull
    public final TextView lblPassword2;

    @NonNull
    public final TextView lblPostalCode;

    @NonNull
    public final TextView lblRepeatPassword;

    @NonNull
    public final TextView lblRepeatPassword2;

    @NonNull
    public final TextView lblSignup;

    @NonNull
    public final TextView lblUsername8;

    @NonNull
    public final TextView lblUsername9;

    @NonNull
    public final TextView lblclausesdescription;

    /**
     * Like every EditText field here, this is found by id and never null after bind, and any text
     * read from it comes from the live view, because the binding stores the view, not its
     * contents.
     */
    @NonNull
    public final EditText nomeUtenteSignUp;

    /**
     * passwordSignUp and passwordSignUpRepeat are two separate EditText views; the binding only
     * exposes them and does nothing to compare their contents.
     */
    @NonNull
    public final EditText passwordSignUp;

    @NonNull
    public final EditText passwordSignUpRepeat;

    @NonNull
    public final EditText postalcodeUtenteSignUp;

    /**
     * A ScrollView bound like any other child. Lookups search by id through the whole tree under
     * the root, so views nested inside it are found by the same call.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button tastoSignUp;

    @NonNull
    public final EditText telefonoUtenteSignUp;

    @NonNull
    public final TextView textBackSignUp;

    /**
     * txtiagree, txtiagree2 and txtiagree3 are the last three lookups in bind, so any of them is
     * reported as missing only when every other id was found.
     */
    @NonNull
    public final TextView txtiagree;

    @NonNull
    public final TextView txtiagree2;

    @NonNull
    public final TextView txtiagree3;

    /**
     * Being private, the constructor receives only arguments that bind has null-checked; rootView
     * and activitySignup are passed the same view.
     */
    private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout LayoutAlert,
                                  @NonNull ConstraintLayout activitySignup,
                                  @NonNull EditText adressUtenteSignUp, @NonNull EditText areaUtenteSignUp,
                                  @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2,
                                  @NonNull CheckBox checkBox3, @NonNull EditText cityUtenteSignUp,
                                  @NonNull EditText countryUtenteSignUp,
                                  @NonNull EditText denominazioneUtenteSignUp,
                                  @NonNull EditText fiscalcodeUtenteSignUp, @NonNull ImageView imageView45,
                                  @NonNull ImageView imgBackSignUp, @NonNull TextView lblAdress,
                                  @NonNull TextView lblArea, @NonNull TextView lblCity,
                                  @NonNull TextView lblCountry, @NonNull TextView lblFiscalCode,
                                  @NonNull TextView lblPassword2, @NonNull TextView lblPostalCode,
                                  @NonNull TextView lblRepeatPassword, @NonNull TextView lblRepeatPassword2,
                                  @NonNull TextView lblSignup, @NonNull TextView lblUsername8,
                                  @NonNull TextView lblUsername9, @NonNull TextView lblclausesdescription,
                                  @NonNull EditText nomeUtenteSignUp, @NonNull EditText passwordSignUp,
                                  @NonNull EditText passwordSignUpRepeat,
                                  @NonNull EditText postalcodeUtenteSignUp, @NonNull ScrollView scrollView,
                                  @NonNull Button tastoSignUp, @NonNull EditText telefonoUtenteSignUp,
                                  @NonNull TextView textBackSignUp, @NonNull TextView txtiagree,
                                  @NonNull TextView txtiagree2, @NonNull TextView txtiagree3) {
        this.rootView = rootView;
        this.LayoutAlert = LayoutAlert;
        this.activitySignup = activitySignup;
        this.adressUtenteSignUp = adressUtenteSignUp;
        this.areaUtenteSignUp = areaUtenteSignUp;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.cityUtenteSignUp = cityUtenteSignUp;
        this.countryUtenteSignUp = countryUtenteSignUp;
        this.denominazioneUtenteSignUp = denominazioneUtenteSignUp;
        this.fiscalcodeUtenteSignUp = fiscalcodeUtenteSignUp;
        this.imageView45 = imageView45;
        this.imgBackSignUp = imgBackSignUp;
        this.lblAdress = lblAdress;
        this.lblArea = lblArea;
        this.lblCity = lblCity;
        this.lblCountry = lblCountry;
        this.lblFiscalCode = lblFiscalCode;
        this.lblPassword2 = lblPassword2;
        this.lblPostalCode = lblPostalCode;
        this.lblRepeatPassword = lblRepeatPassword;
        this.lblRepeatPassword2 = lblRepeatPassword2;
        this.lblSignup = lblSignup;
        this.lblUsername8 = lblUsername8;
        this.lblUsername9 = lblUsername9;
        this.lblclausesdescription = lblclausesdescription;
        this.nomeUtenteSignUp = nomeUtenteSignUp;
        this.passwordSignUp = passwordSignUp;
        this.passwordSignUpRepeat = passwordSignUpRepeat;
        this.postalcodeUtenteSignUp = postalcodeUtenteSignUp;
        this.scrollView = scrollView;
        this.tastoSignUp = tastoSignUp;
        this.telefonoUtenteSignUp = telefonoUtenteSignUp;
        this.textBackSignUp = textBackSignUp;
        this.txtiagree = txtiagree;
        this.txtiagree2 = txtiagree2;
        this.txtiagree3 = txtiagree3;
    }

    /**
     * Returns the view passed to bind, which after inflate is the layout's own root, never the
     * parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no parent to generate layout params from, and the root is
     * left unattached for the caller to place.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since addView is then called on it.
     * With false, a given parent only supplies layout params to the inflater.
     */
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the result is the layout root, not the parent.
        // Attaching happens only through the addView below, before bind runs.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        // This runs on a root that the inflater left without a parent, so addView never receives a
        // view that is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a ConstraintLayout root carrying all thirty-six child ids and wraps it; it neither
     * inflates nor attaches views.
     */
    @NonNull
    public static ActivitySignupBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // A failed null check breaks out of this labelled block, jumping past the return to the
        // throw while id still holds the id that was not found.
        missingId: {
            // Lookup order decides which id is reported when several are missing; for example,
            // with both checkBox and txtiagree absent, checkBox is named because it is checked
            // first.
            id = R.id.LayoutAlert;
            ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (LayoutAlert == null) {
                break missingId;
            }

            // The root is cast right after the first lookup. A root that is not a ConstraintLayout
            // therefore fails with a ClassCastException, unless LayoutAlert is already missing, in
            // which case the missing-view exception is thrown instead.
            ConstraintLayout activitySignup = (ConstraintLayout) rootView;

            // From here on, id is overwritten just before each lookup, so only the id of the
            // lookup that actually failed is ever reported.
            id = R.id.adressUtenteSignUp;
            EditText adressUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (adressUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.areaUtenteSignUp;
            EditText areaUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (areaUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkBox2;
            CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox2 == null) {
                break missingId;
            }

            id = R.id.checkBox3;
            CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
            if (checkBox3 == null) {
                break missingId;
            }

            id = R.id.cityUtenteSignUp;
            EditText cityUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (cityUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.countryUtenteSignUp;
            EditText countryUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (countryUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.denominazioneUtenteSignUp;
            EditText denominazioneUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (denominazioneUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.fiscalcodeUtenteSignUp;
            EditText fiscalcodeUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (fiscalcodeUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.imageView45;
            ImageView imageView45 = ViewBindings.findChildViewById(rootView, id);
            if (imageView45 == null) {
                break missingId;
            }

            id = R.id.imgBackSignUp;
            ImageView imgBackSignUp = ViewBindings.findChildViewById(rootView, id);
            if (imgBackSignUp == null) {
                break missingId;
            }

            id = R.id.lblAdress;
            TextView lblAdress = ViewBindings.findChildViewById(rootView, id);
            if (lblAdress == null) {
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

            id = R.id.lblFiscalCode;
            TextView lblFiscalCode = ViewBindings.findChildViewById(rootView, id);
            if (lblFiscalCode == null) {
                break missingId;
            }

            id = R.id.lblPassword2;
            TextView lblPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (lblPassword2 == null) {
                break missingId;
            }

            id = R.id.lblPostalCode;
            TextView lblPostalCode = ViewBindings.findChildViewById(rootView, id);
            if (lblPostalCode == null) {
                break missingId;
            }

            id = R.id.lblRepeatPassword;
            TextView lblRepeatPassword = ViewBindings.findChildViewById(rootView, id);
            if (lblRepeatPassword == null) {
                break missingId;
            }

            id = R.id.lblRepeatPassword2;
            TextView lblRepeatPassword2 = ViewBindings.findChildViewById(rootView, id);
            if (lblRepeatPassword2 == null) {
                break missingId;
            }

            id = R.id.lblSignup;
            TextView lblSignup = ViewBindings.findChildViewById(rootView, id);
            if (lblSignup == null) {
                break missingId;
            }

            id = R.id.lblUsername8;
            TextView lblUsername8 = ViewBindings.findChildViewById(rootView, id);
            if (lblUsername8 == null) {
                break missingId;
            }

            id = R.id.lblUsername9;
            TextView lblUsername9 = ViewBindings.findChildViewById(rootView, id);
            if (lblUsername9 == null) {
                break missingId;
            }

            id = R.id.lblclausesdescription;
            TextView lblclausesdescription = ViewBindings.findChildViewById(rootView, id);
            if (lblclausesdescription == null) {
                break missingId;
            }

            id = R.id.nomeUtenteSignUp;
            EditText nomeUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (nomeUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.passwordSignUp;
            EditText passwordSignUp = ViewBindings.findChildViewById(rootView, id);
            if (passwordSignUp == null) {
                break missingId;
            }

            id = R.id.passwordSignUpRepeat;
            EditText passwordSignUpRepeat = ViewBindings.findChildViewById(rootView, id);
            if (passwordSignUpRepeat == null) {
                break missingId;
            }

            id = R.id.postalcodeUtenteSignUp;
            EditText postalcodeUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (postalcodeUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tastoSignUp;
            Button tastoSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tastoSignUp == null) {
                break missingId;
            }

            id = R.id.telefonoUtenteSignUp;
            EditText telefonoUtenteSignUp = ViewBindings.findChildViewById(rootView, id);
            if (telefonoUtenteSignUp == null) {
                break missingId;
            }

            id = R.id.textBackSignUp;
            TextView textBackSignUp = ViewBindings.findChildViewById(rootView, id);
            if (textBackSignUp == null) {
                break missingId;
            }

            id = R.id.txtiagree;
            TextView txtiagree = ViewBindings.findChildViewById(rootView, id);
            if (txtiagree == null) {
                break missingId;
            }

            id = R.id.txtiagree2;
            TextView txtiagree2 = ViewBindings.findChildViewById(rootView, id);
            if (txtiagree2 == null) {
                break missingId;
            }

            id = R.id.txtiagree3;
            TextView txtiagree3 = ViewBindings.findChildViewById(rootView, id);
            if (txtiagree3 == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups returned a view. rootView is cast again
            // here, and this cannot fail because the same cast already succeeded at the start.
            return new ActivitySignupBinding((ConstraintLayout) rootView, LayoutAlert, activitySignup,
                    adressUtenteSignUp, areaUtenteSignUp, checkBox, checkBox2, checkBox3,
                    cityUtenteSignUp, countryUtenteSignUp, denominazioneUtenteSignUp,
                    fiscalcodeUtenteSignUp, imageView45, imgBackSignUp, lblAdress, lblArea, lblCity,
                    lblCountry, lblFiscalCode, lblPassword2, lblPostalCode, lblRepeatPassword,
                    lblRepeatPassword2, lblSignup, lblUsername8, lblUsername9, lblclausesdescription,
                    nomeUtenteSignUp, passwordSignUp, passwordSignUpRepeat, postalcodeUtenteSignUp,
                    scrollView, tastoSignUp, telefonoUtenteSignUp, textBackSignUp, txtiagree,
                    txtiagree2, txtiagree3);
        }
        // getResourceName yields the package:type/entry form, so a missing lblCity produces a
        // message ending in :id/lblCity.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_set_wifi layout to fourteen typed, non-null fields plus the
 * root. inflate turns the layout into views without attaching them, adds the root to the parent
 * only when asked, and then passes it to bind. bind can also be called on its own for a tree
 * inflated elsewhere. It looks up each child by id in a fixed order and constructs the binding
 * only once all fourteen are found, so a caller gets either every field filled or an exception
 * naming the first id that was missing.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvania.prycam_home_professional.R;

/**
 * Instances come only from bind, through the private constructor, and hold no state beyond the
 * view references captured there.
 */
public final class ActivitySetWifiBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout, so the layout's root must
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the root, this ConstraintLayout is found by its own id under the root, so it is a
     * separate view.
     */
    @NonNull
    public final ConstraintLayout LayoutAlert;

    @NonNull
    public final Button btnSetWifi;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final ImageView imgBackSetWifi;

    @NonNull
    public final TextView labelPasswordWifi2;

    @NonNull
    public final TextView labelSSID2;

    @NonNull
    public final ProgressBar progressBarSSID;

    @NonNull
    public final Spinner spinnerSSID;

    @NonNull
    public final TextView textBackPreferences2;

    @NonNull
    public final EditText textPasswordWifi;

    @NonNull
    public final EditText textSSID;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textViewScanAgain;

    /**
     * Being private, the constructor is reached only from bind, so every argument has already
     * passed a null check; it just stores the references.
     */
    private ActivitySetWifiBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnSetWifi,
                                   @NonNull ImageView imageView27, @NonNull ImageView imgBackSetWifi,
                                   @NonNull TextView labelPasswordWifi2, @NonNull TextView labelSSID2,
                                   @NonNull ProgressBar progressBarSSID, @NonNull Spinner spinnerSSID,
                                   @NonNull TextView textBackPreferences2, @NonNull EditText textPasswordWifi,
                                   @NonNull EditText textSSID, @NonNull TextView textView8,
                                   @NonNull TextView textView9, @NonNull TextView textViewScanAgain) {
        this.rootView = rootView;
        this.LayoutAlert = LayoutAlert;
        this.btnSetWifi = btnSetWifi;
        this.imageView27 = imageView27;
        this.imgBackSetWifi = imgBackSetWifi;
        this.labelPasswordWifi2 = labelPasswordWifi2;
        this.labelSSID2 = labelSSID2;
        this.progressBarSSID = progressBarSSID;
        this.spinnerSSID = spinnerSSID;
        this.textBackPreferences2 = textBackPreferences2;
        this.textPasswordWifi = textPasswordWifi;
        this.textSSID = textSSID;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textViewScanAgain = textViewScanAgain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, so the root is
     * left unattached and without parent-derived layout params.
     */
    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
     * on it. With false, a given parent only lets the inflater build the root's layout params.
     */
    @NonNull
    public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the inflater from attaching, so the addView below is the only
        // attach step and the returned view is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_set_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Takes a tree whose root is a ConstraintLayout holding all fourteen ids and wraps it; it
     * neither inflates nor attaches anything.
     */
    @NonNull
    public static ActivitySetWifiBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the exception.
        int id;
        // A failed null check breaks out of this labelled block, skipping the return and reaching
        // the throw while id still holds the failed id.
        missingId: {
            // When several views are absent, the one reported is the earliest in this order; for
            // example, with both textSSID and textViewScanAgain missing, textSSID is named.
            id = R.id.LayoutAlert;
            ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
            if (LayoutAlert == null) {
                break missingId;
            }

            id = R.id.btnSetWifi;
            Button btnSetWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnSetWifi == null) {
                break missingId;
            }

            id = R.id.imageView27;
            ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
            if (imageView27 == null) {
                break missingId;
            }

            id = R.id.imgBackSetWifi;
            ImageView imgBackSetWifi = ViewBindings.findChildViewById(rootView, id);
            if (imgBackSetWifi == null) {
                break missingId;
            }

            id = R.id.labelPasswordWifi2;
            TextView labelPasswordWifi2 = ViewBindings.findChildViewById(rootView, id);
            if (labelPasswordWifi2 == null) {
                break missingId;
            }

            id = R.id.labelSSID2;
            TextView labelSSID2 = ViewBindings.findChildViewById(rootView, id);
            if (labelSSID2 == null) {
                break missingId;
            }

            id = R.id.progressBarSSID;
            ProgressBar progressBarSSID = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSSID == null) {
                break missingId;
            }

            id = R.id.spinnerSSID;
            Spinner spinnerSSID = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSSID == null) {
                break missingId;
            }

            id = R.id.textBackPreferences2;
            TextView textBackPreferences2 = ViewBindings.findChildViewById(rootView, id);
            if (textBackPreferences2 == null) {
                break missingId;
            }

            id = R.id.textPasswordWifi;
            EditText textPasswordWifi = ViewBindings.findChildViewById(rootView, id);
            if (textPasswordWifi == null) {
                break missingId;
            }

            id = R.id.textSSID;
            EditText textSSID = ViewBindings.findChildViewById(rootView, id);
            if (textSSID == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textViewScanAgain;
            TextView textViewScanAgain = ViewBindings.findChildViewById(rootView, id);
            if (textViewScanAgain == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded, and the root is cast only here, so
            // a wrong root type shows up as a ClassCastException rather than the missing-view
            // message.
            return new ActivitySetWifiBinding((ConstraintLayout) rootView, LayoutAlert, btnSetWifi,
                    imageView27, imgBackSetWifi, labelPasswordWifi2, labelSSID2, progressBarSSID,
                    spinnerSSID, textBackPreferences2, textPasswordWifi, textSSID, textView8, textView9,
                    textViewScanAgain);
        }
        // getResourceName returns the full package:type/entry name, so a missing spinnerSSID
        // yields a message ending in :id/spinnerSSID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Turns the activity_set_alarm layout into one object that holds a typed reference to each named
 * view, so callers can use them without looking up ids themselves. A caller either calls inflate,
 * which builds the view tree and passes its root to bind, or calls bind on a tree it already has.
 * bind looks up every id under the root in a fixed order. It builds the object only if each lookup
 * finds a view. If any lookup fails it throws and names the id that failed. After that the object
 * only hands back the references it was given and keeps no other state.
 */
package com.renvania.prycam_home_professional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every view field is public and final, and the only constructor is private. So an instance exists
 * only after bind has found each view, and its references can't be swapped later. Callers read the
 * fields directly; this class attaches no listeners and sets no text itself.
 */
public final class ActivitySetAlarmBinding implements ViewBinding {
/**
 * Private, unlike the other fields, and read through getRoot. It is the same object that was
 * passed to bind, cast to ConstraintLayout. So the layout's top-level element must stay a
 * ConstraintLayout, or bind fails with a ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * The capitalised field name comes straight from the id R.id.LayoutAlert. Renaming the id in the
 * layout changes the field name, so code that reads it must change as well.
 */
@NonNull
public final ConstraintLayout LayoutAlert;

/**
 * The button is exposed as a reference only. Whatever happens when it is pressed is set up by code
 * that holds this binding, not here.
 */
@NonNull
public final Button btnSetAlarm;

/**
 * Looked up by R.id.imageView27 like the rest. The name says nothing about its role, so check the
 * layout before reusing it.
 */
@NonNull
public final ImageView imageView27;

/**
 * The numbered imagedivider fields are declared in string order of their names, so 10 through 15
 * come before 2. The constructor parameters, the assignments and the lookups in bind use the same
 * order. Keep all four lists in step when adding or removing a view.
 */
@NonNull
public final ImageView imagedivider;

@NonNull
public final ImageView imagedivider10;

@NonNull
public final ImageView imagedivider11;

@NonNull
public final ImageView imagedivider12;

@NonNull
public final ImageView imagedivider13;

@NonNull
public final ImageView imagedivider14;

@NonNull
public final ImageView imagedivider15;

@NonNull
public final ImageView imagedivider2;

@NonNull
public final ImageView imagedivider3;

@NonNull
public final ImageView imagedivider4;

@NonNull
public final ImageView imagedivider5;

@NonNull
public final ImageView imagedivider6;

@NonNull
public final ImageView imagedivider7;

@NonNull
public final ImageView imagedivider8;

@NonNull
public final ImageView imagedivider9;

/**
 * Each imgAlm field has an imgchk field with the same suffix (AC, Cosphi, Frequency and so on).
 * Code that treats them as pairs has to match them by suffix, because the two groups are separate
 * lists of fields.
 */
@NonNull
public final ImageView imgAlmAC;

@NonNull
public final ImageView imgAlmCosphi;

@NonNull
public final ImageView imgAlmFrequency;

@NonNull
public final ImageView imgAlmGround;

@NonNull
public final ImageView imgAlmNoLoad;

@NonNull
public final ImageView imgAlmOV;

@NonNull
public final ImageView imgAlmPower1;

@NonNull
public final ImageView imgAlmPower2;

@NonNull
public final ImageView imgAlmRelhum;

@NonNull
public final ImageView imgAlmResidualCurrent;

@NonNull
public final ImageView imgAlmSequence;

@NonNull
public final ImageView imgAlmTemperature;

@NonNull
public final ImageView imgAlmThd;

@NonNull
public final ImageView imgAlmUV;

@NonNull
public final ImageView imgAlmUnbalanceI;

@NonNull
public final ImageView imgAlmUnbalanceV;

@NonNull
public final ImageView imgAlmWiFi;

/**
 * Kept apart from the imgAlm and imgchk groups because its name belongs to neither prefix. Its
 * lookup runs between the last imgAlm lookup and the first imgchk lookup.
 */
@NonNull
public final ImageView imgBackSetAlarm;

/**
 * These are the suffix partners of the imgAlm fields above. Every suffix that appears in one group
 * also appears in the other, so adding a view to one group usually means adding one to the other
 * too.
 */
@NonNull
public final ImageView imgchkAC;

@NonNull
public final ImageView imgchkCosphi;

@NonNull
public final ImageView imgchkFrequency;

@NonNull
public final ImageView imgchkGround;

@NonNull
public final ImageView imgchkNoLoad;

@NonNull
public final ImageView imgchkOV;

@NonNull
public final ImageView imgchkPower1;

@NonNull
public final ImageView imgchkPower2;

@NonNull
public final ImageView imgchkRelhum;

@NonNull
public final ImageView imgchkResidualCurrent;

@NonNull
public final ImageView imgchkSequence;

@NonNull
public final ImageView imgchkTemperature;

@NonNull
public final ImageView imgchkThd;

@NonNull
public final ImageView imgchkUV;

@NonNull
public final ImageView imgchkUnbalanceI;

@NonNull
public final ImageView imgchkUnbalanceV;

@NonNull
public final ImageView imgchkWiFi;

/**
 * The labelPasswordWifi fields are plain TextViews. Only their ids are bound here, so the text
 * they show comes from the layout or from code elsewhere.
 */
@NonNull
public final TextView labelPasswordWifi;

@NonNull
public final TextView labelPasswordWifi2;

@NonNull
public final TextView labelPasswordWifi3;

@NonNull
public final TextView labelPasswordWifi4;

@NonNull
public final TextView labelPasswordWifi5;

/**
 * The labelSSID numbering goes from 16 straight to 18. So code that builds these names from a
 * counter, or loops over them by number, can't assume the numbers have no gaps.
 */
@NonNull
public final TextView labelSSID;

@NonNull
public final TextView labelSSID10;

@NonNull
public final TextView labelSSID11;

@NonNull
public final TextView labelSSID12;

@NonNull
public final TextView labelSSID13;

@NonNull
public final TextView labelSSID14;

@NonNull
public final TextView labelSSID15;

@NonNull
public final TextView labelSSID16;

@NonNull
public final TextView labelSSID18;

@NonNull
public final TextView labelSSID2;

@NonNull
public final TextView labelSSID3;

@NonNull
public final TextView labelSSID4;

@NonNull
public final TextView labelSSID5;

@NonNull
public final TextView labelSSID6;

@NonNull
public final TextView labelSSID7;

@NonNull
public final TextView labelSSID8;

@NonNull
public final TextView labelSSID9;

/**
 * The ScrollView is bound by R.id.scrollView. Like every other view it is looked up under
 * rootView, not from the root itself.
 */
@NonNull
public final ScrollView scrollView;

/**
 * A TextView bound by R.id.textBackPreferences2; its lookup runs after scrollView in bind.
 */
@NonNull
public final TextView textBackPreferences2;

/**
 * These names come straight from their ids, like the other fields. Check the layout to see what
 * each view shows before using it.
 */
@NonNull
public final TextView textView41;

@NonNull
public final TextView textView8;

@NonNull
public final TextView textView9;

/**
 * Private, so bind is the only way to build an instance, and bind calls this only after every
 * lookup has returned a view. Many parameters share a type, so passing two of them in the wrong
 * order still compiles and quietly binds the wrong view to a field. Keep the argument list in bind
 * in the same order as these parameters.
 */
private ActivitySetAlarmBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnSetAlarm,
    @NonNull ImageView imageView27, @NonNull ImageView imagedivider,
    @NonNull ImageView imagedivider10, @NonNull ImageView imagedivider11,
    @NonNull ImageView imagedivider12, @NonNull ImageView imagedivider13,
    @NonNull ImageView imagedivider14, @NonNull ImageView imagedivider15,
    @NonNull ImageView imagedivider2, @NonNull ImageView imagedivider3,
    @NonNull ImageView imagedivider4, @NonNull ImageView imagedivider5,
    @NonNull ImageView imagedivider6, @NonNull ImageView imagedivider7,
    @NonNull ImageView imagedivider8, @NonNull ImageView imagedivider9,
    @NonNull ImageView imgAlmAC, @NonNull ImageView imgAlmCosphi,
    @NonNull ImageView imgAlmFrequency, @NonNull ImageView imgAlmGround,
    @NonNull ImageView imgAlmNoLoad, @NonNull ImageView imgAlmOV,
    @NonNull ImageView imgAlmPower1, @NonNull ImageView imgAlmPower2,
    @NonNull ImageView imgAlmRelhum, @NonNull ImageView imgAlmResidualCurrent,
    @NonNull ImageView imgAlmSequence, @NonNull ImageView imgAlmTemperature,
    @NonNull ImageView imgAlmThd, @NonNull ImageView imgAlmUV,
    @NonNull ImageView imgAlmUnbalanceI, @NonNull ImageView imgAlmUnbalanceV,
    @NonNull ImageView imgAlmWiFi, @NonNull ImageView imgBackSetAlarm,
    @NonNull ImageView imgchkAC, @NonNull ImageView imgchkCosphi,
    @NonNull ImageView imgchkFrequency, @NonNull ImageView imgchkGround,
    @NonNull ImageView imgchkNoLoad, @NonNull ImageView imgchkOV,
    @NonNull ImageView imgchkPower1, @NonNull ImageView imgchkPower2,
    @NonNull ImageView imgchkRelhum, @NonNull ImageView imgchkResidualCurrent,
    @NonNull ImageView imgchkSequence, @NonNull ImageView imgchkTemperature,
    @NonNull ImageView imgchkThd, @NonNull ImageView imgchkUV,
    @NonNull ImageView imgchkUnbalanceI, @NonNull ImageView imgchkUnbalanceV,
    @NonNull ImageView imgchkWiFi, @NonNull TextView labelPasswordWifi,
    @NonNull TextView labelPasswordWifi2, @NonNull TextView labelPasswordWifi3,
    @NonNull TextView labelPasswordWifi4, @NonNull TextView labelPasswordWifi5,
    @NonNull TextView labelSSID, @NonNull TextView labelSSID10,
    @NonNull TextView labelSSID11, @NonNull TextView labelSSID12,
    @NonNull TextView labelSSID13, @NonNull TextView labelSSID14,
    @NonNull TextView labelSSID15, @NonNull TextView labelSSID16,
    @NonNull TextView labelSSID18, @NonNull TextView labelSSID2,
    @NonNull TextView labelSSID3, @NonNull TextView labelSSID4,
    @NonNull TextView labelSSID5, @NonNull TextView labelSSID6,
    @NonNull TextView labelSSID7, @NonNull TextView labelSSID8,
    @NonNull TextView labelSSID9, @NonNull ScrollView scrollView,
    @NonNull TextView textBackPreferences2, @NonNull TextView textView41,
    @NonNull TextView textView8, @NonNull TextView textView9) {
  // Each field is set exactly once, here, from the matching parameter. Because the fields are
  // final, this is the only place their values can come from.
  this.rootView = rootView;
  this.LayoutAlert = LayoutAlert;
  this.btnSetAlarm = btnSetAlarm;
  this.imageView27 = imageView27;
  this.imagedivider = imagedivider;
  this.imagedivider10 = imagedivider10;
  this.imagedivider11 = imagedivider11;
  this.imagedivider12 = imagedivider12;
  this.imagedivider13 = imagedivider13;
  this.imagedivider14 = imagedivider14;
  this.imagedivider15 = imagedivider15;
  this.imagedivider2 = imagedivider2;
  this.imagedivider3 = imagedivider3;
  this.imagedivider4 = imagedivider4;
  this.imagedivider5 = imagedivider5;
  this.imagedivider6 = imagedivider6;
  this.imagedivider7 = imagedivider7;
  this.imagedivider8 = imagedivider8;
  this.imagedivider9 = imagedivider9;
  this.imgAlmAC = imgAlmAC;
  this.imgAlmCosphi = imgAlmCosphi;
  this.imgAlmFrequency = imgAlmFrequency;
  this.imgAlmGround = imgAlmGround;
  this.imgAlmNoLoad = imgAlmNoLoad;
  this.imgAlmOV = imgAlmOV;
  this.imgAlmPower1 = imgAlmPower1;
  this.imgAlmPower2 = imgAlmPower2;
  this.imgAlmRelhum = imgAlmRelhum;
  this.imgAlmResidualCurrent = imgAlmResidualCurrent;
  this.imgAlmSequence = imgAlmSequence;
  this.imgAlmTemperature = imgAlmTemperature;
  this.imgAlmThd = imgAlmThd;
  this.imgAlmUV = imgAlmUV;
  this.imgAlmUnbalanceI = imgAlmUnbalanceI;
  this.imgAlmUnbalanceV = imgAlmUnbalanceV;
  this.imgAlmWiFi = imgAlmWiFi;
  this.imgBackSetAlarm = imgBackSetAlarm;
  this.imgchkAC = imgchkAC;
  this.imgchkCosphi = imgchkCosphi;
  this.imgchkFrequency = imgchkFrequency;
  this.imgchkGround = imgchkGround;
  this.imgchkNoLoad = imgchkNoLoad;
  this.imgchkOV = imgchkOV;
  this.imgchkPower1 = imgchkPower1;
  this.imgchkPower2 = imgchkPower2;
  this.imgchkRelhum = imgchkRelhum;
  this.imgchkResidualCurrent = imgchkResidualCurrent;
  this.imgchkSequence = imgchkSequence;
  this.imgchkTemperature = imgchkTemperature;
  this.imgchkThd = imgchkThd;
  this.imgchkUV = imgchkUV;
  this.imgchkUnbalanceI = imgchkUnbalanceI;
  this.imgchkUnbalanceV = imgchkUnbalanceV;
  this.imgchkWiFi = imgchkWiFi;
  this.labelPasswordWifi = labelPasswordWifi;
  this.labelPasswordWifi2 = labelPasswordWifi2;
  this.labelPasswordWifi3 = labelPasswordWifi3;
  this.labelPasswordWifi4 = labelPasswordWifi4;
  this.labelPasswordWifi5 = labelPasswordWifi5;
  this.labelSSID = labelSSID;
  this.labelSSID10 = labelSSID10;
  this.labelSSID11 = labelSSID11;
  this.labelSSID12 = labelSSID12;
  this.labelSSID13 = labelSSID13;
  this.labelSSID14 = labelSSID14;
  this.labelSSID15 = labelSSID15;
  this.labelSSID16 = labelSSID16;
  this.labelSSID18 = labelSSID18;
  this.labelSSID2 = labelSSID2;
  this.labelSSID3 = labelSSID3;
  this.labelSSID4 = labelSSID4;
  this.labelSSID5 = labelSSID5;
  this.labelSSID6 = labelSSID6;
  this.labelSSID7 = labelSSID7;
  this.labelSSID8 = labelSSID8;
  this.labelSSID9 = labelSSID9;
  this.scrollView = scrollView;
  this.textBackPreferences2 = textBackPreferences2;
  this.textView41 = textView41;
  this.textView8 = textView8;
  this.textView9 = textView9;
}

/**
 * Meets the ViewBinding contract by returning the top-level view of the bound tree. An activity
 * typically passes this to setContentView.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
    // This returns the view given to bind itself, not a copy. Changes made through it show up on
    // screen.
    return rootView;
}

/**
 * Short form for callers with no parent. It passes a null parent and no attach, so the root gets
 * no layout params from a parent. That fits a view that will be handed to setContentView.
 */
public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // The three-argument form below does the real work. Passing false here keeps it from calling
    // addView on the null parent.
    return inflate(inflater, null, false);
}

/**
 * Builds the view tree and binds it in one step. parent may be null only when attachToParent is
 * false; otherwise the addView call below throws a NullPointerException.
 */
public static ActivitySetAlarmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach set to false, even when the caller asks to attach.
    // That way the call returns the layout's own root rather than the parent, which is the view
    // bind must receive. parent is still passed in so the root gets layout params built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_set_alarm, parent, false);
    // Attaching is done by hand, after inflation, so that bind still gets the layout root and not
    // the parent.
    if (attachToParent) {
        // The root is added as the parent's last child. A null parent with attachToParent true
        // fails here, before bind is reached.
        parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw. Since the root may already have
    // been added to the parent, a failure here can leave that view attached.
    return bind(root);
}

/**
 * Accepts an already-inflated tree, for example from an inflater elsewhere. It returns a binding
 * only if every id is found under rootView. It makes one findChildViewById call per field, in
 * field order, and stops at the first lookup that returns null.
 */
public static ActivitySetAlarmBinding bind(@NonNull View rootView) {
  // Holds the id being looked up. When a lookup fails, this variable still holds the failing id
  // after the labelled block is left, so the error message below can name it.
  int id;
  // The labelled block gives every failed check one shared exit, a break to the error code after
  // the block. Only reaching the return at its end avoids that exit.
  missingId: {
    // Assigning id before each lookup keeps it pointing at the current view. If these assignments
    // were dropped, a failure would report the id of an earlier view that was found.
    id = R.id.LayoutAlert;
    // ViewBindings.findChildViewById searches the views under rootView for this id and returns
    // null when nothing matches. The generic return type takes the type of the variable, so a view
    // of the wrong class shows up later as a ClassCastException, not as a null.
    ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
    if (LayoutAlert == null) {
      break missingId;
    }

    id = R.id.btnSetAlarm;
    Button btnSetAlarm = ViewBindings.findChildViewById(rootView, id);
    if (btnSetAlarm == null) {
      break missingId;
    }

    id = R.id.imageView27;
    ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
    if (imageView27 == null) {
      break missingId;
    }

    id = R.id.imagedivider;
    ImageView imagedivider = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider == null) {
      break missingId;
    }

    id = R.id.imagedivider10;
    ImageView imagedivider10 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider10 == null) {
      break missingId;
    }

    id = R.id.imagedivider11;
    ImageView imagedivider11 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider11 == null) {
      break missingId;
    }

    id = R.id.imagedivider12;
    ImageView imagedivider12 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider12 == null) {
      break missingId;
    }

    id = R.id.imagedivider13;
    ImageView imagedivider13 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider13 == null) {
      break missingId;
    }

    id = R.id.imagedivider14;
    ImageView imagedivider14 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider14 == null) {
      break missingId;
    }

    id = R.id.imagedivider15;
    ImageView imagedivider15 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider15 == null) {
      break missingId;
    }

    id = R.id.imagedivider2;
    ImageView imagedivider2 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider2 == null) {
      break missingId;
    }

    id = R.id.imagedivider3;
    ImageView imagedivider3 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider3 == null) {
      break missingId;
    }

    id = R.id.imagedivider4;
    ImageView imagedivider4 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider4 == null) {
      break missingId;
    }

    id = R.id.imagedivider5;
    ImageView imagedivider5 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider5 == null) {
      break missingId;
    }

    id = R.id.imagedivider6;
    ImageView imagedivider6 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider6 == null) {
      break missingId;
    }

    id = R.id.imagedivider7;
    ImageView imagedivider7 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider7 == null) {
      break missingId;
    }

    id = R.id.imagedivider8;
    ImageView imagedivider8 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider8 == null) {
      break missingId;
    }

    id = R.id.imagedivider9;
    ImageView imagedivider9 = ViewBindings.findChildViewById(rootView, id);
    if (imagedivider9 == null) {
      break missingId;
    }

    // The imgAlm lookups start here, after every imagedivider lookup has passed. A layout missing
    // an imagedivider therefore fails before any imgAlm view is checked.
    id = R.id.imgAlmAC;
    ImageView imgAlmAC = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmAC == null) {
      break missingId;
    }

    id = R.id.imgAlmCosphi;
    ImageView imgAlmCosphi = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmCosphi == null) {
      break missingId;
    }

    id = R.id.imgAlmFrequency;
    ImageView imgAlmFrequency = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmFrequency == null) {
      break missingId;
    }

    id = R.id.imgAlmGround;
    ImageView imgAlmGround = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmGround == null) {
      break missingId;
    }

    id = R.id.imgAlmNoLoad;
    ImageView imgAlmNoLoad = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmNoLoad == null) {
      break missingId;
    }

    id = R.id.imgAlmOV;
    ImageView imgAlmOV = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmOV == null) {
      break missingId;
    }

    id = R.id.imgAlmPower1;
    ImageView imgAlmPower1 = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmPower1 == null) {
      break missingId;
    }

    id = R.id.imgAlmPower2;
    ImageView imgAlmPower2 = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmPower2 == null) {
      break missingId;
    }

    id = R.id.imgAlmRelhum;
    ImageView imgAlmRelhum = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmRelhum == null) {
      break missingId;
    }

    id = R.id.imgAlmResidualCurrent;
    ImageView imgAlmResidualCurrent = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmResidualCurrent == null) {
      break missingId;
    }

    id = R.id.imgAlmSequence;
    ImageView imgAlmSequence = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmSequence == null) {
      break missingId;
    }

    id = R.id.imgAlmTemperature;
    ImageView imgAlmTemperature = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmTemperature == null) {
      break missingId;
    }

    id = R.id.imgAlmThd;
    ImageView imgAlmThd = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmThd == null) {
      break missingId;
    }

    id = R.id.imgAlmUV;
    ImageView imgAlmUV = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmUV == null) {
      break missingId;
    }

    id = R.id.imgAlmUnbalanceI;
    ImageView imgAlmUnbalanceI = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmUnbalanceI == null) {
      break missingId;
    }

    id = R.id.imgAlmUnbalanceV;
    ImageView imgAlmUnbalanceV = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmUnbalanceV == null) {
      break missingId;
    }

    id = R.id.imgAlmWiFi;
    ImageView imgAlmWiFi = ViewBindings.findChildViewById(rootView, id);
    if (imgAlmWiFi == null) {
      break missingId;
    }

    id = R.id.imgBackSetAlarm;
    ImageView imgBackSetAlarm = ViewBindings.findChildViewById(rootView, id);
    if (imgBackSetAlarm == null) {
      break missingId;
    }

    // The imgchk lookups follow imgBackSetAlarm. For example, if the layout lacks imgchkOV, every
    // lookup through imgchkNoLoad succeeds, id is then set to R.id.imgchkOV, the lookup returns
    // null, and the break jumps to the error code with that id.
    id = R.id.imgchkAC;
    ImageView imgchkAC = ViewBindings.findChildViewById(rootView, id);
    if (imgchkAC == null) {
      break missingId;
    }

    id = R.id.imgchkCosphi;
    ImageView imgchkCosphi = ViewBindings.findChildViewById(rootView, id);
    if (imgchkCosphi == null) {
      break missingId;
    }

    id = R.id.imgchkFrequency;
    ImageView imgchkFrequency = ViewBindings.findChildViewById(rootView, id);
    if (imgchkFrequency == null) {
      break missingId;
    }

    id = R.id.imgchkGround;
    ImageView imgchkGround = ViewBindings.findChildViewById(rootView, id);
    if (imgchkGround == null) {
      break missingId;
    }

    id = R.id.imgchkNoLoad;
    ImageView imgchkNoLoad = ViewBindings.findChildViewById(rootView, id);
    if (imgchkNoLoad == null) {
      break missingId;
    }

    id = R.id.imgchkOV;
    ImageView imgchkOV = ViewBindings.findChildViewById(rootView, id);
    if (imgchkOV == null) {
      break missingId;
    }

    id = R.id.imgchkPower1;
    ImageView imgchkPower1 = ViewBindings.findChildViewById(rootView, id);
    if (imgchkPower1 == null) {
      break missingId;
    }

    id = R.id.imgchkPower2;
    ImageView imgchkPower2 = ViewBindings.findChildViewById(rootView, id);
    if (imgchkPower2 == null) {
      break missingId;
    }

    id = R.id.imgchkRelhum;
    ImageView imgchkRelhum = ViewBindings.findChildViewById(rootView, id);
    if (imgchkRelhum == null) {
      break missingId;
    }

    id = R.id.imgchkResidualCurrent;
    ImageView imgchkResidualCurrent = ViewBindings.findChildViewById(rootView, id);
    if (imgchkResidualCurrent == null) {
      break missingId;
    }

    id = R.id.imgchkSequence;
    ImageView imgchkSequence = ViewBindings.findChildViewById(rootView, id);
    if (imgchkSequence == null) {
      break missingId;
    }

    id = R.id.imgchkTemperature;
    ImageView imgchkTemperature = ViewBindings.findChildViewById(rootView, id);
    if (imgchkTemperature == null) {
      break missingId;
    }

    id = R.id.imgchkThd;
    ImageView imgchkThd = ViewBindings.findChildViewById(rootView, id);
    if (imgchkThd == null) {
      break missingId;
    }

    id = R.id.imgchkUV;
    ImageView imgchkUV = ViewBindings.findChildViewById(rootView, id);
    if (imgchkUV == null) {
      break missingId;
    }

    id = R.id.imgchkUnbalanceI;
    ImageView imgchkUnbalanceI = ViewBindings.findChildViewById(rootView, id);
    if (imgchkUnbalanceI == null) {
      break missingId;
    }

    id = R.id.imgchkUnbalanceV;
    ImageView imgchkUnbalanceV = ViewBindings.findChildViewById(rootView, id);
    if (imgchkUnbalanceV == null) {
      break missingId;
    }

    id = R.id.imgchkWiFi;
    ImageView imgchkWiFi = ViewBindings.findChildViewById(rootView, id);
    if (imgchkWiFi == null) {
      break missingId;
    }

    // The TextView lookups begin here. From this point the variables are typed TextView, so an id
    // that belongs to some other kind of view in the layout fails with a cast error, not with this
    // null check.
    id = R.id.labelPasswordWifi;
    TextView labelPasswordWifi = ViewBindings.findChildViewById(rootView, id);
    if (labelPasswordWifi == null) {
      break missingId;
    }

    id = R.id.labelPasswordWifi2;
    TextView labelPasswordWifi2 = ViewBindings.findChildViewById(rootView, id);
    if (labelPasswordWifi2 == null) {
      break missingId;
    }

    id = R.id.labelPasswordWifi3;
    TextView labelPasswordWifi3 = ViewBindings.findChildViewById(rootView, id);
    if (labelPasswordWifi3 == null) {
      break missingId;
    }

    id = R.id.labelPasswordWifi4;
    TextView labelPasswordWifi4 = ViewBindings.findChildViewById(rootView, id);
    if (labelPasswordWifi4 == null) {
      break missingId;
    }

    id = R.id.labelPasswordWifi5;
    TextView labelPasswordWifi5 = ViewBindings.findChildViewById(rootView, id);
    if (labelPasswordWifi5 == null) {
      break missingId;
    }

    // labelSSID is looked up before labelSSID10 because the lookups follow string order. In the
    // same way, labelSSID18 is checked before labelSSID2.
    id = R.id.labelSSID;
    TextView labelSSID = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID == null) {
      break missingId;
    }

    id = R.id.labelSSID10;
    TextView labelSSID10 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID10 == null) {
      break missingId;
    }

    id = R.id.labelSSID11;
    TextView labelSSID11 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID11 == null) {
      break missingId;
    }

    id = R.id.labelSSID12;
    TextView labelSSID12 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID12 == null) {
      break missingId;
    }

    id = R.id.labelSSID13;
    TextView labelSSID13 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID13 == null) {
      break missingId;
    }

    id = R.id.labelSSID14;
    TextView labelSSID14 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID14 == null) {
      break missingId;
    }

    id = R.id.labelSSID15;
    TextView labelSSID15 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID15 == null) {
      break missingId;
    }

    id = R.id.labelSSID16;
    TextView labelSSID16 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID16 == null) {
      break missingId;
    }

    id = R.id.labelSSID18;
    TextView labelSSID18 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID18 == null) {
      break missingId;
    }

    id = R.id.labelSSID2;
    TextView labelSSID2 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID2 == null) {
      break missingId;
    }

    id = R.id.labelSSID3;
    TextView labelSSID3 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID3 == null) {
      break missingId;
    }

    id = R.id.labelSSID4;
    TextView labelSSID4 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID4 == null) {
      break missingId;
    }

    id = R.id.labelSSID5;
    TextView labelSSID5 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID5 == null) {
      break missingId;
    }

    id = R.id.labelSSID6;
    TextView labelSSID6 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID6 == null) {
      break missingId;
    }

    id = R.id.labelSSID7;
    TextView labelSSID7 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID7 == null) {
      break missingId;
    }

    id = R.id.labelSSID8;
    TextView labelSSID8 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID8 == null) {
      break missingId;
    }

    id = R.id.labelSSID9;
    TextView labelSSID9 = ViewBindings.findChildViewById(rootView, id);
    if (labelSSID9 == null) {
      break missingId;
    }

    // The only ScrollView lookup; it still goes through the same shared null check and exit as the
    // rest.
    id = R.id.scrollView;
    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
    if (scrollView == null) {
      break missingId;
    }

    id = R.id.textBackPreferences2;
    TextView textBackPreferences2 = ViewBindings.findChildViewById(rootView, id);
    if (textBackPreferences2 == null) {
      break missingId;
    }

    id = R.id.textView41;
    TextView textView41 = ViewBindings.findChildViewById(rootView, id);
    if (textView41 == null) {
      break missingId;
    }

    id = R.id.textView8;
    TextView textView8 = ViewBindings.findChildViewById(rootView, id);
    if (textView8 == null) {
      break missingId;
    }

    // This is the last lookup. If it succeeds, control falls through to the return, and the code
    // after the block runs only when a break was taken.
    id = R.id.textView9;
    TextView textView9 = ViewBindings.findChildViewById(rootView, id);
    if (textView9 == null) {
      break missingId;
    }

    // The cast is needed because bind accepts any View while the root field is a ConstraintLayout.
    // The arguments have to match the constructor's parameter order one for one.
    return new ActivitySetAlarmBinding((ConstraintLayout) rootView, LayoutAlert, btnSetAlarm,
        imageView27, imagedivider, imagedivider10, imagedivider11, imagedivider12, imagedivider13,
        imagedivider14, imagedivider15, imagedivider2, imagedivider3, imagedivider4, imagedivider5,
        imagedivider6, imagedivider7, imagedivider8, imagedivider9, imgAlmAC, imgAlmCosphi,
        imgAlmFrequency, imgAlmGround, imgAlmNoLoad, imgAlmOV, imgAlmPower1, imgAlmPower2,
        imgAlmRelhum, imgAlmResidualCurrent, imgAlmSequence, imgAlmTemperature, imgAlmThd,
        imgAlmUV, imgAlmUnbalanceI, imgAlmUnbalanceV, imgAlmWiFi, imgBackSetAlarm, imgchkAC,
        imgchkCosphi, imgchkFrequency, imgchkGround, imgchkNoLoad, imgchkOV, imgchkPower1,
        imgchkPower2, imgchkRelhum, imgchkResidualCurrent, imgchkSequence, imgchkTemperature,
        imgchkThd, imgchkUV, imgchkUnbalanceI, imgchkUnbalanceV, imgchkWiFi, labelPasswordWifi,
        labelPasswordWifi2, labelPasswordWifi3, labelPasswordWifi4, labelPasswordWifi5, labelSSID,
        labelSSID10, labelSSID11, labelSSID12, labelSSID13, labelSSID14, labelSSID15, labelSSID16,
        labelSSID18, labelSSID2, labelSSID3, labelSSID4, labelSSID5, labelSSID6, labelSSID7,
        labelSSID8, labelSSID9, scrollView, textBackPreferences2, textView41, textView8, textView9);
  }
  // Reached only through a break, so id is the first id whose lookup returned null.
  // getResourceName turns it into a readable name of the form package:id/entry, for example ending
  // in id/imgchkOV, so the message points at the view to add to the layout.
  String missingId = rootView.getResources().getResourceName(id);
  // It throws a NullPointerException, not a checked exception, so callers of inflate and bind
  // don't need a catch block. A layout that doesn't match this class then fails as soon as the
  // view tree is bound.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

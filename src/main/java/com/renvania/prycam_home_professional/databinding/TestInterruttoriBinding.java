/*
 * Wraps the view tree of the test_interruttori layout in an object whose final fields point at its
 * buttons, images, text views and containers, so screen code can read them directly instead of
 * searching by id each time. Control enters through either inflate overload, which builds the tree
 * from R.layout.test_interruttori and hands its root to bind, or through bind alone when the tree
 * already exists. bind looks each required id up under the root in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so a returned instance never holds a
 * null view. A layout lacking any of these ids makes bind throw instead of returning a partial
 * binding.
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
 * Instances cannot change once built: every field is final and is set exactly once by the
 * constructor. Because the constructor is private, the static inflate and bind methods are the
 * only way to obtain an instance from outside the class.
 */
public final class TestInterruttoriBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and exposed through getRoot, so the ViewBinding
   * contract can hand it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutAlert;

  @NonNull
  public final Button btnTestDifferenziale;

  @NonNull
  public final Button btnTestDifferenziale5x;

  @NonNull
  public final Button btnTestLoopImpedence;

  @NonNull
  public final Button btnTestMagnetotermico;

  @NonNull
  public final Button btnTestVoltageDrop;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by searching for a child id. Any state set through this field is therefore the root's state.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageColorePlugTest;

  @NonNull
  public final ImageView imageInfoTest;

  @NonNull
  public final ImageView imageScegliPlug;

  @NonNull
  public final ImageView imageTagPhaseError;

  @NonNull
  public final ImageView imageTestDifferential;

  @NonNull
  public final ImageView imageTestDifferential2;

  @NonNull
  public final ImageView imageTestLoopImpedance;

  @NonNull
  public final ImageView imageTestMagnetothermal;

  @NonNull
  public final ImageView imageTestVoltageResult;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgBackTestInterruttori;

  @NonNull
  public final ImageView imgPhaseError;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textBackTestInterruttpri;

  @NonNull
  public final TextView textDifferentialResult;

  @NonNull
  public final TextView textDifferentialResult2;

  @NonNull
  public final TextView textDifferentialTestTime;

  @NonNull
  public final TextView textDifferentialTestTime2;

  @NonNull
  public final TextView textLoopImpedanceTest;

  @NonNull
  public final TextView textMagnetothermalResult;

  @NonNull
  public final TextView textNameTestPoint;

  @NonNull
  public final TextView textNomePlugTest;

  @NonNull
  public final TextView textPhaseError;

  @NonNull
  public final TextView textTestPerformedDifferential;

  @NonNull
  public final TextView textTestPerformedLoopImpedance;

  @NonNull
  public final TextView textTestPerformedMagnetothermal;

  @NonNull
  public final TextView textTestPerformedVoltageDrop;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textVoltageDropResistence;

  @NonNull
  public final TextView textVoltagePercentResult;

  /**
   * Stores references only and does no lookups or checks of its own, so the non-null promise on
   * the fields rests on bind having verified each view before calling it. Parameters follow the
   * order in which the fields are declared, so adding or removing a view means keeping the field,
   * the parameter, the assignment and the call in bind in step.
   */
  private TestInterruttoriBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutAlert, @NonNull Button btnTestDifferenziale,
      @NonNull Button btnTestDifferenziale5x, @NonNull Button btnTestLoopImpedence,
      @NonNull Button btnTestMagnetotermico, @NonNull Button btnTestVoltageDrop,
      @NonNull ConstraintLayout container, @NonNull ImageView imageColorePlugTest,
      @NonNull ImageView imageInfoTest, @NonNull ImageView imageScegliPlug,
      @NonNull ImageView imageTagPhaseError, @NonNull ImageView imageTestDifferential,
      @NonNull ImageView imageTestDifferential2, @NonNull ImageView imageTestLoopImpedance,
      @NonNull ImageView imageTestMagnetothermal, @NonNull ImageView imageTestVoltageResult,
      @NonNull ImageView imageView41, @NonNull ImageView imageView44, @NonNull ImageView imageView46,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49, @NonNull ImageView imageView52,
      @NonNull ImageView imageView8, @NonNull ImageView imgBackTestInterruttori,
      @NonNull ImageView imgPhaseError, @NonNull ConstraintLayout linearLayout,
      @NonNull ScrollView scrollView2, @NonNull TextView textBackTestInterruttpri,
      @NonNull TextView textDifferentialResult, @NonNull TextView textDifferentialResult2,
      @NonNull TextView textDifferentialTestTime, @NonNull TextView textDifferentialTestTime2,
      @NonNull TextView textLoopImpedanceTest, @NonNull TextView textMagnetothermalResult,
      @NonNull TextView textNameTestPoint, @NonNull TextView textNomePlugTest,
      @NonNull TextView textPhaseError, @NonNull TextView textTestPerformedDifferential,
      @NonNull TextView textTestPerformedLoopImpedance,
      @NonNull TextView textTestPerformedMagnetothermal,
      @NonNull TextView textTestPerformedVoltageDrop, @NonNull TextView textView31,
      @NonNull TextView textView34, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView textVoltageDropResistence,
      @NonNull TextView textVoltagePercentResult) {
    this.rootView = rootView;
    this.LayoutAlert = LayoutAlert;
    this.btnTestDifferenziale = btnTestDifferenziale;
    this.btnTestDifferenziale5x = btnTestDifferenziale5x;
    this.btnTestLoopImpedence = btnTestLoopImpedence;
    this.btnTestMagnetotermico = btnTestMagnetotermico;
    this.btnTestVoltageDrop = btnTestVoltageDrop;
    this.container = container;
    this.imageColorePlugTest = imageColorePlugTest;
    this.imageInfoTest = imageInfoTest;
    this.imageScegliPlug = imageScegliPlug;
    this.imageTagPhaseError = imageTagPhaseError;
    this.imageTestDifferential = imageTestDifferential;
    this.imageTestDifferential2 = imageTestDifferential2;
    this.imageTestLoopImpedance = imageTestLoopImpedance;
    this.imageTestMagnetothermal = imageTestMagnetothermal;
    this.imageTestVoltageResult = imageTestVoltageResult;
    this.imageView41 = imageView41;
    this.imageView44 = imageView44;
    this.imageView46 = imageView46;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.imageView52 = imageView52;
    this.imageView8 = imageView8;
    this.imgBackTestInterruttori = imgBackTestInterruttori;
    this.imgPhaseError = imgPhaseError;
    this.linearLayout = linearLayout;
    this.scrollView2 = scrollView2;
    this.textBackTestInterruttpri = textBackTestInterruttpri;
    this.textDifferentialResult = textDifferentialResult;
    this.textDifferentialResult2 = textDifferentialResult2;
    this.textDifferentialTestTime = textDifferentialTestTime;
    this.textDifferentialTestTime2 = textDifferentialTestTime2;
    this.textLoopImpedanceTest = textLoopImpedanceTest;
    this.textMagnetothermalResult = textMagnetothermalResult;
    this.textNameTestPoint = textNameTestPoint;
    this.textNomePlugTest = textNomePlugTest;
    this.textPhaseError = textPhaseError;
    this.textTestPerformedDifferential = textTestPerformedDifferential;
    this.textTestPerformedLoopImpedance = textTestPerformedLoopImpedance;
    this.textTestPerformedMagnetothermal = textTestPerformedMagnetothermal;
    this.textTestPerformedVoltageDrop = textTestPerformedVoltageDrop;
    this.textView31 = textView31;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textVoltageDropResistence = textVoltageDropResistence;
    this.textVoltagePercentResult = textVoltagePercentResult;
  }

  /**
   * Satisfies ViewBinding by returning the exact view that bind received, not a copy, so attaching
   * it to a parent or changing it acts on the live tree that the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: it forwards a null parent and false. The resulting root has no
   * parent and no parent from which to derive layout params, so the caller is left to attach it.
   */
  @NonNull
  public static TestInterruttoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding, optionally added to parent. Precondition: parent
   * must be non-null whenever attachToParent is true, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static TestInterruttoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so LayoutInflater can build
    // layout params that suit it. Attaching is done separately below so that root is always the
    // layout's own top view; with attachToRoot true, inflate would return the parent instead, and
    // bind would receive the wrong view.
    View root = inflater.inflate(R.layout.test_interruttori, parent, false);
    // With attachToParent true, addView appends the new tree as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required id throws while the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that already exists, such as the one inflate produces. Each id
   * is searched beneath rootView with ViewBindings.findChildViewById. A null result ends the
   * labeled block, and the statements after the block run only in that case, so reaching them
   * means some required view was absent.
   */
  @NonNull
  public static TestInterruttoriBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // A labeled block replaces nested ifs. break missingId skips past the return to the error path
    // with id still holding the id that failed, while the success path leaves only through the
    // return inside the block.
    missingId: {
      // Order affects only the report. If several ids are absent, the exception names the first
      // one in this sequence; with LayoutAlert and btnTestVoltageDrop both missing, only
      // LayoutAlert is reported.
      id = R.id.LayoutAlert;
      // The generic return type is inferred from the declared variable. An id that exists but
      // belongs to a view of a different class fails with a ClassCastException at this assignment
      // rather than through the missing-id path.
      ConstraintLayout LayoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (LayoutAlert == null) {
        break missingId;
      }

      id = R.id.btnTestDifferenziale;
      Button btnTestDifferenziale = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDifferenziale == null) {
        break missingId;
      }

      id = R.id.btnTestDifferenziale5x;
      Button btnTestDifferenziale5x = ViewBindings.findChildViewById(rootView, id);
      if (btnTestDifferenziale5x == null) {
        break missingId;
      }

      id = R.id.btnTestLoopImpedence;
      Button btnTestLoopImpedence = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLoopImpedence == null) {
        break missingId;
      }

      id = R.id.btnTestMagnetotermico;
      Button btnTestMagnetotermico = ViewBindings.findChildViewById(rootView, id);
      if (btnTestMagnetotermico == null) {
        break missingId;
      }

      id = R.id.btnTestVoltageDrop;
      Button btnTestVoltageDrop = ViewBindings.findChildViewById(rootView, id);
      if (btnTestVoltageDrop == null) {
        break missingId;
      }

      // Not looked up: container is the root itself. The root must be a ConstraintLayout or this
      // cast throws ClassCastException, and that check happens only after the six lookups above
      // have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageColorePlugTest;
      ImageView imageColorePlugTest = ViewBindings.findChildViewById(rootView, id);
      if (imageColorePlugTest == null) {
        break missingId;
      }

      id = R.id.imageInfoTest;
      ImageView imageInfoTest = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoTest == null) {
        break missingId;
      }

      id = R.id.imageScegliPlug;
      ImageView imageScegliPlug = ViewBindings.findChildViewById(rootView, id);
      if (imageScegliPlug == null) {
        break missingId;
      }

      id = R.id.imageTagPhaseError;
      ImageView imageTagPhaseError = ViewBindings.findChildViewById(rootView, id);
      if (imageTagPhaseError == null) {
        break missingId;
      }

      id = R.id.imageTestDifferential;
      ImageView imageTestDifferential = ViewBindings.findChildViewById(rootView, id);
      if (imageTestDifferential == null) {
        break missingId;
      }

      id = R.id.imageTestDifferential2;
      ImageView imageTestDifferential2 = ViewBindings.findChildViewById(rootView, id);
      if (imageTestDifferential2 == null) {
        break missingId;
      }

      id = R.id.imageTestLoopImpedance;
      ImageView imageTestLoopImpedance = ViewBindings.findChildViewById(rootView, id);
      if (imageTestLoopImpedance == null) {
        break missingId;
      }

      id = R.id.imageTestMagnetothermal;
      ImageView imageTestMagnetothermal = ViewBindings.findChildViewById(rootView, id);
      if (imageTestMagnetothermal == null) {
        break missingId;
      }

      id = R.id.imageTestVoltageResult;
      ImageView imageTestVoltageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageTestVoltageResult == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = ViewBindings.findChildViewById(rootView, id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = ViewBindings.findChildViewById(rootView, id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = ViewBindings.findChildViewById(rootView, id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = ViewBindings.findChildViewById(rootView, id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = ViewBindings.findChildViewById(rootView, id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imgBackTestInterruttori;
      ImageView imgBackTestInterruttori = ViewBindings.findChildViewById(rootView, id);
      if (imgBackTestInterruttori == null) {
        break missingId;
      }

      id = R.id.imgPhaseError;
      ImageView imgPhaseError = ViewBindings.findChildViewById(rootView, id);
      if (imgPhaseError == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The type declared for each local is what the found view must be. Here the view with id
      // scrollView2 has to be a ScrollView for the assignment to succeed.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textBackTestInterruttpri;
      TextView textBackTestInterruttpri = ViewBindings.findChildViewById(rootView, id);
      if (textBackTestInterruttpri == null) {
        break missingId;
      }

      id = R.id.textDifferentialResult;
      TextView textDifferentialResult = ViewBindings.findChildViewById(rootView, id);
      if (textDifferentialResult == null) {
        break missingId;
      }

      id = R.id.textDifferentialResult2;
      TextView textDifferentialResult2 = ViewBindings.findChildViewById(rootView, id);
      if (textDifferentialResult2 == null) {
        break missingId;
      }

      id = R.id.textDifferentialTestTime;
      TextView textDifferentialTestTime = ViewBindings.findChildViewById(rootView, id);
      if (textDifferentialTestTime == null) {
        break missingId;
      }

      id = R.id.textDifferentialTestTime2;
      TextView textDifferentialTestTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textDifferentialTestTime2 == null) {
        break missingId;
      }

      id = R.id.textLoopImpedanceTest;
      TextView textLoopImpedanceTest = ViewBindings.findChildViewById(rootView, id);
      if (textLoopImpedanceTest == null) {
        break missingId;
      }

      id = R.id.textMagnetothermalResult;
      TextView textMagnetothermalResult = ViewBindings.findChildViewById(rootView, id);
      if (textMagnetothermalResult == null) {
        break missingId;
      }

      id = R.id.textNameTestPoint;
      TextView textNameTestPoint = ViewBindings.findChildViewById(rootView, id);
      if (textNameTestPoint == null) {
        break missingId;
      }

      id = R.id.textNomePlugTest;
      TextView textNomePlugTest = ViewBindings.findChildViewById(rootView, id);
      if (textNomePlugTest == null) {
        break missingId;
      }

      id = R.id.textPhaseError;
      TextView textPhaseError = ViewBindings.findChildViewById(rootView, id);
      if (textPhaseError == null) {
        break missingId;
      }

      id = R.id.textTestPerformedDifferential;
      TextView textTestPerformedDifferential = ViewBindings.findChildViewById(rootView, id);
      if (textTestPerformedDifferential == null) {
        break missingId;
      }

      id = R.id.textTestPerformedLoopImpedance;
      TextView textTestPerformedLoopImpedance = ViewBindings.findChildViewById(rootView, id);
      if (textTestPerformedLoopImpedance == null) {
        break missingId;
      }

      id = R.id.textTestPerformedMagnetothermal;
      TextView textTestPerformedMagnetothermal = ViewBindings.findChildViewById(rootView, id);
      if (textTestPerformedMagnetothermal == null) {
        break missingId;
      }

      id = R.id.textTestPerformedVoltageDrop;
      TextView textTestPerformedVoltageDrop = ViewBindings.findChildViewById(rootView, id);
      if (textTestPerformedVoltageDrop == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textVoltageDropResistence;
      TextView textVoltageDropResistence = ViewBindings.findChildViewById(rootView, id);
      if (textVoltageDropResistence == null) {
        break missingId;
      }

      // Final check. Once this view is found, every required child has been located and execution
      // falls through to construction.
      id = R.id.textVoltagePercentResult;
      TextView textVoltagePercentResult = ViewBindings.findChildViewById(rootView, id);
      if (textVoltagePercentResult == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets all fields
      // carry @NonNull. rootView is cast to ConstraintLayout a second time for the private field.
      // That cast cannot fail at this point, because the same cast already succeeded when
      // container was assigned.
      return new TestInterruttoriBinding((ConstraintLayout) rootView, LayoutAlert,
          btnTestDifferenziale, btnTestDifferenziale5x, btnTestLoopImpedence, btnTestMagnetotermico,
          btnTestVoltageDrop, container, imageColorePlugTest, imageInfoTest, imageScegliPlug,
          imageTagPhaseError, imageTestDifferential, imageTestDifferential2, imageTestLoopImpedance,
          imageTestMagnetothermal, imageTestVoltageResult, imageView41, imageView44, imageView46,
          imageView48, imageView49, imageView52, imageView8, imgBackTestInterruttori,
          imgPhaseError, linearLayout, scrollView2, textBackTestInterruttpri, textDifferentialResult,
          textDifferentialResult2, textDifferentialTestTime, textDifferentialTestTime2,
          textLoopImpedanceTest, textMagnetothermalResult, textNameTestPoint, textNomePlugTest,
          textPhaseError, textTestPerformedDifferential, textTestPerformedLoopImpedance,
          textTestPerformedMagnetothermal, textTestPerformedVoltageDrop, textView31, textView34,
          textView36, textView37, textView39, textVoltageDropResistence, textVoltagePercentResult);
    }
    // Turns the numeric id into its resource name, using the Resources reached through the root's
    // context. The message then shows a readable name in the package:type/entry form, such as the
    // id entry LayoutAlert, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception passes up through inflate to the caller without being
    // declared. No binding object exists in that case, and views already added to a parent by
    // inflate stay attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_consent layout, a ConstraintLayout screen organised as four parallel groups,
 * named functional, performance, strict and targeting. Each group is made of a container, an
 * image, a MaterialSwitch, a label and a description text. Beside them sit a title, a general
 * description, a privacy text, a confirm button and a bottom area. bind performs twenty-five
 * descendant lookups in the same order as the constructor parameters, stopping at the first id it
 * cannot find and reporting it by name. inflate creates the tree and passes it to bind, and the
 * resulting holder exposes every view as a final, non-null field.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomArea is its own ConstraintLayout found below the root, so it is a different object from
   * rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout bottomArea;

  /**
   * btnConfirm is an AppCompatButton, so it exposes Button methods directly, unlike btnPrivacy
   * below.
   */
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * btnPrivacy is typed as a TextView, not a button, so only TextView and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ImageView imgFunctional;

  @NonNull
  public final ImageView imgPerformance;

  @NonNull
  public final ImageView imgStrict;

  @NonNull
  public final ImageView imgTargeting;

  /**
   * The four layout fields share their suffixes with the img, switch, txt Label and txt
   * Description fields. The binding keeps all twenty as independent references, so code that walks
   * the four groups has to pick the matching fields itself.
   */
  @NonNull
  public final ConstraintLayout layoutFunctional;

  @NonNull
  public final ConstraintLayout layoutPerformance;

  @NonNull
  public final ConstraintLayout layoutStrict;

  @NonNull
  public final ConstraintLayout layoutTargeting;

  /**
   * The four switches are MaterialSwitch instances, so their checked state is read and set through
   * the CompoundButton API, such as isChecked and setChecked.
   */
  @NonNull
  public final MaterialSwitch switchFunctional;

  @NonNull
  public final MaterialSwitch switchPerformance;

  @NonNull
  public final MaterialSwitch switchStrict;

  @NonNull
  public final MaterialSwitch switchTargeting;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFunctionalDescription;

  @NonNull
  public final TextView txtFunctionalLabel;

  @NonNull
  public final TextView txtPerformanceDescription;

  @NonNull
  public final TextView txtPerformanceLabel;

  @NonNull
  public final TextView txtStrictDescription;

  @NonNull
  public final TextView txtStrictLabel;

  @NonNull
  public final TextView txtTargetingDescription;

  @NonNull
  public final TextView txtTargetingLabel;

  /**
   * txtTitle is the last field and also the last lookup in bind, so it is reported missing only
   * after all twenty-four earlier views were found.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The private constructor only stores references. Every check happens in bind, the only place
   * this constructor is called.
   */
  private FragmentConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomArea, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView btnPrivacy, @NonNull ImageView imgFunctional,
      @NonNull ImageView imgPerformance, @NonNull ImageView imgStrict,
      @NonNull ImageView imgTargeting, @NonNull ConstraintLayout layoutFunctional,
      @NonNull ConstraintLayout layoutPerformance, @NonNull ConstraintLayout layoutStrict,
      @NonNull ConstraintLayout layoutTargeting, @NonNull MaterialSwitch switchFunctional,
      @NonNull MaterialSwitch switchPerformance, @NonNull MaterialSwitch switchStrict,
      @NonNull MaterialSwitch switchTargeting, @NonNull TextView txtDescription,
      @NonNull TextView txtFunctionalDescription, @NonNull TextView txtFunctionalLabel,
      @NonNull TextView txtPerformanceDescription, @NonNull TextView txtPerformanceLabel,
      @NonNull TextView txtStrictDescription, @NonNull TextView txtStrictLabel,
      @NonNull TextView txtTargetingDescription, @NonNull TextView txtTargetingLabel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.btnConfirm = btnConfirm;
    this.btnPrivacy = btnPrivacy;
    this.imgFunctional = imgFunctional;
    this.imgPerformance = imgPerformance;
    this.imgStrict = imgStrict;
    this.imgTargeting = imgTargeting;
    this.layoutFunctional = layoutFunctional;
    this.layoutPerformance = layoutPerformance;
    this.layoutStrict = layoutStrict;
    this.layoutTargeting = layoutTargeting;
    this.switchFunctional = switchFunctional;
    this.switchPerformance = switchPerformance;
    this.switchStrict = switchStrict;
    this.switchTargeting = switchTargeting;
    this.txtDescription = txtDescription;
    this.txtFunctionalDescription = txtFunctionalDescription;
    this.txtFunctionalLabel = txtFunctionalLabel;
    this.txtPerformanceDescription = txtPerformanceDescription;
    this.txtPerformanceLabel = txtPerformanceLabel;
    this.txtStrictDescription = txtStrictDescription;
    this.txtStrictLabel = txtStrictLabel;
    this.txtTargetingDescription = txtTargetingDescription;
    this.txtTargetingLabel = txtTargetingLabel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters for the root without adding it,
    // and the addView below attaches only on request. A null parent is acceptable only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the throw, with id still holding the id that just failed.
    missingId: {
      // Example trace: if img_strict is missing, bottom_area, btn_confirm, btn_privacy,
      // img_functional and img_performance are found first. id is then set to img_strict and the
      // lookup yields null. The block breaks, the error names img_strict, and the next nineteen
      // lookups never run.
      id = R.id.bottom_area;
      ConstraintLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.img_functional;
      ImageView imgFunctional = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctional == null) {
        break missingId;
      }

      id = R.id.img_performance;
      ImageView imgPerformance = ViewBindings.findChildViewById(rootView, id);
      if (imgPerformance == null) {
        break missingId;
      }

      id = R.id.img_strict;
      ImageView imgStrict = ViewBindings.findChildViewById(rootView, id);
      if (imgStrict == null) {
        break missingId;
      }

      id = R.id.img_targeting;
      ImageView imgTargeting = ViewBindings.findChildViewById(rootView, id);
      if (imgTargeting == null) {
        break missingId;
      }

      id = R.id.layout_functional;
      ConstraintLayout layoutFunctional = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunctional == null) {
        break missingId;
      }

      id = R.id.layout_performance;
      ConstraintLayout layoutPerformance = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerformance == null) {
        break missingId;
      }

      id = R.id.layout_strict;
      ConstraintLayout layoutStrict = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrict == null) {
        break missingId;
      }

      id = R.id.layout_targeting;
      ConstraintLayout layoutTargeting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTargeting == null) {
        break missingId;
      }

      // Lookups go in alphabetical order of id, not grouped by suffix, so the four switches are
      // checked together only after all four containers.
      id = R.id.switch_functional;
      MaterialSwitch switchFunctional = ViewBindings.findChildViewById(rootView, id);
      if (switchFunctional == null) {
        break missingId;
      }

      id = R.id.switch_performance;
      MaterialSwitch switchPerformance = ViewBindings.findChildViewById(rootView, id);
      if (switchPerformance == null) {
        break missingId;
      }

      id = R.id.switch_strict;
      MaterialSwitch switchStrict = ViewBindings.findChildViewById(rootView, id);
      if (switchStrict == null) {
        break missingId;
      }

      id = R.id.switch_targeting;
      MaterialSwitch switchTargeting = ViewBindings.findChildViewById(rootView, id);
      if (switchTargeting == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the cast to TextView happens on assignment. A
      // view with this id but an incompatible class therefore fails with ClassCastException rather
      // than the missing-view message.
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_functional_description;
      TextView txtFunctionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionalDescription == null) {
        break missingId;
      }

      id = R.id.txt_functional_label;
      TextView txtFunctionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionalLabel == null) {
        break missingId;
      }

      id = R.id.txt_performance_description;
      TextView txtPerformanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceDescription == null) {
        break missingId;
      }

      id = R.id.txt_performance_label;
      TextView txtPerformanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceLabel == null) {
        break missingId;
      }

      id = R.id.txt_strict_description;
      TextView txtStrictDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStrictDescription == null) {
        break missingId;
      }

      id = R.id.txt_strict_label;
      TextView txtStrictLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtStrictLabel == null) {
        break missingId;
      }

      id = R.id.txt_targeting_description;
      TextView txtTargetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetingDescription == null) {
        break missingId;
      }

      id = R.id.txt_targeting_label;
      TextView txtTargetingLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetingLabel == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's exact parameter order. Many share a type, so swapping
      // two ConstraintLayout or TextView arguments would still compile but bind the wrong views to
      // fields.
      return new FragmentConsentBinding((ConstraintLayout) rootView, bottomArea, btnConfirm,
          btnPrivacy, imgFunctional, imgPerformance, imgStrict, imgTargeting, layoutFunctional,
          layoutPerformance, layoutStrict, layoutTargeting, switchFunctional, switchPerformance,
          switchStrict, switchTargeting, txtDescription, txtFunctionalDescription,
          txtFunctionalLabel, txtPerformanceDescription, txtPerformanceLabel, txtStrictDescription,
          txtStrictLabel, txtTargetingDescription, txtTargetingLabel, txtTitle);
    }
    // getResourceName turns the failing int id into its package:type/entry form, for example
    // ending in id/txt_title, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

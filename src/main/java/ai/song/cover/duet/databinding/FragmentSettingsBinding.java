/*
 * Gives callers typed references to the settings layout, whose root is a ScrollView. The inflate
 * overloads build the view tree and hand its root to bind. bind looks up twelve plain views by id,
 * in order, plus one included block under purchase_layout, which it wraps in a
 * LayoutPurchaseButtonBinding. The first absent id stops the lookups and raises a
 * NullPointerException naming it.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the incoming root to ScrollView to fill
   * it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView abcdefg;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView copyMyIdTxt;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout privacyDataLayout;

  @NonNull
  public final View privacyDataView;

  @NonNull
  public final LinearLayout privacyPolicyLayout;

  /**
   * Holds a nested binding object rather than a view; it is built from the view found under
   * purchase_layout.
   */
  @NonNull
  public final LayoutPurchaseButtonBinding purchaseLayout;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final LinearLayout termsOfUseLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView abcdefg,
      @NonNull TextView appVersion, @NonNull TextView copyMyIdTxt,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout privacyDataLayout,
      @NonNull View privacyDataView, @NonNull LinearLayout privacyPolicyLayout,
      @NonNull LayoutPurchaseButtonBinding purchaseLayout, @NonNull LinearLayout rateLayout,
      @NonNull LinearLayout supportLayout, @NonNull LinearLayout termsOfUseLayout,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.abcdefg = abcdefg;
    this.appVersion = appVersion;
    this.copyMyIdTxt = copyMyIdTxt;
    this.linearLayout = linearLayout;
    this.privacyDataLayout = privacyDataLayout;
    this.privacyDataView = privacyDataView;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.purchaseLayout = purchaseLayout;
    this.rateLayout = rateLayout;
    this.supportLayout = supportLayout;
    this.termsOfUseLayout = termsOfUseLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-derived layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view;
    // attachment is done by the addView below. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the settings layout's ScrollView, or the cast at construction fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.abcdefg;
      TextView abcdefg = ViewBindings.findChildViewById(rootView, id);
      if (abcdefg == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.copy_my_id_txt;
      TextView copyMyIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyMyIdTxt == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.privacy_data_layout;
      LinearLayout privacyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyDataLayout == null) {
        break missingId;
      }

      id = R.id.privacy_data_view;
      View privacyDataView = ViewBindings.findChildViewById(rootView, id);
      if (privacyDataView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_layout;
      LinearLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      // The included block is first checked like any other child, so a missing purchase_layout id
      // is reported through the same message as the plain views.
      id = R.id.purchase_layout;
      View purchaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, skipping the message
      // below. Because it runs before the rate_layout lookup, a fault inside the included block
      // surfaces first even if rate_layout is also missing.
      LayoutPurchaseButtonBinding binding_purchaseLayout = LayoutPurchaseButtonBinding.bind(purchaseLayout);

      id = R.id.rate_layout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.support_layout;
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }

      id = R.id.terms_of_use_layout;
      LinearLayout termsOfUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The nested binding, not the raw purchase_layout view, goes into the constructor.
      return new FragmentSettingsBinding((ScrollView) rootView, abcdefg, appVersion, copyMyIdTxt,
          linearLayout, privacyDataLayout, privacyDataView, privacyPolicyLayout,
          binding_purchaseLayout, rateLayout, supportLayout, termsOfUseLayout, textView3, textView4);
    }
    // Reached only on a break; id still holds the id of the lookup that failed, which
    // getResourceName turns into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

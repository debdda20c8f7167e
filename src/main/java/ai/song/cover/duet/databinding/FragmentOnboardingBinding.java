/*
 * Inflates the fragment_onboarding layout and gathers its child views, including a ViewPager2 and
 * a DotsIndicator, into public final fields of an immutable binding. Both inflate overloads end in
 * bind, which checks each required id in sequence and calls the private constructor only when
 * every view is found. If any view is absent, bind throws a NullPointerException naming that
 * view's resource id instead of returning a partial binding. The caller owns the returned root and
 * must attach it unless the attaching overload is used with a non-null parent.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Each instance wraps exactly one inflated tree; re-inflating the layout needs a new binding,
 * because the fields cannot be reassigned.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton onboardingCloseButton;

  @NonNull
  public final LinearLayout onboardingFooterLayout;

  @NonNull
  public final FrameLayout onboardingNextLayout;

  @NonNull
  public final TextView onboardingNextText;

  @NonNull
  public final TextView onboardingPrivacyPolicyTv;

  @NonNull
  public final TextView onboardingRestoreTv;

  @NonNull
  public final ViewPager2 onboardingViewpager;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View selectorView;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final TextView termsOfUseTv;

  /**
   * Callable only from bind, so every stored view is guaranteed to be non-null and to come from
   * the tree under rootView.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull DotsIndicator dotsIndicator,
      @NonNull ImageButton onboardingCloseButton, @NonNull LinearLayout onboardingFooterLayout,
      @NonNull FrameLayout onboardingNextLayout, @NonNull TextView onboardingNextText,
      @NonNull TextView onboardingPrivacyPolicyTv, @NonNull TextView onboardingRestoreTv,
      @NonNull ViewPager2 onboardingViewpager, @NonNull TextView productDescription,
      @NonNull LinearLayout productsLayout, @NonNull ScrollView scrollView,
      @NonNull View selectorView, @NonNull TextView subscriptionTv,
      @NonNull TextView termsOfUseTv) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dotsIndicator = dotsIndicator;
    this.onboardingCloseButton = onboardingCloseButton;
    this.onboardingFooterLayout = onboardingFooterLayout;
    this.onboardingNextLayout = onboardingNextLayout;
    this.onboardingNextText = onboardingNextText;
    this.onboardingPrivacyPolicyTv = onboardingPrivacyPolicyTv;
    this.onboardingRestoreTv = onboardingRestoreTv;
    this.onboardingViewpager = onboardingViewpager;
    this.productDescription = productDescription;
    this.productsLayout = productsLayout;
    this.scrollView = scrollView;
    this.selectorView = selectorView;
    this.subscriptionTv = subscriptionTv;
    this.termsOfUseTv = termsOfUseTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself; attaching, if
    // requested, happens manually next, and parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this labeled block early, skipping the constructor call below and
    // falling to the error path.
    missingId: {
      // Checks proceed top to bottom and halt on the first null. For example, if dots_indicator is
      // the first missing view, id equals R.id.dots_indicator when the break happens, and only
      // that name appears in the exception.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // The field is typed to the indicator class, so the view under dots_indicator must be that
      // class or a subclass of it.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_close_button;
      ImageButton onboardingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCloseButton == null) {
        break missingId;
      }

      id = R.id.onboarding_footer_layout;
      LinearLayout onboardingFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_next_layout;
      FrameLayout onboardingNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextLayout == null) {
        break missingId;
      }

      id = R.id.onboarding_next_text;
      TextView onboardingNextText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNextText == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_policy_tv;
      TextView onboardingPrivacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.onboarding_restore_tv;
      TextView onboardingRestoreTv = ViewBindings.findChildViewById(rootView, id);
      if (onboardingRestoreTv == null) {
        break missingId;
      }

      id = R.id.onboarding_viewpager;
      // The pager must be a ViewPager2 instance; the binding only stores it and sets no adapter.
      ViewPager2 onboardingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewpager == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selector_view;
      // Declared as plain View, so any widget class under selector_view passes this check.
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.subscription_tv;
      TextView subscriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTv == null) {
        break missingId;
      }

      id = R.id.terms_of_use_tv;
      TextView termsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTv == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root is only detected after all
      // fifteen children are found, and it fails with ClassCastException rather than the
      // missing-view message.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, constraintLayout,
          dotsIndicator, onboardingCloseButton, onboardingFooterLayout, onboardingNextLayout,
          onboardingNextText, onboardingPrivacyPolicyTv, onboardingRestoreTv, onboardingViewpager,
          productDescription, productsLayout, scrollView, selectorView, subscriptionTv,
          termsOfUseTv);
    }
    // getResourceName maps the integer id held at the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

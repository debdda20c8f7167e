/*
 * Binds the fragment_pro_voices_paywall layout to typed references for nineteen child views. These
 * are the same ids the output paywall binding uses, plus img_generic. inflate builds the tree and
 * passes its root to bind. bind checks each id in a fixed order, then either returns an instance
 * holding all nineteen views or throws with the name of the first absent one. An instance keeps
 * only references into the given tree, with the root exposed through getRoot.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The private constructor means bind is the only way to obtain an instance, so each public field
 * is guaranteed non-null.
 */
public final class FragmentProVoicesPaywallBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is readable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentSubscriptionPrice;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Present in this layout and not in the output paywall binding; a missing img_generic fails bind
   * here even when every shared id is found.
   */
  @NonNull
  public final ImageView imgGeneric;

  @NonNull
  public final TextView itemGenericSubtitle;

  @NonNull
  public final TextView itemGenericTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final TextView privacyPolicyTv;

  @NonNull
  public final LinearLayout productsLayout;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as a plain View, so any view type under selector_view satisfies bind, and callers
   * must cast to use anything more specific.
   */
  @NonNull
  public final View selectorView;

  @NonNull
  public final TextView subscribeButtonText;

  @NonNull
  public final FrameLayout subscribeNowButton;

  @NonNull
  public final TextView subscriptionsTv;

  @NonNull
  public final TextView termsOfUseTv;

  /**
   * The binding stores this media3 PlayerView as found and does not connect a player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Takes the views in the same order bind finds them; bind has already ruled out nulls, so
   * assignments here are unconditional.
   */
  private FragmentProVoicesPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView currentSubscriptionPrice, @NonNull LinearLayout footerLayout,
      @NonNull ImageView imgGeneric, @NonNull TextView itemGenericSubtitle,
      @NonNull TextView itemGenericTitle, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull ConstraintLayout mediaLayout, @NonNull TextView privacyPolicyTv,
      @NonNull LinearLayout productsLayout, @NonNull TextView restoreTv,
      @NonNull ScrollView scrollView, @NonNull View selectorView,
      @NonNull TextView subscribeButtonText, @NonNull FrameLayout subscribeNowButton,
      @NonNull TextView subscriptionsTv, @NonNull TextView termsOfUseTv,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.currentSubscriptionPrice = currentSubscriptionPrice;
    this.footerLayout = footerLayout;
    this.imgGeneric = imgGeneric;
    this.itemGenericSubtitle = itemGenericSubtitle;
    this.itemGenericTitle = itemGenericTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.mediaLayout = mediaLayout;
    this.privacyPolicyTv = privacyPolicyTv;
    this.productsLayout = productsLayout;
    this.restoreTv = restoreTv;
    this.scrollView = scrollView;
    this.selectorView = selectorView;
    this.subscribeButtonText = subscribeButtonText;
    this.subscribeNowButton = subscribeNowButton;
    this.subscriptionsTv = subscriptionsTv;
    this.termsOfUseTv = termsOfUseTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout rather than the View declared by ViewBinding, so no
    // cast is needed by callers.
    return rootView;
  }

  @NonNull
  public static FragmentProVoicesPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root stays detached, and its layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProVoicesPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only provides LayoutParams, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_pro_voices_paywall, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a child id is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProVoicesPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is reassigned right before each lookup, a break leaves it pointing at the failed
    // view; if close_button and img_generic were both missing, close_button would be reported
    // since it is looked up first.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.current_subscription_price;
      TextView currentSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Checked between footer_layout and item_generic_subtitle, so when several ids are missing,
      // the order of these checks decides which one the message names.
      id = R.id.img_generic;
      ImageView imgGeneric = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneric == null) {
        break missingId;
      }

      id = R.id.item_generic_subtitle;
      TextView itemGenericSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGenericSubtitle == null) {
        break missingId;
      }

      id = R.id.item_generic_title;
      TextView itemGenericTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGenericTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.media_layout;
      ConstraintLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      TextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R.id.products_layout;
      LinearLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.restore_tv;
      TextView restoreTv = ViewBindings.findChildViewById(rootView, id);
      if (restoreTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selector_view;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.subscribe_button_text;
      TextView subscribeButtonText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonText == null) {
        break missingId;
      }

      id = R.id.subscribe_now_button;
      FrameLayout subscribeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNowButton == null) {
        break missingId;
      }

      id = R.id.subscriptions_tv;
      TextView subscriptionsTv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTv == null) {
        break missingId;
      }

      id = R.id.terms_of_use_tv;
      TextView termsOfUseTv = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTv == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only once every child lookup has succeeded, so a wrong root type yields
      // ClassCastException after all children were found.
      return new FragmentProVoicesPaywallBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, currentSubscriptionPrice, footerLayout, imgGeneric, itemGenericSubtitle,
          itemGenericTitle, lottieAnimationView, mediaLayout, privacyPolicyTv, productsLayout,
          restoreTv, scrollView, selectorView, subscribeButtonText, subscribeNowButton,
          subscriptionsTv, termsOfUseTv, videoView);
    }
    // getResourceName maps the integer id to a package:type/entry name, so the message reads as
    // the layout's id entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this NullPointerException; there is no null or partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

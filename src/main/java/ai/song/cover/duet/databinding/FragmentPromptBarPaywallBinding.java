/*
 * Gives callers typed references to every view of the prompt bar paywall layout, so no id lookup
 * is needed after setup. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind finds each of the eighteen required children by id in a fixed order and
 * builds the instance only when all of them are present. If one is absent, the search stops and a
 * NullPointerException names that id, so an id dropped or renamed in the layout fails at bind
 * time, not at first use.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Each public field is set once by the constructor and never reassigned, so a binding keeps
 * pointing at the same views for as long as it is held.
 */
public final class FragmentPromptBarPaywallBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is ConstraintLayout because bind casts
   * the incoming root to that class.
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

  @NonNull
  public final PlayerView videoView;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed a null
   * check by then, which is what the NonNull marks on the fields rely on.
   */
  private FragmentPromptBarPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView currentSubscriptionPrice, @NonNull LinearLayout footerLayout,
      @NonNull TextView itemGenericSubtitle, @NonNull TextView itemGenericTitle,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout mediaLayout,
      @NonNull TextView privacyPolicyTv, @NonNull LinearLayout productsLayout,
      @NonNull TextView restoreTv, @NonNull ScrollView scrollView, @NonNull View selectorView,
      @NonNull TextView subscribeButtonText, @NonNull FrameLayout subscribeNowButton,
      @NonNull TextView subscriptionsTv, @NonNull TextView termsOfUseTv, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.constraintLayout = constraintLayout;
    this.currentSubscriptionPrice = currentSubscriptionPrice;
    this.footerLayout = footerLayout;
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

  /**
   * Returns exactly the view bind received, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentPromptBarPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromptBarPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets LayoutInflater build layout
    // params from that parent without adding the view; the explicit addView below then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_prompt_bar_paywall, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so a missing id throws even when the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentPromptBarPaywallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    missingId: {
      // Each lookup writes its id into id before searching. For example, if close_button is found
      // but constraint_layout is not, the break leaves id equal to R.id.constraint_layout, and
      // that is the name reported.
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
      // Typed as plain View, so any view class carrying selector_view satisfies the lookup.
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

      // Arguments must follow the constructor's parameter order; several share the TextView type,
      // so a swap would still compile but wire the wrong view to a field.
      return new FragmentPromptBarPaywallBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, currentSubscriptionPrice, footerLayout, itemGenericSubtitle,
          itemGenericTitle, lottieAnimationView, mediaLayout, privacyPolicyTv, productsLayout,
          restoreTv, scrollView, selectorView, subscribeButtonText, subscribeNowButton,
          subscriptionsTv, termsOfUseTv, videoView);
    }
    // This runs only on the failure path and turns the numeric id left by the last lookup into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

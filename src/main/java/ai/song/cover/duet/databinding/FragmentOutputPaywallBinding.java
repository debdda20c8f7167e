/*
 * Binds the fragment_output_paywall layout to typed references for eighteen of its child views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up every child
 * id in a fixed order, then either builds an instance holding all of them or throws, naming the
 * first id it could not find. An instance stores only references into the tree it was given, and
 * getRoot hands back the same root that bind received.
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
 * The constructor is private and bind calls it only after every lookup has returned a view, so
 * every instance has all eighteen child fields non-null.
 */
public final class FragmentOutputPaywallBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; callers reach it only through
   * getRoot.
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

  /**
   * Typed as a plain View, so bind accepts any kind of view under selector_view, and callers get
   * only View methods without a cast.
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
   * A media3 PlayerView; the binding only keeps the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * The arguments are stored without further checks because bind has already rejected each null
   * lookup before it calls this constructor.
   */
  private FragmentOutputPaywallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView currentSubscriptionPrice, @NonNull LinearLayout footerLayout,
      @NonNull TextView itemGenericSubtitle, @NonNull TextView itemGenericTitle,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout mediaLayout,
      @NonNull TextView privacyPolicyTv, @NonNull LinearLayout productsLayout,
      @NonNull TextView restoreTv, @NonNull ScrollView scrollView, @NonNull View selectorView,
      @NonNull TextView subscribeButtonText, @NonNull FrameLayout subscribeNowButton,
      @NonNull TextView subscriptionsTv, @NonNull TextView termsOfUseTv,
      @NonNull PlayerView videoView) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // ConstraintLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentOutputPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutputPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and attaching is done by hand below; a non-null parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_output_paywall, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child id throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOutputPaywallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id still holds the
    // view that failed; for example, if both close_button and video_view are absent, close_button
    // is reported because it is checked first.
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

      // The cast happens only after all lookups succeed, so a tree that has every child but a root
      // that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new FragmentOutputPaywallBinding((ConstraintLayout) rootView, closeButton,
          constraintLayout, currentSubscriptionPrice, footerLayout, itemGenericSubtitle,
          itemGenericTitle, lottieAnimationView, mediaLayout, privacyPolicyTv, productsLayout,
          restoreTv, scrollView, selectorView, subscribeButtonText, subscribeNowButton,
          subscriptionsTv, termsOfUseTv, videoView);
    }
    // getResourceName turns the integer id into a package:type/entry string, such as one ending in
    // id/close_button, so the message names the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is always reported by this exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_onboarding layout to six required children of a ConstraintLayout root: a
 * Guideline, title and subtitle TextViews, a LottieAnimationView, an ImageView and a media3
 * PlayerView. inflate creates the tree and passes it to bind. bind fetches each child by id in
 * order and throws with the resource name of the first one that is absent. The constructor sets
 * every field once, and none of them changes afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is held like any other required child, so a layout without it fails in bind just
   * as a missing text view would.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView itemOnboardingSubtitle;

  @NonNull
  public final TextView itemOnboardingTitle;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView onboardingImage;

  /**
   * Only bound here; this class attaches no player to the view.
   */
  @NonNull
  public final PlayerView onboardingVideoView;

  /**
   * Reached only through bind, after every child has been found.
   */
  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3,
      @NonNull TextView itemOnboardingSubtitle, @NonNull TextView itemOnboardingTitle,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView onboardingImage,
      @NonNull PlayerView onboardingVideoView) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.itemOnboardingSubtitle = itemOnboardingSubtitle;
    this.itemOnboardingTitle = itemOnboardingTitle;
    this.lottieAnimationView = lottieAnimationView;
    this.onboardingImage = onboardingImage;
    this.onboardingVideoView = onboardingVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The lookup order is guideline3, item_onboarding_subtitle, item_onboarding_title,
    // lottieAnimationView, onboarding_image, onboardingVideoView. Only the first absent one is
    // named.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.item_onboarding_subtitle;
      TextView itemOnboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingSubtitle == null) {
        break missingId;
      }

      id = R.id.item_onboarding_title;
      TextView itemOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboardingVideoView;
      // The lookup's result type comes from the variable it is assigned to. A view with this id
      // that is not a PlayerView throws ClassCastException on assignment instead of reaching the
      // null check.
      PlayerView onboardingVideoView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingVideoView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, guideline3, itemOnboardingSubtitle,
          itemOnboardingTitle, lottieAnimationView, onboardingImage, onboardingVideoView);
    }
    // Turns the failing id into its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

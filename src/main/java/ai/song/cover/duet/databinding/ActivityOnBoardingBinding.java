/*
 * Gives typed access to the activity_on_boarding layout, a ConstraintLayout root wrapping the
 * onboarding_nav_host_fragment container. The one-argument inflate forwards with no parent. The
 * three-argument form inflates and, if asked, attaches. Both hand the root to bind, which checks
 * for the container and builds the holder.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView onboardingNavHostFragment;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView onboardingNavHostFragment) {
    this.rootView = rootView;
    this.onboardingNavHostFragment = onboardingNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to build parameters from, so
    // they are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_nav_host_fragment;
      FragmentContainerView onboardingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNavHostFragment == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, onboardingNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise that every field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

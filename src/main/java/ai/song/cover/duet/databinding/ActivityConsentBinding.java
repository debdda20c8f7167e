/*
 * Wraps the activity_consent layout, whose ConstraintLayout root holds one fragment container,
 * consent_nav_host_fragment. Both inflate overloads lead into bind. bind does the lookup, casts
 * the root and returns a holder whose fields never change afterwards.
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

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView consentNavHostFragment;

  private ActivityConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView consentNavHostFragment) {
    this.rootView = rootView;
    this.consentNavHostFragment = consentNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for failure: break skips the return and lands on the throw,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.consent_nav_host_fragment;
      FragmentContainerView consentNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (consentNavHostFragment == null) {
        break missingId;
      }

      return new ActivityConsentBinding((ConstraintLayout) rootView, consentNavHostFragment);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the activity_cover_creation layout: a ConstraintLayout root and the
 * nav_host_fragment container inside it. inflate creates the tree and passes it to bind. bind can
 * also be called alone on a root inflated elsewhere. Either way the returned object keeps direct
 * references, so callers skip repeated lookups.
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

public final class ActivityCoverCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityCoverCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      // The search covers the root's descendants, not the root itself. A null result means the
      // layout lacks this id and leads to the exception below.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCoverCreationBinding((ConstraintLayout) rootView, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

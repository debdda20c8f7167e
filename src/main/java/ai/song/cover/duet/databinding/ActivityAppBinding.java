/*
 * Binds the activity_app layout. inflate builds the view tree and hands its root to bind, which
 * finds the single app_nav_controller container and wraps it with the FrameLayout root in a holder
 * whose fields never change. Callers can either inflate fresh views or bind a root they already
 * inflated. Both paths end in bind, so its lookup is the only place a missing view is detected.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView appNavController;

  private ActivityAppBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView appNavController) {
    this.rootView = rootView;
    this.appNavController = appNavController;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent still supplies
    // its layout parameters. Attaching happens by hand below, and only when asked, so callers must
    // pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_nav_controller;
      FragmentContainerView appNavController = ViewBindings.findChildViewById(rootView, id);
      if (appNavController == null) {
        break missingId;
      }

      return new ActivityAppBinding((FrameLayout) rootView, appNavController);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_images layout, which has two required ImageViews under a ConstraintLayout root.
 * Besides standalone inflate and bind, ItemCoverBinding calls bind on an included copy of this
 * layout, so a failure here can surface while a cover item is being bound.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView secondImg;

  /**
   * Called only by bind after both images have been found.
   */
  private ItemImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImg,
      @NonNull ImageView secondImg) {
    this.rootView = rootView;
    this.firstImg = firstImg;
    this.secondImg = secondImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout params. The root is added manually
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // first_img is checked before second_img, so when both are absent the error names first_img.
    missingId: {
      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.second_img;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root, whether inflated here or included from
      // another layout, is not a ConstraintLayout.
      return new ItemImagesBinding((ConstraintLayout) rootView, firstImg, secondImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

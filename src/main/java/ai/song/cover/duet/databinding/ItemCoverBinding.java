/*
 * Binds the item_cover layout to typed views. One of them is a nested ItemImagesBinding built from
 * the included cover_imgs view. The root ConstraintLayout also serves as itemLayout, so getRoot
 * and itemLayout return the same object. bind resolves children in a fixed order and throws with
 * the name of the first one it cannot find. The nested bind can throw earlier for its own
 * children.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverAuthor;

  /**
   * A binding over the included cover_imgs subtree rather than a view, giving access to that
   * subtree's first and second images.
   */
  @NonNull
  public final ItemImagesBinding coverImgs;

  @NonNull
  public final TextView coverName;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final LottieAnimationView statusIcon;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final View topLiner;

  /**
   * Takes the finished nested binding, not the raw included view, and is reached only after bind
   * has checked every child.
   */
  private ItemCoverBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coverAuthor,
      @NonNull ItemImagesBinding coverImgs, @NonNull TextView coverName,
      @NonNull ConstraintLayout itemLayout, @NonNull LinearLayout linearLayout8,
      @NonNull LinearLayout singleLayout, @NonNull LottieAnimationView statusIcon,
      @NonNull TextView statusTv, @NonNull View topLiner) {
    this.rootView = rootView;
    this.coverAuthor = coverAuthor;
    this.coverImgs = coverImgs;
    this.coverName = coverName;
    this.itemLayout = itemLayout;
    this.linearLayout8 = linearLayout8;
    this.singleLayout = singleLayout;
    this.statusIcon = statusIcon;
    this.statusTv = statusTv;
    this.topLiner = topLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand if asked. attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cover_author;
      TextView coverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (coverAuthor == null) {
        break missingId;
      }

      id = R.id.cover_imgs;
      View coverImgs = ViewBindings.findChildViewById(rootView, id);
      if (coverImgs == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If the included view lacks
      // first_img or second_img, ItemImagesBinding throws with that inner id, even when later
      // outer views such as cover_name are also missing. The included view's root must also be a
      // ConstraintLayout for the nested cast to pass.
      ItemImagesBinding binding_coverImgs = ItemImagesBinding.bind(coverImgs);

      id = R.id.cover_name;
      TextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      // itemLayout is the root cast directly rather than found by id. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.single_layout;
      LinearLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      LottieAnimationView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.top_liner;
      View topLiner = ViewBindings.findChildViewById(rootView, id);
      if (topLiner == null) {
        break missingId;
      }

      // The root appears twice, once as the private root and once as itemLayout.
      return new ItemCoverBinding((ConstraintLayout) rootView, coverAuthor, binding_coverImgs,
          coverName, itemLayout, linearLayout8, singleLayout, statusIcon, statusTv, topLiner);
    }
    // Converts the failing id to its resource name for the message. An id these resources do not
    // know raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

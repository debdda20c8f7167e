/*
 * Binds the item_avatar layout, whose root is a ConstraintLayout, to four required children: an
 * ImageView, a LottieAnimationView, a CardView and a TextView. inflate builds the tree detached
 * and then defers to bind. bind finds each child by id in order and throws with the name of the
 * first one that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final LottieAnimationView diceAnimation;

  @NonNull
  public final CardView imgAvatar1;

  @NonNull
  public final TextView txtOriginalSinger;

  /**
   * Reached only from bind once all four lookups have succeeded, so no field is ever null.
   */
  private ItemAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
      @NonNull LottieAnimationView diceAnimation, @NonNull CardView imgAvatar1,
      @NonNull TextView txtOriginalSinger) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.diceAnimation = diceAnimation;
    this.imgAvatar1 = imgAvatar1;
    this.txtOriginalSinger = txtOriginalSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params sized for that parent. Attaching
    // comes after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The search order is avatar_img, dice_animation, img_avatar1, txt_original_singer. When
    // several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.dice_animation;
      LottieAnimationView diceAnimation = ViewBindings.findChildViewById(rootView, id);
      if (diceAnimation == null) {
        break missingId;
      }

      id = R.id.img_avatar1;
      CardView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = R.id.txt_original_singer;
      TextView txtOriginalSinger = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalSinger == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when every child was found.
      return new ItemAvatarBinding((ConstraintLayout) rootView, avatarImg, diceAnimation,
          imgAvatar1, txtOriginalSinger);
    }
    // Turns the failing numeric id into its resource name so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated voice list item and exposes its image, premium badge, pro-voice container,
 * selection overlay and name label as typed fields. Callers either inflate the item layout through
 * inflate, which always ends in bind, or pass an existing view straight to bind. bind looks up
 * each child by id and builds a binding only when all five are found, so every public field is
 * non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot; bind requires the view it receives to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView premiumImg;

  @NonNull
  public final ConstraintLayout proVoiceLayout;

  @NonNull
  public final View selectionView;

  @NonNull
  public final TextView voiceNameTextView;

  private ItemVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView premiumImg, @NonNull ConstraintLayout proVoiceLayout,
      @NonNull View selectionView, @NonNull TextView voiceNameTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.premiumImg = premiumImg;
    this.proVoiceLayout = proVoiceLayout;
    this.selectionView = selectionView;
    this.voiceNameTextView = voiceNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params attributes are not applied by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets it supply layout params, and attaching
    // separately below keeps bind working on the item root rather than on the parent;
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; reaching the
    // return means all five views were found.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.premium_img;
      ImageView premiumImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumImg == null) {
        break missingId;
      }

      id = R.id.pro_voice_layout;
      ConstraintLayout proVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proVoiceLayout == null) {
        break missingId;
      }

      id = R.id.selection_view;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }

      id = R.id.voice_name_text_view;
      TextView voiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (voiceNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a
      // ConstraintLayout.
      return new ItemVoiceBinding((ConstraintLayout) rootView, imageView, premiumImg,
          proVoiceLayout, selectionView, voiceNameTextView);
    }
    // Example: if only premium_img is absent, id still holds R.id.premium_img, so the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the thirteen views of the fragment_export layout, whose root must be a
 * ScrollView. Both inflate overloads produce that layout and pass its root to bind. bind looks
 * each view up by id in a fixed order and throws on the first one not found; otherwise it hands
 * all of them to the private constructor, which only stores them in final fields.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExportBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it; a root of any other class throws
   * ClassCastException, and only after every child lookup has passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout getFullSongLayout;

  @NonNull
  public final TextView getFullSongTxt;

  @NonNull
  public final LinearLayout instagramButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout moreButton;

  /**
   * resultVideo is a Media3 PlayerView, so the view with id result_video must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView resultVideo;

  @NonNull
  public final LinearLayout saveToGalleryButton;

  @NonNull
  public final RecyclerView shareOptionsRv;

  @NonNull
  public final ImageView shareUrlArrow;

  @NonNull
  public final LinearLayout shareUrlButton;

  @NonNull
  public final ProgressBar shareUrlProgress;

  @NonNull
  public final LinearLayout tiktokButton;

  @NonNull
  public final ProgressBar videoProgress;

  /**
   * Reachable only from bind, which guarantees that every argument has passed its null check.
   */
  private FragmentExportBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout getFullSongLayout, @NonNull TextView getFullSongTxt,
      @NonNull LinearLayout instagramButton, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout moreButton, @NonNull PlayerView resultVideo,
      @NonNull LinearLayout saveToGalleryButton, @NonNull RecyclerView shareOptionsRv,
      @NonNull ImageView shareUrlArrow, @NonNull LinearLayout shareUrlButton,
      @NonNull ProgressBar shareUrlProgress, @NonNull LinearLayout tiktokButton,
      @NonNull ProgressBar videoProgress) {
    this.rootView = rootView;
    this.getFullSongLayout = getFullSongLayout;
    this.getFullSongTxt = getFullSongTxt;
    this.instagramButton = instagramButton;
    this.linearLayout = linearLayout;
    this.moreButton = moreButton;
    this.resultVideo = resultVideo;
    this.saveToGalleryButton = saveToGalleryButton;
    this.shareOptionsRv = shareOptionsRv;
    this.shareUrlArrow = shareUrlArrow;
    this.shareUrlButton = shareUrlButton;
    this.shareUrlProgress = shareUrlProgress;
    this.tiktokButton = tiktokButton;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no layout
    // params from a container, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields the layout root, with layout params taken
    // from parent, which is what bind needs; inflating with attach true would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_export, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below; only a full pass over all
    // thirteen views reaches the return.
    missingId: {
      // The order of these lookups decides which id is reported: if get_full_song_txt and
      // video_progress are both missing, the checks stop at get_full_song_txt and never reach
      // video_progress.
      id = R.id.get_full_song_layout;
      RelativeLayout getFullSongLayout = ViewBindings.findChildViewById(rootView, id);
      if (getFullSongLayout == null) {
        break missingId;
      }

      id = R.id.get_full_song_txt;
      TextView getFullSongTxt = ViewBindings.findChildViewById(rootView, id);
      if (getFullSongTxt == null) {
        break missingId;
      }

      id = R.id.instagram_button;
      LinearLayout instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.result_video;
      // A view found with this id but not a PlayerView fails at this assignment with
      // ClassCastException rather than being reported as missing.
      PlayerView resultVideo = ViewBindings.findChildViewById(rootView, id);
      if (resultVideo == null) {
        break missingId;
      }

      id = R.id.save_to_gallery_button;
      LinearLayout saveToGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (saveToGalleryButton == null) {
        break missingId;
      }

      id = R.id.share_options_rv;
      RecyclerView shareOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionsRv == null) {
        break missingId;
      }

      id = R.id.share_url_arrow;
      ImageView shareUrlArrow = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlArrow == null) {
        break missingId;
      }

      id = R.id.share_url_button;
      LinearLayout shareUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlButton == null) {
        break missingId;
      }

      id = R.id.share_url_progress;
      ProgressBar shareUrlProgress = ViewBindings.findChildViewById(rootView, id);
      if (shareUrlProgress == null) {
        break missingId;
      }

      id = R.id.tiktok_button;
      LinearLayout tiktokButton = ViewBindings.findChildViewById(rootView, id);
      if (tiktokButton == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      return new FragmentExportBinding((ScrollView) rootView, getFullSongLayout, getFullSongTxt,
          instagramButton, linearLayout, moreButton, resultVideo, saveToGalleryButton,
          shareOptionsRv, shareUrlArrow, shareUrlButton, shareUrlProgress, tiktokButton,
          videoProgress);
    }
    // getResourceName renders id as package:type/entry, so the message names the exact view; for
    // example, it ends in id/video_progress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

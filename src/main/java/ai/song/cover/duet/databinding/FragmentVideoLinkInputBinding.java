/*
 * Gives callers typed references to the twelve required views of the video link input layout.
 * inflate builds the tree from the layout resource and calls bind, which finds each child by id
 * under the root in a fixed order. Only when all are present does it construct the binding around
 * a ConstraintLayout root. The first missing id ends the search with a NullPointerException
 * carrying that id's resource name.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoLinkInputBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, matching the cast applied in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView checkInternetTxt;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final ImageButton dismissButton;

  @NonNull
  public final TextView sampleLinkTxt;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final EditText youtubeLinkEditText;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentVideoLinkInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull TextView checkInternetTxt,
      @NonNull FrameLayout continueButton, @NonNull ImageButton dismissButton,
      @NonNull TextView sampleLinkTxt, @NonNull TextView step, @NonNull TextView textView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull PlayerView videoView, @NonNull EditText youtubeLinkEditText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkInternetTxt = checkInternetTxt;
    this.continueButton = continueButton;
    this.dismissButton = dismissButton;
    this.sampleLinkTxt = sampleLinkTxt;
    this.step = step;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.videoView = videoView;
    this.youtubeLinkEditText = youtubeLinkEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false; the real
    // attachment is the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_link_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public static FragmentVideoLinkInputBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id goes into the error message.
    int id;
    missingId: {
      // id is set before each search so that a break always leaves it on the view that was not
      // found. For example, a layout lacking only dismiss_button fails after three successful
      // lookups, with id equal to R.id.dismiss_button.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.check_internet_txt;
      TextView checkInternetTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkInternetTxt == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.sample_link_txt;
      TextView sampleLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (sampleLinkTxt == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.youtube_link_edit_text;
      EditText youtubeLinkEditText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLinkEditText == null) {
        break missingId;
      }

      // Several arguments share the TextView type, so they must stay in the constructor's
      // parameter order or fields silently receive the wrong views.
      return new FragmentVideoLinkInputBinding((ConstraintLayout) rootView, backButton,
          checkInternetTxt, continueButton, dismissButton, sampleLinkTxt, step, textView, textView3,
          textView4, textView5, videoView, youtubeLinkEditText);
    }
    // Only the failure path reaches this; the message uses the resource name of the id left by the
    // last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

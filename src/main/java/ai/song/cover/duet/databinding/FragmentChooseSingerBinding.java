/*
 * Binds the fragment_choose_singer layout, whose ScrollView root contains an avatar row, a back
 * button, a continue control, a loading spinner, a singer RecyclerView, a spacer and four text
 * views. bind fetches the ten descendants one after another, stopping at the first one missing,
 * and then reuses the root as the scroll view field. inflate creates the tree and passes it to
 * bind. Both routes yield a holder whose references stay fixed for its lifetime.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChooseSingerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final ImageButton backButton;

  /**
   * The continue control is a FrameLayout container, not a Button widget, so code using it gets
   * only ViewGroup and View methods.
   */
  @NonNull
  public final FrameLayout continueBtn;

  @NonNull
  public final ProgressBar loadingSingers;

  @NonNull
  public final RecyclerView recyclerViewSingerList;

  /**
   * spacerView is typed as plain View, so only generic View operations apply to it.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txt;

  /**
   * voiceScrollView and rootView refer to the same object, so a state change made through one is
   * seen through the other.
   */
  @NonNull
  public final ScrollView voiceScrollView;

  private FragmentChooseSingerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout avatarLayout, @NonNull ImageButton backButton,
      @NonNull FrameLayout continueBtn, @NonNull ProgressBar loadingSingers,
      @NonNull RecyclerView recyclerViewSingerList, @NonNull View spacerView,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView txt, @NonNull ScrollView voiceScrollView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.backButton = backButton;
    this.continueBtn = continueBtn;
    this.loadingSingers = loadingSingers;
    this.recyclerViewSingerList = recyclerViewSingerList;
    this.spacerView = spacerView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txt = txt;
    this.voiceScrollView = voiceScrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseSingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_singer, parent, false);
    if (attachToParent) {
      // addView runs after inflation and appends the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseSingerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if loading_singers is absent, avatarLayout,
    // back_button and continue_btn have already been found. The block then breaks with id set to
    // loading_singers, and the remaining six lookups never run.
    missingId: {
      id = R.id.avatarLayout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      FrameLayout continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.loading_singers;
      ProgressBar loadingSingers = ViewBindings.findChildViewById(rootView, id);
      if (loadingSingers == null) {
        break missingId;
      }

      id = R.id.recycler_view_singer_list;
      RecyclerView recyclerViewSingerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSingerList == null) {
        break missingId;
      }

      id = R.id.spacer_view;
      View spacerView = ViewBindings.findChildViewById(rootView, id);
      if (spacerView == null) {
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

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees, so the root is
      // taken by cast here instead of being looked up. This cast succeeds exactly when the one in
      // the return below does.
      ScrollView voiceScrollView = (ScrollView) rootView;

      return new FragmentChooseSingerBinding((ScrollView) rootView, avatarLayout, backButton,
          continueBtn, loadingSingers, recyclerViewSingerList, spacerView, textView, textView3,
          textView4, txt, voiceScrollView);
    }
    // The message names only the first missing id; later missing views are not reported until that
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_voice_pick layout to typed fields, either by inflating it or by binding a
 * tree that is already inflated. Both paths end in bind, which looks up each required child by id
 * and passes the full set to the private constructor. The root is a ScrollView that is also
 * exposed as voiceScrollView, so the two references are the same object. If a required child is
 * absent, bind stops at the first one in its fixed lookup order and throws with that view's
 * resource name. A partly filled binding is never returned.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVoicePickBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView bangerVoices;

  @NonNull
  public final RecyclerView categoriesRecyclerview;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgClearEditText;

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

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final ScrollView voiceScrollView;

  @NonNull
  public final RecyclerView voicesRecyclerView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * once an instance exists.
   */
  private FragmentVoicePickBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull TextView bangerVoices, @NonNull RecyclerView categoriesRecyclerview,
      @NonNull TextView categoriesText, @NonNull FrameLayout continueButton,
      @NonNull EditText edtSearch, @NonNull ImageView imgClearEditText, @NonNull View spacerView,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView txt, @NonNull TextView txtCancel, @NonNull ScrollView voiceScrollView,
      @NonNull RecyclerView voicesRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bangerVoices = bangerVoices;
    this.categoriesRecyclerview = categoriesRecyclerview;
    this.categoriesText = categoriesText;
    this.continueButton = continueButton;
    this.edtSearch = edtSearch;
    this.imgClearEditText = imgClearEditText;
    this.spacerView = spacerView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txt = txt;
    this.txtCancel = txtCancel;
    this.voiceScrollView = voiceScrollView;
    this.voicesRecyclerView = voicesRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes get no container to
    // resolve against until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so parent only supplies layout params
    // for the root, and the returned view is the inflated root rather than the parent. Attaching
    // happens by hand below, so attachToParent must be false whenever parent is null, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_voice_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicePickBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each id assignment comes before its lookup, so after a break id still names the view that
    // failed. For example, if back_button is found but banger_voices is not, id holds
    // R.id.banger_voices and the message names that entry.
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.banger_voices;
      TextView bangerVoices = ViewBindings.findChildViewById(rootView, id);
      if (bangerVoices == null) {
        break missingId;
      }

      id = R.id.categories_recyclerview;
      RecyclerView categoriesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerview == null) {
        break missingId;
      }

      id = R.id.categories_text;
      TextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_clear_edit_text;
      ImageView imgClearEditText = ViewBindings.findChildViewById(rootView, id);
      if (imgClearEditText == null) {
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

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the voice scroll view. This cast throws
      // ClassCastException if the layout's root is any other type.
      ScrollView voiceScrollView = (ScrollView) rootView;

      id = R.id.voices_recyclerView;
      RecyclerView voicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voicesRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as voiceScrollView.
      return new FragmentVoicePickBinding((ScrollView) rootView, backButton, bangerVoices,
          categoriesRecyclerview, categoriesText, continueButton, edtSearch, imgClearEditText,
          spacerView, textView, textView3, textView4, txt, txtCancel, voiceScrollView,
          voicesRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

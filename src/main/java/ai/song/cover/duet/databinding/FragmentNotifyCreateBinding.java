/*
 * Inflates the fragment_notify_create layout and binds its child views by id into public final
 * fields on one immutable object. Either inflate overload inflates the layout and then calls bind.
 * bind looks up every required view in order, builds the binding only if all of them are present,
 * and otherwise throws with the id of the first missing view. The root is cast to
 * ConstraintLayout, so the layout's top element must be of that class.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentNotifyCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout continueButton;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final SwitchMaterial notifySwitch;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txt;

  /**
   * Reached only from bind, after each argument has been found, so none of the stored references
   * is null.
   */
  private FragmentNotifyCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull FrameLayout continueButton,
      @NonNull EditText emailEditText, @NonNull SwitchMaterial notifySwitch,
      @NonNull ProgressBar progressView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.notifySwitch = notifySwitch;
    this.progressView = progressView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the returned root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root rather than
    // parent, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notify_create, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attachToParent with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On any null lookup the break skips the constructor call and lands on the error path below
    // the block.
    missingId: {
      // Order matters only for the error message: whichever id is found missing first is the one
      // reported, and later ids are not checked.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      FrameLayout continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.notify_switch;
      // The declared type fixes the class the view is used as, so the view under notify_switch
      // must be a SwitchMaterial or a subclass of it.
      SwitchMaterial notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // The root cast happens only after all ten children are found, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new FragmentNotifyCreateBinding((ConstraintLayout) rootView, backButton,
          continueButton, emailEditText, notifySwitch, progressView, relativeLayout, textView,
          textView3, textView4, txt);
    }
    // getResourceName converts the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

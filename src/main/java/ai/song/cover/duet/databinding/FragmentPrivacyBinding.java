/*
 * Binds the fragment_privacy layout, whose root is a ScrollView, to twelve typed child references:
 * one image, txtDone, and five title and description text pairs. The inflate overloads create the
 * tree and pass it to bind. bind resolves each id in turn, then either returns a fully populated
 * instance or throws, naming the first id it could not find. The fields only reference views
 * inside that tree.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind can create an instance, through the private constructor, so all twelve child fields
 * are non-null.
 */
public final class FragmentPrivacyBinding implements ViewBinding {
  /**
   * The view passed to bind, kept with its ScrollView type and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final TextView txtDone;

  /**
   * Each section's title and description are separate views with separate lookups, so either half
   * of a pair can be the one reported missing.
   */
  @NonNull
  public final TextView txtFunctionalDescription;

  @NonNull
  public final TextView txtFunctionalTitle;

  @NonNull
  public final TextView txtPerformanceDescription;

  @NonNull
  public final TextView txtPerformanceTitle;

  @NonNull
  public final TextView txtPrivacyDescription;

  @NonNull
  public final TextView txtPrivacyTitle;

  @NonNull
  public final TextView txtStrictDescription;

  @NonNull
  public final TextView txtStrictTitle;

  @NonNull
  public final TextView txtTargetingDescription;

  @NonNull
  public final TextView txtTargetingTitle;

  /**
   * Called only from bind once all twelve lookups have returned views, so nothing is checked here.
   */
  private FragmentPrivacyBinding(@NonNull ScrollView rootView, @NonNull ImageView imgPrivacy,
      @NonNull TextView txtDone, @NonNull TextView txtFunctionalDescription,
      @NonNull TextView txtFunctionalTitle, @NonNull TextView txtPerformanceDescription,
      @NonNull TextView txtPerformanceTitle, @NonNull TextView txtPrivacyDescription,
      @NonNull TextView txtPrivacyTitle, @NonNull TextView txtStrictDescription,
      @NonNull TextView txtStrictTitle, @NonNull TextView txtTargetingDescription,
      @NonNull TextView txtTargetingTitle) {
    this.rootView = rootView;
    this.imgPrivacy = imgPrivacy;
    this.txtDone = txtDone;
    this.txtFunctionalDescription = txtFunctionalDescription;
    this.txtFunctionalTitle = txtFunctionalTitle;
    this.txtPerformanceDescription = txtPerformanceDescription;
    this.txtPerformanceTitle = txtPerformanceTitle;
    this.txtPrivacyDescription = txtPrivacyDescription;
    this.txtPrivacyTitle = txtPrivacyTitle;
    this.txtStrictDescription = txtStrictDescription;
    this.txtStrictTitle = txtStrictTitle;
    this.txtTargetingDescription = txtTargetingDescription;
    this.txtTargetingTitle = txtTargetingTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when parent is non-null, it still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    // Passing true with a null parent fails, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup and survives the break; for example, if txt_done is present but
    // txt_functional_description is absent, id holds txt_functional_description when control
    // reaches the throw.
    missingId: {
      id = R.id.img_privacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txt_functional_description;
      TextView txtFunctionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionalDescription == null) {
        break missingId;
      }

      id = R.id.txt_functional_title;
      TextView txtFunctionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionalTitle == null) {
        break missingId;
      }

      id = R.id.txt_performance_description;
      TextView txtPerformanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceDescription == null) {
        break missingId;
      }

      id = R.id.txt_performance_title;
      TextView txtPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_privacy_description;
      TextView txtPrivacyDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyDescription == null) {
        break missingId;
      }

      id = R.id.txt_privacy_title;
      TextView txtPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyTitle == null) {
        break missingId;
      }

      id = R.id.txt_strict_description;
      TextView txtStrictDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtStrictDescription == null) {
        break missingId;
      }

      id = R.id.txt_strict_title;
      TextView txtStrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtStrictTitle == null) {
        break missingId;
      }

      id = R.id.txt_targeting_description;
      TextView txtTargetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetingDescription == null) {
        break missingId;
      }

      id = R.id.txt_targeting_title;
      TextView txtTargetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetingTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-ScrollView root surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentPrivacyBinding((ScrollView) rootView, imgPrivacy, txtDone,
          txtFunctionalDescription, txtFunctionalTitle, txtPerformanceDescription,
          txtPerformanceTitle, txtPrivacyDescription, txtPrivacyTitle, txtStrictDescription,
          txtStrictTitle, txtTargetingDescription, txtTargetingTitle);
    }
    // Converts the failing id to its resource name so the message shows the layout entry rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException; callers never get a null binding back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

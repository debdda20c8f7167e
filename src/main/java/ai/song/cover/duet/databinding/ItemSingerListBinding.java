/*
 * Binds the item_singer_list layout, a ConstraintLayout root with two required TextViews,
 * txt_order and txt_singer_name. inflate passes the new tree to bind, which looks up both views
 * and throws with the resource name of the first one missing.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSingerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtSingerName;

  /**
   * Called only from bind after both text views have been found.
   */
  private ItemSingerListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtOrder,
      @NonNull TextView txtSingerName) {
    this.rootView = rootView;
    this.txtOrder = txtOrder;
    this.txtSingerName = txtSingerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. The root is added to parent only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_singer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingerListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // txt_order is checked first, so when both views are missing only txt_order is named.
    missingId: {
      id = R.id.txt_order;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_singer_name;
      TextView txtSingerName = ViewBindings.findChildViewById(rootView, id);
      if (txtSingerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSingerListBinding((ConstraintLayout) rootView, txtOrder, txtSingerName);
    }
    // Converts the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

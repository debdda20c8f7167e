/*
 * Binds a layout whose root is itself the purchase button, so rootView and purchaseButton always
 * refer to the same LinearLayout. inflate builds the layout and hands its root to bind, which does
 * no child lookups.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutPurchaseButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout purchaseButton;

  private LayoutPurchaseButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout purchaseButton) {
    this.rootView = rootView;
    this.purchaseButton = purchaseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_purchase_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and give a binding with null fields, so a null root is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    LinearLayout purchaseButton = (LinearLayout) rootView;

    return new LayoutPurchaseButtonBinding((LinearLayout) rootView, purchaseButton);
  }
}

/*
 * Binds the in-app purchase item layout to typed fields: inflate builds its view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up four required children by ID in a
 * fixed order and either returns a holder of them or throws at the first one absent.
 */
package com.prilario.kit.databinding;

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

import com.prilario.kit.R;

public final class ItemInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIap;

  @NonNull
  public final View selectorView;

  @NonNull
  public final TextView txtIapDescription;

  @NonNull
  public final TextView txtIapName;

  /**
   * Private, so instances come only from bind, after all four children were found non-null.
   */
  private ItemInAppPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIap,
      @NonNull View selectorView, @NonNull TextView txtIapDescription,
      @NonNull TextView txtIapName) {
    this.rootView = rootView;
    this.imgIap = imgIap;
    this.selectorView = selectorView;
    this.txtIapDescription = txtIapDescription;
    this.txtIapName = txtIapName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root instead of parent, which
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_in_app_purchase, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInAppPurchaseBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID kept in id.
    int id;
    missingId: {
      id = R.id.img_iap;
      ImageView imgIap = ViewBindings.findChildViewById(rootView, id);
      if (imgIap == null) {
        break missingId;
      }

      id = R.id.selector_view;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.txt_iap_description;
      TextView txtIapDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtIapDescription == null) {
        break missingId;
      }

      id = R.id.txt_iap_name;
      TextView txtIapName = ViewBindings.findChildViewById(rootView, id);
      if (txtIapName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemInAppPurchaseBinding((ConstraintLayout) rootView, imgIap, selectorView,
          txtIapDescription, txtIapName);
    }
    // getResourceName yields a name ending in, say, id/txt_iap_name, so the message names the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

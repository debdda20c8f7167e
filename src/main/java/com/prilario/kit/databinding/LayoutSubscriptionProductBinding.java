/*
 * Binds the subscription product layout to typed fields for seven required children, including the
 * nested subscription_one container. inflate builds the tree from layout_subscription_product,
 * optionally attaches it, and passes the root to bind. bind resolves each child by ID in a fixed
 * order, returning a fully populated holder or throwing at the first absent one; getRoot returns
 * the top ConstraintLayout.
 */
package com.prilario.kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilario.kit.R;

public final class LayoutSubscriptionProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final View selectorView;

  @NonNull
  public final ConstraintLayout subscriptionOne;

  /**
   * Reached only from bind, so every field here holds a view that was found, never null.
   */
  private LayoutSubscriptionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountText, @NonNull TextView offerName, @NonNull TextView offerPrice,
      @NonNull TextView offerTitle, @NonNull TextView promoText, @NonNull View selectorView,
      @NonNull ConstraintLayout subscriptionOne) {
    this.rootView = rootView;
    this.discountText = discountText;
    this.offerName = offerName;
    this.offerPrice = offerPrice;
    this.offerTitle = offerTitle;
    this.promoText = promoText;
    this.selectorView = selectorView;
    this.subscriptionOne = subscriptionOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and root layout_ attributes get no parent to turn
    // them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; parent still
    // shapes its layout parameters before the manual addView.
    View root = inflater.inflate(R.layout.layout_subscription_product, parent, false);
    // Attaching requires a non-null parent; otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionProductBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its ID kept in id.
    int id;
    // IDs are tried in this order, so if offer_price and promo_text are both absent, the error
    // names offer_price.
    missingId: {
      id = R.id.discount_text;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.offer_name;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.promo_text;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      id = R.id.selector_view;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      // The view with this ID must itself be a ConstraintLayout, or the assignment throws
      // ClassCastException.
      id = R.id.subscription_one;
      ConstraintLayout subscriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOne == null) {
        break missingId;
      }

      // bind expects a ConstraintLayout root; any other root type fails this cast.
      return new LayoutSubscriptionProductBinding((ConstraintLayout) rootView, discountText,
          offerName, offerPrice, offerTitle, promoText, selectorView, subscriptionOne);
    }
    // id still holds the first ID not found, so the resource name in the message points to that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

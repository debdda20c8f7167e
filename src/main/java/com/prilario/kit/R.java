package com.prilario.kit;

import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    @DrawableRes
    public static final int ic_thunder = 2131231040;
  }

  public static final class font {
    private font() {}

    @FontRes
    public static final int nunito_bold = 2131296256;

    @FontRes
    public static final int nunito_regular = 2131296257;

    @FontRes
    public static final int nunito_semi_bold = 2131296258;
  }

  public static final class id {
    private id() {}

    @IdRes
    public static final int discount_text = 2131362034;

    @IdRes
    public static final int img_iap = 2131362179;

    @IdRes
    public static final int offer_name = 2131362328;

    @IdRes
    public static final int offer_price = 2131362329;

    @IdRes
    public static final int offer_title = 2131362330;

    @IdRes
    public static final int promo_text = 2131362407;

    @IdRes
    public static final int selector_view = 2131362459;

    @IdRes
    public static final int subscription_one = 2131362517;

    @IdRes
    public static final int txt_iap_description = 2131362598;

    @IdRes
    public static final int txt_iap_name = 2131362599;
  }

  public static final class layout {
    private layout() {}

    @LayoutRes
    public static final int item_in_app_purchase = 2131558492;

    @LayoutRes
    public static final int layout_subscription_product = 2131558498;
  }
}

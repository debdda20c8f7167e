package coil.base;

import androidx.annotation.IdRes;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    @IdRes
    public static final int coil_request_manager = 2131361962;
  }
}

package androidx.credentials.play.services.auth;

import androidx.annotation.StyleRes;

public final class R {
  private R() {}

  public static final class style {
    private style() {}

    @StyleRes
    public static final int Theme_Hidden = 2132017763;
  }
}

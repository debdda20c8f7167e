package androidx.recyclerview;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IdRes;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    @AttrRes
    public static final int fastScrollEnabled = 2130969099;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 2130969100;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 2130969101;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 2130969102;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 2130969103;

    @AttrRes
    public static final int layoutManager = 2130969267;

    @AttrRes
    public static final int recyclerViewStyle = 2130969601;

    @AttrRes
    public static final int reverseLayout = 2130969610;

    @AttrRes
    public static final int spanCount = 2130969688;

    @AttrRes
    public static final int stackFromEnd = 2130969703;
  }

  public static final class dimen {
    private dimen() {}

    @DimenRes
    public static final int fastscroll_default_thickness = 2131165382;

    @DimenRes
    public static final int fastscroll_margin = 2131165383;

    @DimenRes
    public static final int fastscroll_minimum_range = 2131165384;

    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165392;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165393;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2131165394;
  }

  public static final class id {
    private id() {}

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131362202;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] RecyclerView = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f04020b, 0x7f04020c, 0x7f04020d,
      0x7f04020e, 0x7f04020f, 0x7f0402b3, 0x7f04040a, 0x7f040458, 0x7f040467
    };

    public static final int RecyclerView_android_clipToPadding = 1;

    public static final int RecyclerView_android_descendantFocusability = 2;

    public static final int RecyclerView_android_orientation = 0;

    public static final int RecyclerView_fastScrollEnabled = 3;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;

    public static final int RecyclerView_layoutManager = 8;

    public static final int RecyclerView_reverseLayout = 9;

    public static final int RecyclerView_spanCount = 10;

    public static final int RecyclerView_stackFromEnd = 11;
  }
}

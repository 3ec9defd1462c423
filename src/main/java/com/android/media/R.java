package com.android.media;

public final class R {
  private R() {}

  public static final class drawable {
    public static int drawable_7f08020c = 2131231244;

    public static int drawable_7f08024a = 2131231306;

    public static int drawable_7f0802f9 = 2131231481;

    public static int drawable_7f080303 = 2131231491;

    public static int drawable_7f08030f = 2131231503;

    public static int drawable_7f080314 = 2131231508;

    public static int drawable_7f080319 = 2131231513;

    public static int drawable_7f08031e = 2131231518;

    /** The moments player's play button (placeholder art). */
    public static int ic_play = com.android.componentscore.R.drawable.ic_play;

    /** The video controls' icons (placeholder art). */
    public static int ic_pause = com.android.componentscore.R.drawable.ic_pause;
    public static int ic_rewind = com.android.componentscore.R.drawable.ic_rewind;
    public static int ic_forward = com.android.componentscore.R.drawable.ic_forward;
    public static int ic_share = com.android.componentscore.R.drawable.ic_share;
    public static int ic_subtitles = com.android.componentscore.R.drawable.ic_subtitles;
    public static int ic_fullscreen = com.android.componentscore.R.drawable.ic_fullscreen;

    private drawable() {}
  }

  public static final class string {
    public static int stringResId = 2132017453;

    private string() {}
  }
}

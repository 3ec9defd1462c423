package com.android.media;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.android.media";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "olympic";

  public static final String FLAVOR_DEV = "olympicdev";
}

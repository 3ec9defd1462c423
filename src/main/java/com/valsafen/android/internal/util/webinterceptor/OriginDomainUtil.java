package com.valsafen.android.internal.util.webinterceptor;

import android.net.Uri;

public class OriginDomainUtil {
  private static final String DEFAULT_ORIGIN_DOMAIN = "";
  private static final String ASSET_PATH = "android_asset";
  private static final String protocol = "file";



  /**
   * Returns the relative path, without the first slash, portion of the url,
   * based on the provided path
   *
   * @param uri Uri to get the relative path
   * @param basePath Path represents the base path, which is stripped from the uri
   * @return the relative path without the first slash
   */
  public static String getRelativePathWithoutStartSlash(final Uri uri, final Uri basePath) {
    if (uri != null && basePath != null) {
      if (startsWith(uri, basePath)) {
        // null / empty check is only done to avoid empty calls to 'replaceFirst'
        if (uri.getPath() != null && !uri.getPath().isEmpty()) {
          final String basePathStr = (basePath.getPath() != null && !basePath.getPath().isEmpty()) ? basePath.getPath() : "";
          String relativePath = "";

          // Unlike startsWith, this check is case-sensitive, so a base differing only in case
          // falls back to the full path.
          if (!uri.getPath().startsWith(basePathStr)) {
            // in case something went wrong with the urls above and the stripping does not match

            relativePath = uri.getPath();
          } else {
            // uri is checked to be a subpath of the basePath and to have a non-empty path
            relativePath = uri.getPath().replaceFirst(basePathStr, "");
          }

          // if the newly created relativePath starts with a slash, then remove it
          if (relativePath.startsWith("/")) {
            relativePath = relativePath.substring(1);
          }

          return relativePath;
        }
      }
    }

    return null;
  }

  static boolean startsWith(final Uri uri, final Uri basePath) {
    if (uri != null && basePath != null) {
      return uri.toString().toLowerCase().startsWith(basePath.toString().toLowerCase());
    }

    return false;
  }

  public static Uri toOriginUrl(final String domain) {
    String originDomain = domain;

    // A null or empty domain is replaced by DEFAULT_ORIGIN_DOMAIN before toLowerCase is called, so
    // a null never reaches that call.
    if (originDomain == null || originDomain.isEmpty()) {
      originDomain = DEFAULT_ORIGIN_DOMAIN;
    }

    return new Uri.Builder()
      .scheme(protocol)
      .authority(originDomain.toLowerCase())
      .appendPath(ASSET_PATH)
      .appendPath("valsafenIntercepted.html")
      .build();
  }
}

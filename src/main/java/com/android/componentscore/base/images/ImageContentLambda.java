/*
 * Stores the seven arguments of MenuIconKt.invokeMenuIcon so the call can be replayed later as a
 * Kotlin Function2. Each invoke passes the stored values unchanged, followed by the composer and
 * the integer it receives.
 */
package com.android.componentscore.base.images;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.android.coreui.modelnew.RemoteIconModel;

import kotlin.jvm.functions.Function2;

/** Captures the composable's arguments so it can be invoked again with a composer. */
public final class ImageContentLambda implements Function2 {

  public final Modifier modifier;

  public final String text;

  public final long color;

  public final RemoteIconModel imageSource;

  public final boolean flag;

  public final int paddingStart;

  public final int paddingEnd;

  public ImageContentLambda(Modifier modifier, String text, long color,
      RemoteIconModel imageSource, boolean flag, int paddingStart, int paddingEnd) {
    this.modifier = modifier;
    this.text = text;
    this.color = color;
    this.imageSource = imageSource;
    this.flag = flag;
    this.paddingStart = paddingStart;
    this.paddingEnd = paddingEnd;
  }

  /**
   * The first argument is cast to Composer and the second to Integer, so any other type throws
   * ClassCastException. Whatever invokeMenuIcon returns is handed back as is.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    return MenuIconKt.invokeMenuIcon(this.modifier, this.text, this.color, this.imageSource, this.flag, this.paddingStart, this.paddingEnd, (Composer) object, (Integer) object2);
  }
}

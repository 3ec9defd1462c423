/*
 * Stores the sixteen arguments of AsyncImageWithPlaceholderKt.AsyncImageWithPlaceholderEntry so
 * the image call can be replayed as a Kotlin Function2. The constructor fills final fields once,
 * and each invoke passes them in the same order, followed by the composer and the integer it
 * receives. The class itself reads none of the values, including the three loading callbacks and
 * the two flag ints.
 */
package com.android.componentscore.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.android.app.entity.ConfigurableImageUrl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Captures the composable's arguments so it can be invoked again with a composer. */
public final class CommonImageLambda implements Function2 {

  public final Modifier modifier;

  public final ConfigurableImageUrl model;

  public final Function1 onClick;

  public final String label;

  public final SurfaceStyle style;

  public final Function1 onLoading;

  public final Function1 onSuccess;

  public final Function1 onError;

  public final Alignment alignment;

  public final ContentScale contentScale;

  public final float alpha;

  public final ColorFilter colorFilter;

  public final int width;

  public final int height;

  /**
   * flags and flagsMask are stored and forwarded untouched, and no bit in them is checked here.
   */
  public final int flags;

  public final int flagsMask;

  /**
   * The parameter order matches the field order and the order in which invoke passes them. Adding
   * or reordering an argument therefore means changing all three places together, or values land
   * in the wrong slots without any compile error when the types coincide.
   */
  public CommonImageLambda(Modifier modifier, ConfigurableImageUrl model,
      Function1 onClick, String label, SurfaceStyle style,
      Function1 onLoading, Function1 onSuccess, Function1 onError,
      Alignment alignment, ContentScale contentScale, float alpha,
      ColorFilter colorFilter, int width, int height, int flags, int flagsMask) {
    this.modifier = modifier;
    this.model = model;
    this.onClick = onClick;
    this.label = label;
    this.style = style;
    this.onLoading = onLoading;
    this.onSuccess = onSuccess;
    this.onError = onError;
    this.alignment = alignment;
    this.contentScale = contentScale;
    this.alpha = alpha;
    this.colorFilter = colorFilter;
    this.width = width;
    this.height = height;
    this.flags = flags;
    this.flagsMask = flagsMask;
  }

  /**
   * The first argument is cast to Composer and the second to Integer, so any other type throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object object, Object object2) {
    return AsyncImageWithPlaceholderKt.AsyncImageWithPlaceholderEntry(this.modifier, this.model, this.onClick, this.label, this.style, this.onLoading, this.onSuccess, this.onError, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.width, this.height, this.flags, this.flagsMask, (Composer) object, (Integer) object2);
  }
}

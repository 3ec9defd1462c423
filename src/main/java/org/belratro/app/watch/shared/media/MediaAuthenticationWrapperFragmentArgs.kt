/*
 * Carries the media wrapper's one Int argument through a Bundle under the key "target"; toBundle
 * writes it, and fromBundle reads it back.
 */
package org.belratro.app.watch.shared.media

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class MediaAuthenticationWrapperFragmentArgs(
    public val target: Int,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("target", this.target)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MediaAuthenticationWrapperFragmentArgs {
      bundle.setClassLoader(MediaAuthenticationWrapperFragmentArgs::class.java.classLoader)
      val __target: Int
      // getInt returns 0 for a missing key, so presence is checked first; a missing target throws
      // instead of becoming 0.
      if (bundle.containsKey("target")) {
        __target = bundle.getInt("target")
      } else {
        throw IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue")
      }
      return MediaAuthenticationWrapperFragmentArgs(__target)
    }
  }
}

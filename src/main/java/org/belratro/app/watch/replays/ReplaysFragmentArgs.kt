/*
 * Carries the replays screen's one boolean through a Bundle under the key "flag"; toBundle writes
 * it, and fromBundle reads it back.
 */
package org.belratro.app.watch.replays

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class ReplaysFragmentArgs(
    public val flag: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("flag", this.flag)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReplaysFragmentArgs {
      bundle.setClassLoader(ReplaysFragmentArgs::class.java.classLoader)
      val __flag: Boolean
      // getBoolean alone gives false for a missing key, so presence is checked first and a missing
      // flag throws.
      if (bundle.containsKey("flag")) {
        __flag = bundle.getBoolean("flag")
      } else {
        throw IllegalArgumentException("Required argument \"flag\" is missing and does not have an android:defaultValue")
      }
      return ReplaysFragmentArgs(__flag)
    }
  }
}

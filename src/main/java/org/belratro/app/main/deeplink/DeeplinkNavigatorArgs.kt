/*
 * Carries a destination's single deeplink argument to and from a Bundle under the key "deeplink";
 * toBundle followed by fromBundle gives back an equal object.
 */
package org.belratro.app.main.deeplink

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class DeeplinkNavigatorArgs(
    public val deeplink: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deeplink", this.deeplink)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeeplinkNavigatorArgs {
      bundle.setClassLoader(DeeplinkNavigatorArgs::class.java.classLoader)
      val __deeplink: String?
      if (bundle.containsKey("deeplink")) {
        __deeplink = bundle.getString("deeplink")
        if (__deeplink == null) {
          throw IllegalArgumentException("Argument \"deeplink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deeplink\" is missing and does not have an android:defaultValue")
      }
      return DeeplinkNavigatorArgs(__deeplink)
    }
  }
}

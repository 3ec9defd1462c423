/*
 * Carries the one required argument of the sport details screen, a SportDetailsMetadata, into and
 * out of a Bundle under the key sportDetailsMetadata. toBundle stores it as Parcelable or
 * Serializable, depending on which the class implements. fromBundle reads it back and throws when
 * the key is absent, the value is null, or the class is neither.
 */
package org.belratro.app.more.sport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.SportDetailsMetadata

public data class SportDetailsFragmentArgs(
    public val sportDetailsMetadata: SportDetailsMetadata,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that is both goes in as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SportDetailsMetadata::class.java)) {
      result.putParcelable("sportDetailsMetadata", this.sportDetailsMetadata as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SportDetailsMetadata::class.java)) {
      result.putSerializable("sportDetailsMetadata", this.sportDetailsMetadata as Serializable)
    } else {
      throw UnsupportedOperationException(SportDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SportDetailsFragmentArgs {
      // The class loader is set first so that the Bundle can recreate the custom class when it
      // unpacks the value.
      bundle.setClassLoader(SportDetailsFragmentArgs::class.java.classLoader)
      val __sportDetailsMetadata : SportDetailsMetadata?
      if (bundle.containsKey("sportDetailsMetadata")) {
        if (Parcelable::class.java.isAssignableFrom(SportDetailsMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(SportDetailsMetadata::class.java)) {
          // Bundle.get is deprecated, hence the suppression; the cast fails if the stored value is
          // of another type.
          @Suppress("DEPRECATION")
          __sportDetailsMetadata = bundle.get("sportDetailsMetadata") as SportDetailsMetadata
        } else {
          throw UnsupportedOperationException(SportDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__sportDetailsMetadata == null) {
          throw IllegalArgumentException("Argument \"sportDetailsMetadata\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sportDetailsMetadata\" is missing and does not have an android:defaultValue")
      }
      return SportDetailsFragmentArgs(__sportDetailsMetadata)
    }
  }
}

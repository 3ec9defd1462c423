/*
 * Carries the athlete details screen's single navigation argument, an AthleteDetailsMetadata, to
 * and from a Bundle under the key "metadata". toBundle writes it as Parcelable or, failing that,
 * as Serializable, depending on which interface the metadata type implements. fromBundle reads the
 * same key back and throws when it is absent. Both sides must use the same key for a round trip to
 * work.
 */
package org.belratro.app.more.athlete

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.AthleteDetailsMetadata

public data class AthleteDetailsArgs(
    public val metadata: AthleteDetailsMetadata,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is always written with
    // putParcelable; a type with neither makes this throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(AthleteDetailsMetadata::class.java)) {
      result.putParcelable("metadata", this.metadata as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AthleteDetailsMetadata::class.java)) {
      result.putSerializable("metadata", this.metadata as Serializable)
    } else {
      throw UnsupportedOperationException(AthleteDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AthleteDetailsArgs {
      // Setting the class loader lets the bundle unparcel the app's own metadata class when the
      // value is read.
      bundle.setClassLoader(AthleteDetailsArgs::class.java.classLoader)
      val __metadata : AthleteDetailsMetadata?
      if (bundle.containsKey("metadata")) {
        if (Parcelable::class.java.isAssignableFrom(AthleteDetailsMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(AthleteDetailsMetadata::class.java)) {
          // Bundle.get is deprecated, hence the suppression; it returns the value without a type
          // check, and the cast supplies one.
          @Suppress("DEPRECATION")
          __metadata = bundle.get("metadata") as AthleteDetailsMetadata
        } else {
          throw UnsupportedOperationException(AthleteDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__metadata == null) {
          throw IllegalArgumentException("Argument \"metadata\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without the key fails with IllegalArgumentException, because the argument has
        // no default to fall back on.
        throw IllegalArgumentException("Required argument \"metadata\" is missing and does not have an android:defaultValue")
      }
      return AthleteDetailsArgs(__metadata)
    }
  }
}

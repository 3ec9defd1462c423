/*
 * Moves the details screen's one required navigation argument, an OriginalDetailsMetadata stored
 * under the key "id", into and out of a Bundle. toBundle and fromBundle must agree on that key and
 * on the storage form. The form is chosen at runtime from the interfaces the metadata class
 * implements: Parcelable if it implements that, otherwise Serializable. If it implements neither,
 * both directions throw UnsupportedOperationException.
 */
package org.belratro.app.watch.original

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.OriginalDetailsMetadata

public data class OriginalDetailsFragmentArgs(
    public val id: OriginalDetailsMetadata,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored as
    // a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OriginalDetailsMetadata::class.java)) {
      result.putParcelable("id", this.id as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OriginalDetailsMetadata::class.java)) {
      result.putSerializable("id", this.id as Serializable)
    } else {
      throw UnsupportedOperationException(OriginalDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OriginalDetailsFragmentArgs {
      // The bundle is given this class's loader so that it can rebuild the stored metadata object
      // when it unparcels.
      bundle.setClassLoader(OriginalDetailsFragmentArgs::class.java.classLoader)
      val __id : OriginalDetailsMetadata?
      if (bundle.containsKey("id")) {
        if (Parcelable::class.java.isAssignableFrom(OriginalDetailsMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(OriginalDetailsMetadata::class.java)) {
          @Suppress("DEPRECATION")
          __id = bundle.get("id") as OriginalDetailsMetadata
        } else {
          throw UnsupportedOperationException(OriginalDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here. A missing key is rejected in the
        // else branch below, and both cases throw IllegalArgumentException.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return OriginalDetailsFragmentArgs(__id)
    }
  }
}

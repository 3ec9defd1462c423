/*
 * Converts the schedule details navigation argument between a ScheduleDetailsArgs value and a
 * Bundle under the key "args". toBundle decides at runtime whether ScheduleDetailsMetadata is
 * Parcelable or Serializable and stores it that way. fromBundle reads the value back and rejects a
 * bundle in which the key is missing.
 */
package org.belratro.app.events.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import org.belratro.app.base.navigation.metadata.ScheduleDetailsMetadata

public data class ScheduleDetailsArgs(
    public val args: ScheduleDetailsMetadata,
) : NavArgs {
  /**
   * The cast is only reached after the class check has passed, which the compiler cannot see.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type that is both Parcelable and Serializable is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ScheduleDetailsMetadata::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ScheduleDetailsMetadata::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(ScheduleDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ScheduleDetailsArgs {
      // Sets this class's loader so that an app-defined parcelable can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(ScheduleDetailsArgs::class.java.classLoader)
      val __args : ScheduleDetailsMetadata?
      if (bundle.containsKey("args")) {
        // Either form is read back the same way with bundle.get, because the stored object is cast
        // directly.
        if (Parcelable::class.java.isAssignableFrom(ScheduleDetailsMetadata::class.java) ||
            Serializable::class.java.isAssignableFrom(ScheduleDetailsMetadata::class.java)) {
          @Suppress("DEPRECATION")
          __args = bundle.get("args") as ScheduleDetailsMetadata
        } else {
          throw UnsupportedOperationException(ScheduleDetailsMetadata::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The key must be present, because the argument has no default value.
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return ScheduleDetailsArgs(__args)
    }
  }
}

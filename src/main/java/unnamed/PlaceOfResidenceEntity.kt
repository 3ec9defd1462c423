/*
 * Holds one place-of-residence record. @Keep stops code shrinking from removing or renaming it.
 */
package unnamed

import androidx.annotation.Keep

@Keep
data class PlaceOfResidenceEntity(
  val title: String,
  val code: String,
  val name: String,
  val shortName: String,
  val iso2Letters: String,
  val imageUrl: String,
  val countrySlug: String,
  val slug: String,
  val ageConsent: Int,
)

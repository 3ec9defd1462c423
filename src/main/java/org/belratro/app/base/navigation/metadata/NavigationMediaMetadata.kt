/*
 * Navigation metadata for media destinations that adds an id and a nullable isPlusContent flag.
 */
package org.belratro.app.base.navigation.metadata

import androidx.annotation.Keep

@Keep
interface NavigationMediaMetadata : NavigationMetadata {
  val id: String
  val isPlusContent: Boolean?
}

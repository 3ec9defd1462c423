/*
 * Three-valued flag read from codes: exactly "Y" gives YES, "N" gives NO, anything else UNDEFINED.
 */
package com.priritra.olympics.components.domain.filters

enum class TriState {
  YES, NO, UNDEFINED;

  companion object {
    fun fromValue(value: String): TriState =
      when(value) {
        "Y" -> YES
        "N" -> NO
        else -> UNDEFINED
      }
  }
}

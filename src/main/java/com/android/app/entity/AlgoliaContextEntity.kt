/*
 * Holds three optional strings, null by default, read through getter aliases; duplicate builds a
 * new instance from the same three values.
 */
package com.android.app.entity

data class AlgoliaContextEntity(
  private val oly: String? = null,
  private val paras: String? = null,
  private val f2f: String? = null
) {
  fun duplicate() = AlgoliaContextEntity(oly, paras, f2f)

  fun getThirdValueAlias(): String? = f2f

  fun getFirstValueAlias(): String? = oly

  fun getSecondValueAlias(): String? = paras

  override fun toString(): String {
    return "AlgoliaContextEntity(oly=$oly, paras=$paras, f2f=$f2f)"
  }
}

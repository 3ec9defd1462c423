/*
 * Holds the endpoint strings and link-building functions used by the SDK; every field defaults to
 * an empty string or a function returning one.
 */
package com.priritra.olympics.components.sdk

import com.priritra.olympics.components.presentation.composables.FontWeightOption

/**
 * Unless callers supply their own functions, flag and pictogram links come back empty.
 */
data class Urls(
  val infoUrl: String = "",
  val competitionApiUrl: String = "",
  val schedulesApiUrl: String = "",
  val webViewBaseUrl: String = "",
  val resultsPageApiUrl: String = "",
  val vocabularyUrl: String = "",
  val flagsUrl: (String) -> String = { "" },
  val pictogramsUrl: (String, FontWeightOption) -> String = { _, _ -> "" }
)

/*
 * Turns results filter strings into a DisciplineInfo, or returns null when none of the date,
 * discipline or NOC keys is present.
 */
package com.android.coreui.mappernew

import com.android.coreui.model.DisciplineInfo
import javax.inject.Inject

class ResultSdkFilterMapper @Inject constructor() {

  /**
   * One key is enough: a map holding only nocCode gives DisciplineInfo(null, code, null).
   */
  fun fromFilters(filters: Map<String, String>) =
    if (filters.contains(DATE_KEY) || filters.contains(DISCIPLINE_KEY) || filters.contains(NOC_KEY)) {
      val timeStamp = filters[DATE_KEY]
      val disciplineId = filters[DISCIPLINE_KEY]
      val countryId = filters[NOC_KEY]
      DisciplineInfo(disciplineId, countryId, timeStamp)
    } else {
      null
    }

  companion object {
    const val DATE_KEY = "date"
    const val DISCIPLINE_KEY = "disciplineODFCode"
    const val NOC_KEY = "nocCode"
  }
}

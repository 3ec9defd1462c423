/*
 * A closed set of singleton providers, each with a display name; because the class is sealed, a
 * when over AnalyticsProvider can cover every case.
 */
package com.android.app.entity

sealed class AnalyticsProvider(val name: String) {
  object AirshipProvider : AnalyticsProvider("Airship")
  object YouBoraProvider : AnalyticsProvider("YouBora")
  object BlazeProvider : AnalyticsProvider("Blaze")
  object SearchProvider : AnalyticsProvider("Search")
  object BranchProvider : AnalyticsProvider("Branch")
  object AndroidAnalyticProvider : AnalyticsProvider("AndroidAnalytic")
  object FirebaseProvider : AnalyticsProvider("Firebase")
}

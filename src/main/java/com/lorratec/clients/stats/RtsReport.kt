/*
 * Keeps Stats records in a private list in insertion order and offers two filters: by StatsType
 * tag or by concrete Kotlin type.
 */
package com.lorratec.clients.stats

class RtsReport {
  private val stats = mutableListOf<Stats>()

  private fun append(codecs: Stats): Boolean {
    return stats.add(codecs)
  }

  /**
   * Linear scan that keeps insertion order and returns an empty list when nothing matches.
   */
  fun get(rtcType: StatsType): List<Stats> {
    return buildList {
      for (s in stats) {
        if (s.statsType() == rtcType) {
          add(s)
        }
      }
    }
  }

  //returns all reports
  fun stats(): MutableList<Stats> {
    return stats
  }

  //get all report of a given stats type
  inline fun <reified T> get(): List<T>
    where T: Stats, T:TerminalStatsImpl {
    // Reads through stats(), because a public inline function cannot access the private list.
    return buildList {
      for (s in stats()) {
        if (s is T) {
          add(s)
        }
      }
    }
  }
}

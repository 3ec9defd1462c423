package com.priritra.olympics.components.domain.filters

// Toggles the entry: appends it when no entry with its id exists, otherwise drops every entry with that id.
fun <T : FilterEntry> List<T>.withEntry(filterEntry: T?): List<T> {
  // A null entry clears the whole selection instead of leaving it unchanged.
  if (filterEntry == null) {
    return emptyList()
  }
  val mutableList: MutableList<T> = mutableListOf()
  when (val existing = find { it.id == filterEntry.id }) {
    null -> {
      mutableList.addAll(this)
      mutableList.add(filterEntry)
    }
    else -> {
      // Removes every entry sharing the id, so duplicates are dropped together.
      mutableList.addAll(filter { it.id != filterEntry.id })
    }
  }
  // Returns a read-only copy; the receiver is never modified.
  return mutableList.toList()
}

// A null entry clears the discipline; otherwise the entry is toggled in the discipline's list,
// which is removed once it becomes empty.
fun Map<String, List<EventFilterEntry>>.withDisciplineEntry(
  discipline: String,
  filterEntry: EventFilterEntry?
): Map<String, List<EventFilterEntry>> {
  val mutableMap = mutableMapOf<String, List<EventFilterEntry>>()
  if (filterEntry == null) {
    // Clearing keeps every other discipline untouched.
    forEach {
      if (it.key != discipline) mutableMap[it.key] = it.value
    }
  } else {
    when (val existing = get(discipline)) {
      null -> {
        mutableMap.putAll(this)
        // First entry for a discipline starts a new single-item list.
        mutableMap.set(discipline, listOf(filterEntry))
      }
      else -> {
        val filteredBase =
          mutableMapOf<String, List<EventFilterEntry>>()
        forEach { if (it.key != discipline) filteredBase.set(it.key, it.value) }
        mutableMap.putAll(filteredBase)
        val updatedList = existing.withEntry(filterEntry)
        mutableMap.set(discipline, updatedList)
        // An emptied discipline is removed so no key maps to an empty list.
        if (updatedList.isEmpty()) mutableMap.remove(discipline)
      }
    }
  }
  return mutableMap
}

package com.lorratec.clients.stats

/**
 * Marks the stats classes that a report holds as concrete entries, so RtsReport.get<T>() can select
 * them by type.
 */
interface TerminalStatsImpl

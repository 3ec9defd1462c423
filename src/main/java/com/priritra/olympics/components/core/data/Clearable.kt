/*
 * Declares one no-argument clear() method for implementers to define.
 */
package com.priritra.olympics.components.core.data

interface Clearable {
  fun clear()
}

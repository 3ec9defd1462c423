/*
 * Holds the two-pane flag's resource id, which is read through the resources and is not itself a
 * boolean.
 */
package org.belratro.app.more

/**
 * The More section's boolean resources.
 */
object BoolIds {
    val is_two_pane: Int = R.bool.is_two_pane
}

// The views of layout view_section_table that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_table

import android.view.View
import android.view.ViewGroup
import com.android.app.R

/**
 * Typed as ViewGroup, unlike the plain View item_container getters for the onboarding item
 * layouts. The import decides which type a call gets.
 */
val View.item_container: ViewGroup get() = findViewById<ViewGroup>(R.id.item_container)

// The views of layout view_section_venue_panel that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_venue_panel

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Every read searches the receiver's subtree again; nothing is cached.
 */
val View.item_selector: View get() = findViewById<View>(R.id.item_selector)
/**
 * Throws when no such id lies under the receiver, as the non-null type rejects a null result.
 */
val View.subtitle_tv: TextView get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)

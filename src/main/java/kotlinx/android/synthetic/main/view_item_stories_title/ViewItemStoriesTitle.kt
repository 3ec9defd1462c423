// The views of layout view_item_stories_title that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_item_stories_title

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Same three names and types as in view_item_list_item. A file that wildcard-imports both packages
 * gets an ambiguity error when it uses them.
 */
val View.header_tv: TextView get() = findViewById<TextView>(R.id.header_tv)
val View.subtitle_tv: TextView get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)

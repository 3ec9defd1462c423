// The views of layout view_section_stories_paragraph_tags that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_section_stories_paragraph_tags.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.app.R

/**
 * Typed as ViewGroup, so callers can add or remove child views directly. Another class under
 * tag_container throws ClassCastException on read.
 */
val View.tag_container: ViewGroup get() = findViewById<ViewGroup>(R.id.tag_container)
val View.tags_title: TextView get() = findViewById<TextView>(R.id.tags_title)

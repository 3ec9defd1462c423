// The views of layout view_tag that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_tag.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Throws on read when the receiver holds no tag_title view.
 */
val View.tag_title: TextView get() = findViewById<TextView>(R.id.tag_title)
/**
 * The two underlines are distinct views, each looked up by its own id on every read.
 */
val View.tag_underline_selected: View get() = findViewById<View>(R.id.tag_underline_selected)
val View.tag_underline_unselected: View get() = findViewById<View>(R.id.tag_underline_unselected)

// The views of layout view_section_video_player_single that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_video_player_single

import android.view.View
import android.widget.TextView
import com.android.app.R

val View.category_tv: TextView get() = findViewById<TextView>(R.id.category_tv)
val View.date_tv: TextView get() = findViewById<TextView>(R.id.date_tv)
val View.description_tv: TextView get() = findViewById<TextView>(R.id.description_tv)
/**
 * Typed as plain View, so only View methods such as click listeners are available without a cast.
 */
val View.expand_btn: View get() = findViewById<View>(R.id.expand_btn)
/**
 * Resolves the same R.id.title_tv as the venue panel's accessor, so both find whichever matching
 * view comes first under the receiver.
 */
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)

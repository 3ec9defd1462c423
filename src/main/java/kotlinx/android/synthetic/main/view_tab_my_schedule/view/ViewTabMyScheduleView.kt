// The views of layout view_tab_my_schedule that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_tab_my_schedule.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.app.R

/**
 * Although this package ends in .view, these are the same receiver-based lookups as the others,
 * searching the receiver's subtree on each read.
 */
val View.indicator_arrow: ImageView get() = findViewById<ImageView>(R.id.indicator_arrow)
val View.indicator_line: View get() = findViewById<View>(R.id.indicator_line)
/**
 * Typed as ConstraintLayout, so the view with this id must be one for reads to succeed.
 */
val View.tab_container: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.tab_container)
val View.tab_title_tv: TextView get() = findViewById<TextView>(R.id.tab_title_tv)

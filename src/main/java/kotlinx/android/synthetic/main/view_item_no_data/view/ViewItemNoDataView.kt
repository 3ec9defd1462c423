// The views of layout view_item_no_data that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_no_data.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Searches the receiver and its subtree on each read. If no message_tv lies there, the read throws
 * NullPointerException.
 */
val View.message_tv: TextView get() = findViewById<TextView>(R.id.message_tv)

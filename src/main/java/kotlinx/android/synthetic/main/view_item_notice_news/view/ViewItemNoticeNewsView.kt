// The views of layout view_item_notice_news that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_notice_news.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Declared as plain View, so only View members such as visibility are reachable without casting.
 * The lookup is repeated on every read.
 */
val View.indicator_red: View get() = findViewById<View>(R.id.indicator_red)
val View.subtitle_tv: TextView get() = findViewById<TextView>(R.id.subtitle_tv)
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)

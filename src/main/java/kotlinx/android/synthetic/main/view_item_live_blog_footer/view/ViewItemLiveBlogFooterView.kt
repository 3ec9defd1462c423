// The views of layout view_item_live_blog_footer that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_live_blog_footer.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Looked up on every read with no caching. If no footer_subtitle_tv lies under the receiver, the
 * read throws NullPointerException.
 */
val View.footer_subtitle_tv: TextView get() = findViewById<TextView>(R.id.footer_subtitle_tv)
val View.footer_title_tv: TextView get() = findViewById<TextView>(R.id.footer_title_tv)

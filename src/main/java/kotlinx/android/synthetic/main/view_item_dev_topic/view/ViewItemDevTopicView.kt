// The views of layout view_item_dev_topic that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_dev_topic.view

import android.view.View
import android.widget.TextView
import com.android.app.R

/**
 * Typed as plain View, so reaching anything beyond View members needs a cast. If no such id lies
 * under the receiver, the read throws NullPointerException.
 */
val View.container_item_text_arrow: View get() = findViewById<View>(R.id.container_item_text_arrow)
val View.topic_tv: TextView get() = findViewById<TextView>(R.id.topic_tv)

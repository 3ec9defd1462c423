// The views of layout view_notifications_events_header that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_notifications_events_header.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.components.IconImageView

/**
 * Typed as ImageView, so no CheckBox checked-state methods are reachable through this getter.
 */
val View.all_events_cb: ImageView get() = findViewById<ImageView>(R.id.all_events_cb)
/**
 * Declared as plain View, as is select_events_selector, so only View members are reachable without
 * a cast.
 */
val View.all_events_selector: View get() = findViewById<View>(R.id.all_events_selector)
/**
 * Casts to IconImageView. A layout that places another class under disc_image_iv makes each read
 * throw ClassCastException.
 */
val View.disc_image_iv: IconImageView get() = findViewById<IconImageView>(R.id.disc_image_iv)
val View.disc_title_tv: TextView get() = findViewById<TextView>(R.id.disc_title_tv)
val View.select_events_cb: ImageView get() = findViewById<ImageView>(R.id.select_events_cb)
val View.select_events_selector: View get() = findViewById<View>(R.id.select_events_selector)

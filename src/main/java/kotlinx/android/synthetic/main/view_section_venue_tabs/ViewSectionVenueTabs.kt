// The views of layout view_section_venue_tabs that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_venue_tabs

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.items.ContainerTitleItemView
import com.google.android.material.tabs.TabLayout

/**
 * Each accessor searches the receiver's subtree on every read, so the receiver must be the
 * inflated view_section_venue_tabs root or a view containing it.
 */
val View.address_tv: TextView get() = findViewById<TextView>(R.id.address_tv)
val View.brand_iv: ImageView get() = findViewById<ImageView>(R.id.brand_iv)
val View.google_address_iv: ImageView get() = findViewById<ImageView>(R.id.google_address_iv)
val View.google_address_tv: TextView get() = findViewById<TextView>(R.id.google_address_tv)
val View.header_iv: ImageView get() = findViewById<ImageView>(R.id.header_iv)
/**
 * Typed only as ViewGroup, so any container class under this id satisfies the accessor.
 */
val View.map_frame: ViewGroup get() = findViewById<ViewGroup>(R.id.map_frame)
/**
 * Returns the app's ContainerTitleItemView; a view of another class under this id fails on read.
 */
val View.map_title_tv: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.map_title_tv)
val View.tab_layout: TabLayout get() = findViewById<TabLayout>(R.id.tab_layout)

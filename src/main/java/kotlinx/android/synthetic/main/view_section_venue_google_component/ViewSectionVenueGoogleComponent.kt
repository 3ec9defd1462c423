// The views of layout view_section_venue_google_component that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_section_venue_google_component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R
import com.android.app.ui.view.items.ContainerTitleItemView
import com.google.android.gms.maps.MapView

val View.address_tv: TextView get() = findViewById<TextView>(R.id.address_tv)
val View.google_address_iv: ImageView get() = findViewById<ImageView>(R.id.google_address_iv)
val View.google_address_tv: TextView get() = findViewById<TextView>(R.id.google_address_tv)
/**
 * Casts to the Google Maps MapView, so a different view class under map throws ClassCastException
 * on each read.
 */
val View.map: MapView get() = findViewById<MapView>(R.id.map)
/**
 * Plain View, so only View members such as visibility are reachable without a cast.
 */
val View.map_loader: View get() = findViewById<View>(R.id.map_loader)
/**
 * Casts to ContainerTitleItemView, the same type as title_item elsewhere. Each read repeats the
 * lookup.
 */
val View.map_title_tv: ContainerTitleItemView get() = findViewById<ContainerTitleItemView>(R.id.map_title_tv)

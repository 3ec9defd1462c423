// The views of layout view_item_tab_map that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors, on a View).
package kotlinx.android.synthetic.main.view_item_tab_map

import android.view.View
import android.widget.ImageView
import com.android.app.R
import com.google.android.gms.maps.MapView

val View.item_image: ImageView get() = findViewById<ImageView>(R.id.item_image)
/**
 * Typed as plain View, so only View members are reachable without a cast.
 */
val View.item_image_rl: View get() = findViewById<View>(R.id.item_image_rl)
/**
 * Casts to the Google Maps MapView class, so a plain view placed under item_map throws
 * ClassCastException on read.
 */
val View.item_map: MapView get() = findViewById<MapView>(R.id.item_map)

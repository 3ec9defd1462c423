// The views of layout view_item_list_item that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_list_item.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.app.R

/**
 * Typed as FrameLayout, so adv_error_container must inflate as a FrameLayout or a subclass, or the
 * cast at this call site throws.
 */
val View.adv_error_container: FrameLayout get() = findViewById<FrameLayout>(R.id.adv_error_container)
val View.gallery_icon_iv: ImageView get() = findViewById<ImageView>(R.id.gallery_icon_iv)
val View.header_tv: TextView get() = findViewById<TextView>(R.id.header_tv)
val View.main_image_iv: ImageView get() = findViewById<ImageView>(R.id.main_image_iv)
val View.subtitle_tv: TextView get() = findViewById<TextView>(R.id.subtitle_tv)
/**
 * This name also exists in several other packages of this kind with different declared types. The
 * import alone decides which lookup and cast apply.
 */
val View.title_tv: TextView get() = findViewById<TextView>(R.id.title_tv)

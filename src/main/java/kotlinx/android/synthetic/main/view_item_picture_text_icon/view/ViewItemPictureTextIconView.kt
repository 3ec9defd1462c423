// The views of layout view_item_picture_text_icon that the older app's code reads (the removed kotlin-android-extensions
// plugin's accessors).
package kotlinx.android.synthetic.main.view_item_picture_text_icon.view

import android.view.View
import android.widget.ImageView
import com.android.app.R
import com.android.app.ui.view.components.UnderlineTextView

val View.image_iv: ImageView get() = findViewById<ImageView>(R.id.image_iv)
val View.picture_iv: ImageView get() = findViewById<ImageView>(R.id.picture_iv)
/**
 * Casts to UnderlineTextView, while the same-named getter in most other packages returns TextView.
 * Which one applies depends only on the import.
 */
val View.title_tv: UnderlineTextView get() = findViewById<UnderlineTextView>(R.id.title_tv)

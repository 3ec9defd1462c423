package com.android.app.ui.view.items

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.android.app.R
import com.android.app.ui.ext.concatWithPipe
import com.android.app.ui.ext.load
import com.android.app.ui.model.adapter.ItemModel
import com.android.app.ui.view.widgets.TokyoTextView

class CeremonyHeaderItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ItemView(context, attrs, defStyleAttr) {

    override fun getFrameLayoutContent(): Int {
        return R.layout.view_item_ceremony_header
    }

    override fun renderItem(item: ItemModel) {
        super.renderItem(item)

        val title = findViewById<TokyoTextView>(R.id.ceremony_header_title)
        title.text = item.title()

        val image = findViewById<AppCompatImageView>(R.id.ceremony_header_image)
        // The paralympic flag is passed with the URL so load can pick its image treatment.
        image.load(item.imageUrl(), item.isParalympic)

        item.entity.h().firstOrNull()?.also {
            findViewById<TokyoTextView>(R.id.ceremony_header_image_copyright).concatWithPipe(it.c(),it.d())
        }

    }
}

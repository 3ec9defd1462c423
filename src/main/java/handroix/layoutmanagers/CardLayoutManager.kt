package handroix.layoutmanagers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** Lays out cards side by side, scrolling horizontally. */
open class CardLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false)

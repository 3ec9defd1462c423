package handroix.layoutmanagers

import androidx.recyclerview.widget.PagerSnapHelper

/** Snaps one card at a time to the centre. */
class CardSnapHelper : PagerSnapHelper()

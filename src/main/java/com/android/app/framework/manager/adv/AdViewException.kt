/*
 * Base error for one item's failed ad load, with a message built from the ad unit id and adapter
 * position.
 */
package com.android.app.framework.manager.adv

import com.android.app.ui.model.adapter.ItemModel

abstract class AdViewException(val adUnitId: String, val item: ItemModel) : Throwable(
        "id: $adUnitId, position: ${item.adapterPosition}")

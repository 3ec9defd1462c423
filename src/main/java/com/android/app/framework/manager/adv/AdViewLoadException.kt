/*
 * Failure raised when a banner ad view for an item fails to load.
 */
package com.android.app.framework.manager.adv

import com.android.app.ui.model.adapter.ItemModel

class AdViewLoadException(adUnitId: String, item: ItemModel, errorCode: Int) : AdViewException(adUnitId, item)

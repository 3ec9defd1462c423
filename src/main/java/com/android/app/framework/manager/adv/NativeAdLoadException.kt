/*
 * Failure raised when a native custom template ad fails to load for an item.
 */
package com.android.app.framework.manager.adv

import com.android.app.ui.model.adapter.ItemModel
import com.google.android.gms.ads.AdError

class NativeAdLoadException(adUnitId: String, item: ItemModel, adError: AdError?) : AdViewException(adUnitId, item)

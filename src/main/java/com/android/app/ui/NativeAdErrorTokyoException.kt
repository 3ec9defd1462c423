/*
 * Ties a failed ad to its item; a null error or message gives an empty message.
 */
package com.android.app.ui

import com.android.app.ui.model.adapter.ItemModel

class NativeAdErrorTokyoException(
    val item: ItemModel, adError: Throwable?
) : TokyoAppException(adError?.message ?: "")

/*
 * Groups a config model, an optional country item and two discipline item lists.
 */
package com.android.app.ui.model

import com.android.app.ui.model.adapter.ItemModel

data class FavoritesModel(
    val configModel: ConfigModel,
    val countryItem: ItemModel?,
    val olyDisciplineItems: List<ItemModel>,
    val paraDisciplineItems: List<ItemModel>,
)

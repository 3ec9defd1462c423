/*
 * Marks a b_2 as a recommendation loader only when it holds exactly one ItemModel of type
 * LOAD_RECOMMENDATION.
 */
package com.android.app.ui.model.adapter

import com.android.app.ui.model.TokyoContentType
import com.renrovo.android.feed.ui.models.b_2

val b_2.isRecommendationLoader : Boolean
    get() = this.itemModels.size == 1 && (this.itemModels[0] as? ItemModel)?.contentType() == TokyoContentType.LOAD_RECOMMENDATION

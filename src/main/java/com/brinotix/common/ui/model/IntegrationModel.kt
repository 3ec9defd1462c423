/*
 * Holds one integration entry: an id and its configuration, plus an optional template link and an
 * optional Intent, both null unless given.
 */
package com.brinotix.common.ui.model

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import com.android.app.entity.TemplateLink
import com.android.coreui.model.ConfigModel

@StabilityInferred(parameters = 0)
data class IntegrationModel(
    val id: String,
    val configModel: ConfigModel,
    val linkEntity: TemplateLink? = null,
    val intent: Intent? = null
)

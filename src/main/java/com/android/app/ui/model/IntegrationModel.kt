/*
 * Holds an id and ConfigModel plus an optional link entity and Intent, both null by default.
 */
package com.android.app.ui.model

import android.content.Intent
import com.renrovo.android.feed.entity.r

data class IntegrationModel(val id: String,
                            val configModel: ConfigModel,
                            val linkEntity: r? = null,
                            val intent: Intent? = null)

/*
 * Converts a URL sections response into the resolver entity that a web view uses to match URLs.
 * Each list it maps can be null or contain nulls, so null lists become empty and null elements are
 * dropped. Each remaining element has its string fields defaulted to empty.
 */
package com.brinotix.common.framework.api.mapper

import com.android.app.entity.StyleRegexpEntity
import com.android.app.entity.UrlRegexpEntity
import com.android.app.entity.WebViewResolverEntity
import com.brinotix.common.framework.api.response.UrlSectionsResponse
import javax.inject.Inject

class UrlSectionsMapper @Inject constructor() :
    BaseMapper<UrlSectionsResponse, WebViewResolverEntity>() {

    override fun toEntity(remote: UrlSectionsResponse) = WebViewResolverEntity(
        type = remote.type.orEmpty(),
        internalUrls = remote.internalUrls.orEmpty().filterNotNull(),
        styleRegexp = remote.styleRegexp.orEmpty().filterNotNull().map {
            // A style rule whose fields are all null still becomes an entity, with five empty
            // strings.
            StyleRegexpEntity(
                styleRegexpMatch = it.styleRegexpMatch.orEmpty(),
                navBackgroundImage = it.navBackgroundImage.orEmpty(),
                navBackgroundColor = it.navBackgroundColor.orEmpty(),
                navFrontColor = it.navFrontColor.orEmpty(),
                topNavigationBarLogo = it.topNavigationBarLogo.orEmpty()
            )
        },
        regexp = remote.regexp.orEmpty().filterNotNull().map {
            // The response's templates field is stored as template, so a regexp list of a null and
            // an all-null element yields one entity with three empty strings.
            UrlRegexpEntity(
                feedUrl = it.feedUrl.orEmpty(),
                template = it.templates.orEmpty(),
                urlRegexpMatch = it.urlRegexpMatch.orEmpty()
            )
        }
    )
}

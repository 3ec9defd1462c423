/*
 * Looks an article up by its String id; callers invoke the instance directly from a coroutine.
 */
package org.belratro.app.domain.more

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Article

/**
 * Loads an article.
 */
interface GetArticle {
    suspend operator fun invoke(id: String): Result<Article>
}

/*
 * No page index is passed, so paging state is kept behind the interface: firstPage true starts
 * over, and false continues. With rowCount 3 and pageSize 10, a page asks for 3 rows of 10.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.WatchHighlights

/**
 * Loads the highlights (clips): the first page when firstPage is set, else the next one; rowCount
 * rows of pageSize.
 */
interface GetClipsUseCase {
    suspend operator fun invoke(rowCount: Int, pageSize: Int, firstPage: Boolean): Result<WatchHighlights>
}

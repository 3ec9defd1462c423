/*
 * A suspend contract with no inputs whose payload type is Unit, so only the Result itself comes
 * back.
 */
package org.belratro.app.domain

import org.belratro.app.data.model.Result

/**
 * Moves the settings that an earlier version of the app saved (favourites, notification choices)
 * to where this version reads them.
 */
interface MigrateSettingsUseCase {
    suspend operator fun invoke(): Result<Unit>
}

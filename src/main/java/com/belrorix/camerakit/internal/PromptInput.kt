package com.belrorix.camerakit.internal

/**
 * A legal prompt as [com.belrorix.camerakit.LegalPromptActivity] shows it: its id, its message (HTML) and
 * its title (empty for none).
 */
data class PromptInput(val id: String, val message: String, val title: String)

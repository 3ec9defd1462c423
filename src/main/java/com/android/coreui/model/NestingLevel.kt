package com.android.coreui.model

/**
 * Immutable description of the nesting context of a layout.
 *
 * @property level Depth counter, `0` at the root levels, incremented through [nextLevel].
 * @property insideMain `true` while rendering inside the main content.
 * @property insideTabSelected `true` while rendering inside the selected tab.
 */
data class NestingLevel(
    private val level: Int,
    val insideMain: Boolean,
    val insideTabSelected: Boolean = false,
) {

    val outsideMain: Boolean
        get() = !insideMain

    /**
     * Inside main, levels 0 and 1 are compact; outside main the same holds because level <= 1
     * equals level < 2. Example: level 1 is compact in both, level 2 in neither.
     */
    val compact: Boolean
        get() = (insideMain && level < 2) || (!insideMain && level <= 1)

    val shallow: Boolean
        get() = level <= 1

    /**
     * True only for levels 0 and 1 outside the main content, so MainLevel is shallow but not
     * shallowOutside.
     */
    val shallowOutside: Boolean
        get() = level <= 1 && !insideMain

    // Only the level changes; insideTabSelected is carried over.
    fun nextLevel() = copy(
        level = level + 1,
        insideMain = insideMain,
    )

    companion object NestingLevelCompanion {
        // All three roots start at level 0; only SelectedTabLevel sets insideTabSelected, which
        // nextLevel keeps for every descendant.
        val MainLevel = NestingLevel(level = 0, insideMain = true)
        val OutsideLevel = NestingLevel(level = 0, insideMain = false)
        val SelectedTabLevel = NestingLevel(level = 0, insideMain = true, insideTabSelected = true)
    }
}

/*
 * Splices locator items into a list of T, then interleaves numbered placeholders, and renders ads
 * and custom views through one shared ViewGenerator. applyLocators first runs insertLocators and
 * then insertPlaceholders. insertLocators cuts the input into three consecutive slices: a head
 * slice, a window around params.scrollPosition, and a tail slice. It gives them to the head,
 * middle and tail inserters with tertiary, secondary and primary setup items in turn, then joins
 * the results. Subclasses build the inserted items through createLocatorView and
 * createPlaceholder, while GenerateAdv caps distinct ad ids at maxAdvNumber for the life of the
 * instance.
 */
package com.priritra.olympics.components.presentation.uimodels.viewmanager

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.presentation.uimodels.UiModel
import kotlin.math.abs

abstract class ViewManager<T>(generator: ViewGenerator) {
    private val viewGenerator: ViewGenerator = generator

    /**
     * Only GenerateAdv changes renderedCount and renderedIds, and they are never reset, so the
     * count always equals the number of distinct ids stored.
     */
    private var renderedCount: Int = 0
    private val renderedIds: MutableList<String> = mutableListOf()

    /**
     * Drops items with offset 0 after logging an error, and sorts the rest ascending, so negative
     * offsets come first; every inserter walks this list reversed, from the largest offset down.
     */
    private fun <T : SetupItem> collectViewLocators(viewLocatorType: Class<T>): List<SetupItem> {
        val res: MutableList<SetupItem> = mutableListOf()
        viewGenerator.setupList
            .filterIsInstance(viewLocatorType)
            .forEach { viewLocator ->
                if (viewLocator.offset == 0) {
                    CompositeLogger.error(
                        "View Generator",
                        "error while processing ${viewLocatorType.name} view locators with index: 0"
                    )
                } else {
                    res.add(viewLocator)
                }
            }

        return res.sortedBy { it.offset }
    }

    private fun insertLocators(
        initialList: List<T>,
        params: ParamsForCustomView?
    ): List<T> {
        var lastIndex: Int

        //If list is empty no locators needed.
        if (initialList.isEmpty()) {
            return listOf()
        }

        //If scroll position has an invalid value, no locators needed.
        if (params != null && params.scrollPosition == -1) {
            // Only locator insertion is skipped here; applyLocators still adds placeholders to the
            // returned list.
            return initialList
        }

        val tertiaryLocatorList =
            collectViewLocators(SetupItem.TertiarySetupItem::class.java)
        val secondaryLocatorList =
            collectViewLocators(SetupItem.SecondarySetupItem::class.java)
        val primaryLocatorList =
            collectViewLocators(SetupItem.PrimarySetupItem::class.java)

        //Set boundaries for every group of locators
        val headVisualRangeLimit =
            secondaryLocatorList.firstOrNull { it.offset < 0 }?.offset
        val tailVisualRangeLimit =
            secondaryLocatorList.lastOrNull { it.offset > 0 }?.offset
        val secondaryLocatorsPresent = secondaryLocatorList.isNotEmpty()

        //First aux list has the elements from the beginning until last head element minus the head element's offset.
        lastIndex = if (secondaryLocatorsPresent && params != null) {
            val index = if (headVisualRangeLimit != null) {
                (params.scrollPosition - abs(headVisualRangeLimit)).plus(1)
            } else {
                params.scrollPosition
            }
            index
        } else {
            val index = (tertiaryLocatorList
                .filter { it.offset > 0 }
                .maxOfOrNull { it.offset } ?: 0) + 1
            index
        }
        val firstList: List<T> = initialList.subList(0, lastIndex.coerceIn(0, initialList.size))

        //Second aux list has the elements from head - surroundingSize to tail + surroundingSize.
        val secondList: List<T> = if (secondaryLocatorsPresent && params != null) {
            // lastHeadIndex equals the head slice's end (10-(3-1) = 8), so the slices meet with no
            // gap or overlap; lastTailIndex is 10+4 = 14, so the window is items 8..13, or only
            // scrollPosition when no positive offset exists.
            val lastHeadIndex =
                (if (headVisualRangeLimit != null) {
                    params.scrollPosition - (abs(headVisualRangeLimit) - 1)
                } else {
                    params.scrollPosition
                })
            val lastTailIndex = (params.scrollPosition) + (tailVisualRangeLimit ?: 1)
            initialList.subList(
                lastHeadIndex.coerceIn(0, initialList.size),
                lastTailIndex.coerceIn(0, initialList.size)
            )
        } else {
            listOf()
        }

        //Third aux list has the elements from last tail element plus the tail element's offset to the end.
        lastIndex = if (secondaryLocatorsPresent && params != null) {
            if (tailVisualRangeLimit != null) {
                (params.scrollPosition) + (tailVisualRangeLimit!!)
            } else {
                (params.scrollPosition) + 1
            }
        } else {
            lastIndex.coerceIn(0, initialList.size)
        }

        // An end past the list size means nothing is left for the tail.
        val thirdList: List<T> = when {
            lastIndex > initialList.size -> {
                listOf()
            }
            else -> {
                initialList.subList(
                    lastIndex.coerceIn(0, initialList.size),
                    initialList.size
                )
            }
        }

        //Place the corresponding locators
        val firstResult: List<T> =
            insertHeadLocators(
                initialList = firstList,
                viewLocators = tertiaryLocatorList,
                localDate = params?.startLocalDate
            )
        val secondResult: List<T> = if (secondaryLocatorsPresent && params != null) {
            insertMiddleLocators(
                initialList = secondList,
                viewLocators = secondaryLocatorList,
                originPosition = if (headVisualRangeLimit != null) {
                    // The scrolled item's index inside the window: with head -3 the window starts
                    // at scrollPosition-2, so the origin is 2.
                    abs(
                        headVisualRangeLimit!!,
                    ) - 1
                } else {
                    0
                },
                localDate = params.nowLocalDate
            )
        } else {
            listOf()
        }
        val thirdResult: List<T> =
            insertTailLocators(
                initialList = thirdList,
                viewLocators = primaryLocatorList,
                localDate = params?.endLocalDate
            )

        //Return the list with locators on their indexes.
        return firstResult + secondResult + thirdResult
    }

    /**
     * Positive offsets are appended after the slice; other offsets count back from the slice's
     * original size, so size 5 and offset -2 insert at index 3. Indexes use initialList.size, not
     * the growing copy.
     */
    private fun insertTailLocators(
        initialList: List<T>,
        viewLocators: List<SetupItem>,
        localDate: String?
    ): List<T> {
        if (viewLocators.isEmpty()) {
            return initialList
        }
        val mutableCollection: MutableList<T> = initialList.toMutableList()
        viewLocators
            .reversed()
            .forEach { viewLocator ->
                when {
                    viewLocator.offset > 0 -> {
                        mutableCollection.add(createLocatorView(viewLocator, localDate))
                    }
                    else -> {
                        val realIndex = initialList.size + viewLocator.offset
                        mutableCollection.add(
                            realIndex.coerceIn(0, initialList.size),
                            createLocatorView(viewLocator, localDate)
                        )
                    }
                }
            }
        return mutableCollection
    }

    /**
     * Each index is offset plus origin, plus one for negative offsets. With origin 2 and a window
     * of 6, offsets -3, -1, 2 and 4 map to 0, 2, 4 and 6 (clamped to 6). Inserting from the
     * largest index down keeps later inserts from shifting earlier targets.
     */
    private fun insertMiddleLocators(
        initialList: List<T>,
        viewLocators: List<SetupItem>,
        originPosition: Int,
        localDate: String?
    ): List<T> {
        val mutableCollection: MutableList<T> = initialList.toMutableList()
        viewLocators
            .reversed()
            .forEach { viewLocator ->
                val realIndex: Int = viewLocator.offset + originPosition + if (viewLocator.offset < 0) {
                    1
                } else {
                    0
                }
                mutableCollection.add(
                    realIndex.coerceIn(0, initialList.size),
                    createLocatorView(viewLocator, localDate)
                )
            }
        return mutableCollection
    }

    /**
     * The offset itself is the insertion index, clamped to the slice, so a negative tertiary
     * offset lands at index 0.
     */
    private fun insertHeadLocators(
        initialList: List<T>,
        viewLocators: List<SetupItem>,
        localDate: String?
    ): List<T> {
        if (viewLocators.isEmpty()) {
            return initialList
        }

        val mutableCollection: MutableList<T> = initialList.toMutableList()

        viewLocators
            .reversed()
            .forEach { viewLocator ->
                mutableCollection.add(
                    viewLocator.offset.coerceIn(0, initialList.size),
                    createLocatorView(viewLocator, localDate)
                )
            }
        return mutableCollection
    }

    @Composable
    fun GenerateAdv(id: String) {
        // An id that was already rendered renders again even after the cap is reached; a new id
        // renders only while the count is below maxAdvNumber, and it is recorded once.
        if (renderedCount < viewGenerator.maxAdvNumber || renderedIds.contains(
                id
            )
        ) {
            viewGenerator.generateAdv(id)
            if (!renderedIds.contains(id)) {
                renderedIds.add(id)
                renderedCount++
            }
        }
    }

    @Composable
    fun GenerateCustomView(id: String) {
        viewGenerator.generateView(id)
    }

    abstract fun createLocatorView(item: SetupItem, localDate: String?): T

    abstract fun createPlaceholder(number: Int, localDate: String?): T

    open fun insertPlaceholders(
        initial: List<T>
    ): List<T> {
        // Returning here keeps the modulo below from dividing by zero.
        if (viewGenerator.advInterval == 0) {
            return initial
        }
        val list: MutableList<T> = mutableListOf()

        // A list shorter than one interval, including an empty one, still gets a single
        // placeholder numbered 1 at its end.
        if (initial.size < viewGenerator.advInterval) {
            list.addAll(initial)
            list.add(createPlaceholder(1, null))
        } else {
            // UiModel items are copied but not counted. With interval 3 and five plain items,
            // placeholder 1 follows the third item, and none follows the fifth.
            var adIndex = 0
            var adCount = 0
            initial.forEach {
                list.add(it)
                if (it is UiModel) return@forEach
                adIndex++
                if (adIndex % viewGenerator.advInterval == 0) {
                    adCount++
                    list.add(createPlaceholder(adCount, null))
                }
            }
        }
        return list
    }

    /**
     * Locators go in before placeholders, so inserted locator items are counted toward the
     * interval unless they are UiModel.
     */
    fun List<T>.applyLocators(
        params: ParamsForCustomView?
    ): List<T> {
        return insertLocators(this, params)
                .let(::insertPlaceholders)
    }
}

/*
 * Merges each run of adjacent SponsorsSectionModel entries in a section list into one sponsor
 * section and leaves every other section in place. chunkBy splits the list into groups,
 * mergeSections flattens the groups back into a list, and mergeChunkGroup builds the merged
 * section for a sponsor group.
 */
package com.android.coreui.mapper

import com.android.coreui.modelnew.items.SponsorItem
import com.android.coreui.modelnew.sections.SectionModel
import com.android.coreui.modelnew.sections.SponsorsSectionModel
import kotlin.reflect.KClass

fun List<SectionModel>.groupSections() = mergeSections(this)

/**
 * Groups consecutive chunkable elements whose selector values are equal, and gives each
 * non-chunkable element a group of its own. For [A, S1, S2, B, S3] where S is chunkable, the
 * result is [[A], [S1, S2], [B], [S3]].
 */
private fun <C : Any> Iterable<SectionModel>.chunkBy(
    chunkable: List<KClass<*>> = emptyList(),
    comparisonSelector: (SectionModel) -> C?
): List<MutableList<SectionModel>> {
    if (!iterator().hasNext()) return emptyList()

    val result = mutableListOf<MutableList<SectionModel>>()
    var lastComparison: C? = null

    for (element in this) {
        val shouldMerge = chunkable.contains(element::class)
        if (shouldMerge) {
            val nextComparison = comparisonSelector(element)

            // lastComparison is reset by non-chunkable elements, so a chunkable element only joins
            // the group of the chunkable element directly before it.
            if (lastComparison == nextComparison && result.isNotEmpty()) {
                // Add to existing group
                result.last().add(element)
            } else {
                // Create new group
                result.add(mutableListOf(element))
            }

            lastComparison = nextComparison
        } else {
            result.add(mutableListOf(element))
            lastComparison = null
        }
    }

    return result
}

private fun mergeSections(sections: List<SectionModel>): List<SectionModel> {
    val chunkable = listOf(
        SponsorsSectionModel::class
    )

    // The fold keeps group order: a sponsor group collapses to one section, and other groups are
    // added element by element. The example above becomes [A, S1+S2, B, S3].
    return sections.chunkBy(
        chunkable = chunkable,
        comparisonSelector = { it::class }
    )
        .fold(mutableListOf()) { groupedSections, chunk ->
            if (chunk.firstOrNull()?.let { it::class in chunkable } == true) {
                val item = mergeChunkGroup(chunk)
                if (item != null) {
                    groupedSections.add(item)
                }
            } else {
                groupedSections.addAll(chunk)
            }

            groupedSections
        }
}

/**
 * The result copies the first section, so it keeps that section's title and other fields. Its
 * items become each section's title item followed by that section's items, so Gold [a] and Silver
 * [b] give [Gold, a, Silver, b].
 */
private fun mergeChunkGroup(sections: List<SectionModel>): SponsorsSectionModel? {

    return when (sections.firstOrNull()) {
        is SponsorsSectionModel -> {

            val items = mutableListOf<SponsorItem>()

            sections.filterIsInstance<SponsorsSectionModel>().forEach { section ->
                items += SponsorItem.TitleItem(title = section.title)
                items += section.items
            }

            (sections.first() as SponsorsSectionModel).copy(
                items = items
            )
        }

        else -> null
    }
}

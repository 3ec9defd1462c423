/*
 * Holds one element record decoded by Gson, with the snake_case and underscore JSON keys mapped to
 * Kotlin property names.
 */
package tech.talvodor.engage.network.responses

import com.google.gson.annotations.SerializedName
import tech.talvodor.blocks.BlockItem
import tech.talvodor.blocks.ColorPalette

/**
 * The empty-list default for content applies only when Kotlin code calls this constructor without
 * that argument.
 */
data class EngageElement(
    @SerializedName("_id") val id: String,
    val app: String,
    val content: List<BlockItem> = listOf(),
    val conditions: List<EngageElementCondition>?,
    val enabled: Boolean,
    val name: String,
    val slug: String,
    @SerializedName("preview_url") val previewUrl: String?,
    val settings: EngageElementSettings?,
    val palette: ColorPalette?,
    @SerializedName("palette_styles") val paletteStyles: Map<String, Any>?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)

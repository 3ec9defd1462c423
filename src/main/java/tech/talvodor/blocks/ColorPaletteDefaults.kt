/*
 * Carries the instance-wide services that blocks read, and writes form values into the form data.
 */
package tech.talvodor.blocks

/**
 * What the blocks of an element share: the logger, the fonts, the variables store, the settings and
 * what a link button does with its URL.
 */
class ColorPaletteDefaults(
    val logger: EngageLogger? = null,
    val fontManager: FontManager? = null,
    val customFonts: List<CustomFont>? = null,
    val store: OrderedStore? = null,
    val formData: FormDataBase? = null,
    val translationStore: TranslationStore? = null,
    val onOpenUrl: (String) -> Unit = {},
) {
    /** Hands a form's values to the form data; it keeps those whose keys it knows. */
    fun setFormValues(values: Map<String, Any?>) {
        // Each value is assigned with false as the third argument; with no formData the call does
        // nothing.
        values.forEach { (key, value) -> formData?.assignField(key, value, false) }
    }
}

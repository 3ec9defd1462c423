/*
 * Resolves display text for a locale read from settings, which is "fr" when there are no settings.
 * getText prefers texts added through addTranslation, then the built-in en and fr message maps,
 * and then fills placeholders; added texts and pending keys live only in this instance.
 */
package tech.talvodor.blocks

class TranslationStore(
    private val settings: FormDataBase?,
    private val resources: OrderedStore?
) {
    private val baseData: Map<String, Map<String, String>> = mapOf("en" to FormMessages.messages, "fr" to FormReference.messages)
    private val translations = mutableMapOf<String, MutableMap<String, String?>>()
    private val pendingKeys = mutableListOf<String>()

    fun getLocale(): String {
        var locale = "fr"

        settings?.let {
            // Takes the values entry first and the base data entry when that is null; the result
            // must be a String.
            locale = try {
                (settings.values.get(
                    FormDataBase.toCamelCase("locale")
                ) ?: settings.baseData.get(
                    FormDataBase.toCamelCase("locale")
                )) as String
            } catch (ex: Exception) {
                // Fall back to the base data when the values lookup fails
                settings.baseData.get(FormDataBase.toCamelCase("locale")) as String
            }
        }

        return locale
    }

    fun addTranslation(
        key: String,
        value: String?,
        pending: Boolean? = null,
        locale: String? = null
    ) {
        val translationsLocale = locale ?: getLocale()

        // Once a key has been added as pending, every later add of it is ignored for all locales.
        if (pendingKeys.contains(key)) return

        if (translations[translationsLocale] == null) {
            translations[translationsLocale] = mutableMapOf()
        }

        val translationsWithLocale = translations[translationsLocale] ?: translations["fr"]!!
        translationsWithLocale[key] = value

        if (pending == true) {
            pendingKeys.add(key)
        }
    }

    /** The text of [key] in the current locale (an added translation first), with each "{name}" replaced. */
    fun getText(key: String, replacers: Map<String, String> = emptyMap()): String? {
        val locale = getLocale()
        // Locales other than en and fr return null unless a text was added for them.
        var text = translations[locale]?.get(key) ?: baseData[locale]?.get(key) ?: return null
        // For example, "{n} left" with n mapped to "3" gives "3 left".
        replacers.forEach { (name, value) -> text = text.replace("{$name}", value) }
        return text
    }
}

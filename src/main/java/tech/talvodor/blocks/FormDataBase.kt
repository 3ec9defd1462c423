package tech.talvodor.blocks

abstract class FormDataBase(
    val baseData: Map<String, Any?>,
) {
    val changedKeys = ArrayList<String>()
    val values = LinkedHashMap<String, Any?>()

    /** The value set under [key], or null when none is set (the base data is not read). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? = values[toCamelCase(key)] as T?

    companion object {
        fun toCamelCase(name: String): String {
            if (name.matches(Regex("^_.*"))) return name
            return name.replace(
                Regex("([-_][a-z])", RegexOption.IGNORE_CASE),
                {
                    it.value.uppercase()
                },
            ).replace("-", "").replace("_", "")
        }
    }

    // Stores a non-blank value under the camel-cased key when that key is known
    // in the base data, is not private ("_" prefix) and has not been staged yet.
    fun assignField(key: String, value: Any?, isStage: Boolean): Boolean {
        // For example, "first_name" or "first-name" becomes "firstName". Names with a leading
        // underscore are kept unchanged.
        val formKey = toCamelCase(key)

        if (value == null) return false
        // Keys with a leading underscore are private and are never stored.
        if (key.matches(Regex("^_.*")) && !false) return false
        if (value is String && value.trim().isEmpty()) return false
        // Once a key has been staged, later writes to it are rejected. Unstaged writes do not
        // block later ones.
        if (changedKeys.contains(formKey)) return false
        // Only keys already present in the base data can be set.
        if (!baseData.keys.contains(formKey)) return false

        values[formKey] = value
        if (isStage) changedKeys.add(formKey)
        return true
    }
}

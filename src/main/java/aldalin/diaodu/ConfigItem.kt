/*
 * Holds one settings row: a key with its editable string value, plus display data such as title,
 * field type, options, header flag and paths. The explicit equals, hashCode and toString each
 * cover all eleven properties in declaration order, as a data class would.
 */
package aldalin.diaodu

/**
 * title falls back to key when it is not given. value is the only var, so changing it after the
 * item is put in a hash set or used as a map key changes its hash.
 */
data class ConfigItem(
    @JvmField val key: String,
    @JvmField var value: String,
    @JvmField val description: String = "",
    @JvmField val editable: Boolean = true,
    @JvmField val isHeader: Boolean = false,
    @JvmField val type: ConfigFieldType = ConfigFieldType.TEXT,
    @JvmField val title: String = key,
    @JvmField val options: List<String> = emptyList(),
    @JvmField val path: String = "",
    @JvmField val jsonPath: String = "",
    @JvmField val headerActionLabel: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigItem) return false

        // Any single differing property makes two items unequal. For example, the same key with
        // value 1 versus value 2 gives unequal items.
        if (key != other.key) return false
        if (value != other.value) return false
        if (description != other.description) return false
        if (editable != other.editable) return false
        if (isHeader != other.isHeader) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (options != other.options) return false
        if (path != other.path) return false
        if (jsonPath != other.jsonPath) return false
        if (headerActionLabel != other.headerActionLabel) return false

        return true
    }

    /**
     * Each step multiplies the result by 31 and adds the next hash, so equal items always get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + isHeader.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + jsonPath.hashCode()
        result = 31 * result + headerActionLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigItem(key=$key, value=$value, description=$description, editable=$editable, " +
            "isHeader=$isHeader, type=$type, title=$title, options=$options, path=$path, " +
            "jsonPath=$jsonPath, headerActionLabel=$headerActionLabel)"
    }
}

/*
 * Reduces version text to major.minor form and to an integer code, major*10+minor, and shifts
 * versions within that code space.
 */
package aldalin.diaodu

object VersionParser {
    /**
     * Takes the first number as major and an optional ".number" as minor, so "v2.3-beta" yields
     * "2.3".
     */
    private val versionPattern = Regex("""(\d+)(?:\.(\d+))?""")

    fun offsetVersion(version: String?, offset: Int): String {
        // An offset of -1 skips parsing and returns a fixed high version.
        if (offset == -1) return "999.9"
        val current = parseVersionCode(version) ?: return ""
        // Offset 1 keeps the version; "1.5" with offset 3 gives 15+3-1 = 17, i.e. "1.7".
        val total = current + offset - 1
        val major = total / 10
        val minor = total % 10
        return "$major.$minor"
    }

    fun normalizeVersion(version: String?): String {
        val trimmed = version.orEmpty().trim()
        if (trimmed.isBlank()) return ""
        val match = versionPattern.find(trimmed) ?: return ""
        val major = match.groupValues.getOrNull(1)?.toIntOrNull() ?: return ""
        // A missing minor becomes 0, so "4" normalizes to "4.0".
        val minor = match.groupValues.getOrNull(2)?.ifBlank { "0" }?.toIntOrNull() ?: 0
        return "$major.$minor"
    }

    fun parseVersionCode(version: String?): Int? {
        val normalized = normalizeVersion(version)
        if (normalized.isBlank()) return null
        val parts = normalized.split('.')
        val major = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val minor = parts.getOrNull(1)?.toIntOrNull() ?: 0
        return major * 10 + minor
    }
}

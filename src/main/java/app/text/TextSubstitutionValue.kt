/*
 * Holds a text together with its substitution, a flag for which one is shown, and a cached layout,
 * and compares instances by value over all four fields.
 */
package app.text

/**
 * Holds the [original] text and its [substitution], whether the substitution is shown,
 * and a cached layout.
 */
class TextSubstitutionValue(
    val original: androidx.compose.ui.text.AnnotatedString,
    var substitution: androidx.compose.ui.text.AnnotatedString,
) {
    /**
     * Starts false, so a new value reports the original as shown until this is set.
     */
    var isShowingSubstitution: Boolean = false
    var layoutCache: ApiClient? = null

    /**
     * Equal only when all four fields match, including the mutable flag and cache, so two
     * instances can stop being equal after either one changes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitutionValue) return false
        return original == other.original &&
            substitution == other.substitution &&
            isShowingSubstitution == other.isShowingSubstitution &&
            layoutCache == other.layoutCache
    }

    /**
     * Combines the same four fields as equals with a multiplier of 31, and a null cache adds 0.
     * Changing any var field changes the hash, so an instance used as a hash key must not be
     * mutated while stored.
     */
    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + substitution.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextSubstitutionValue(original=$original, substitution=$substitution, isShowingSubstitution=$isShowingSubstitution, layoutCache=$layoutCache)"
    }
}

/*
 * Places one secondary stack item by horizontal offset and drawing order, while scale and opacity
 * are fixed rather than stored.
 */
package aldalin.diaodu

data class SecondaryLayerSpec(
    val item: SecondaryStackItem,
    val translationX: Float,
    val zIndex: Float
) {
    // Secondary layers are always drawn at full scale and opacity.
    override fun hashCode(): Int {
        var result = item.hashCode()
        result = result * 31 + translationX.hashCode()
        // The two constants shift every hash equally, so they never tell two specs apart.
        result = result * 31 + 1.0f.hashCode()
        result = result * 31 + 1.0f.hashCode()
        result = result * 31 + zIndex.hashCode()
        return result
    }

    override fun toString(): String =
        "SecondaryLayerSpec(item=$item, translationX=$translationX, scale=1.0, alpha=1.0, zIndex=$zIndex)"
}

/*
 * Holds one named parameter as a value type, with toString and hashCode overridden to list
 * isReadOnly before path.
 */
package aldalin.diaodu

data class GovernorParam(
    val name: String,
    val value: String,
    val description: String,
    val path: String,
    val isReadOnly: Boolean
) {
    /**
     * Hashes the same five fields that the generated equals compares, so equal instances still
     * hash alike despite the reordering.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + value.hashCode()
        result = result * 31 + description.hashCode()
        result = result * 31 + isReadOnly.hashCode()
        result = result * 31 + path.hashCode()
        return result
    }

    override fun toString(): String =
        "GovernorParam(name=$name, value=$value, description=$description, isReadOnly=$isReadOnly, path=$path)"
}

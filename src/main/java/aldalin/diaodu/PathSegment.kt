/*
 * Pairs a name with a nullable index as one path segment.
 */
package aldalin.diaodu

data class PathSegment(
    val name: String,
    val index: Int?
)

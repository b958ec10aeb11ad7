/*
 * Route marker carrying a reset kind and a profile index.
 */
package aldalin.diaodu

data class RequestConfirm(
    val kind: ResetType,
    val profileIndex: Int
) : RouteMarker

/*
 * A route value that carries one FasEditorConfirmRequest and is typed as a RouteMarker.
 */
package aldalin.diaodu

data class ApplyConfirmedRequest(
    val request: FasEditorConfirmRequest,
) : RouteMarker

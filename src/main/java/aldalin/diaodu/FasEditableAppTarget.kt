/*
 * Bundles an updated JSON root, an apps array, an index and an optional app object.
 */
package aldalin.diaodu

import org.json.JSONArray
import org.json.JSONObject

data class FasEditableAppTarget(
    val updatedRoot: JSONObject,
    val apps: JSONArray,
    val resolvedIndex: Int,
    val app: JSONObject?
)

/*
 * Bundles a string parameter map with a device id and module version.
 */
package aldalin.diaodu

data class AuthRequestPayload(
    val params: HashMap<String, String>,
    val deviceId: String,
    val moduleVersion: String
)

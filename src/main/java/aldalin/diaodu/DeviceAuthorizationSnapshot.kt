/*
 * Holds a device's card-key and activation status in four fields.
 */
package aldalin.diaodu

data class DeviceAuthorizationSnapshot(
    val hasValidCardkey: Boolean,
    val hasBoundCardkey: Boolean,
    val activationState: String,
    val cardVersion: String,
)

package auth

import aldalin.diaodu.AuthRequestPayload
import aldalin.diaodu.ModuleManager
import android.content.Context
import device.info.DeviceInfoCollector

/**
 * The form fields of an account or licence request: the login token, the phone's identity
 * (device_id, brand, model, android_version, imei1, imei2, sn) and the installed module's version.
 */
fun buildAuthConfig(context: Context, token: String, moduleManager: ModuleManager): AuthRequestPayload {
    val device = DeviceInfoCollector(context).collectDeviceInfo()
    val moduleVersion = ModuleManager.getModuleVersion()
    val params = hashMapOf("token" to token, "module_version" to moduleVersion)
    device.keys().forEach { params[it] = device.optString(it) }
    return AuthRequestPayload(params, device.optString("device_id"), moduleVersion)
}

package device.info

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import org.json.JSONObject

/**
 * The phone's identity as the server sees it. IMEI and serial number need privileges that a plain
 * app may lack: each is left blank when it can't be read, and the device id then falls back from
 * the first IMEI to the Android id.
 */
class DeviceInfoCollector(val context: Context) {

    fun collectDeviceInfo(): JSONObject {
        val imei1 = readOrBlank { telephony()?.getImei(0) }
        val imei2 = readOrBlank { telephony()?.getImei(1) }
        val androidId = readOrBlank {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return JSONObject().apply {
            put("device_id", imei1.filter(Char::isDigit).ifBlank { androidId })
            put("brand", Build.BRAND)
            put("model", Build.MODEL)
            put("android_version", Build.VERSION.RELEASE)
            put("imei1", imei1)
            put("imei2", imei2)
            put("sn", readOrBlank { Build.getSerial() })
        }
    }

    private fun telephony(): TelephonyManager? =
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    private fun readOrBlank(read: () -> String?): String =
        try {
            read().orEmpty().takeUnless { it == Build.UNKNOWN }.orEmpty()
        } catch (e: Exception) {
            ""
        }
}

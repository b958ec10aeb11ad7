package aldalin.diaodu.utils

// Bound reference to normalizeDeviceId: keeps only the digits of the given id
class DeviceIdNormalizerFunction(private val receiver: Any?) : (String?) -> String {
    override operator fun invoke(s: String?): String {
        receiver as DeviceId.Companion
        // Null yields an empty string; "12-ab 34" yields "1234".
        val normalized = (s ?: "")
        val sb = StringBuilder()
        for (ch in normalized) {
            if (Character.isDigit(ch)) sb.append(ch)
        }
        return sb.toString()
    }
}

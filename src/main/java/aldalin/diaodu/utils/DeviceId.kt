package aldalin.diaodu.utils

/** The device id; its normalizer (digits only) is [DeviceIdNormalizerFunction], bound to the companion. */
class DeviceId {
    companion object
}

package app.ui

import androidx.compose.runtime.h0_2

/**
 * get and set go straight to the receiver's value on every call.
 */
class MutableStateValueProperty(obj: Any?) : kotlin.jvm.internal.o_2(obj, h0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as h0_2).value
    }

    override fun set(obj: Any?) {
        (receiver as h0_2).value = obj
    }
}

package app.ui

import androidx.compose.runtime.u1_2

/**
 * get reads the receiver's value on every call; nothing is cached.
 */
class StateValueReader(obj: Any?) : kotlin.jvm.internal.u_2(obj, u1_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as u1_2).value
    }
}
